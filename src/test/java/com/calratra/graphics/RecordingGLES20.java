package com.calratra.graphics;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.nio.Buffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric's GLES20 that also gives each attribute name its own location and keeps where each
 * attribute's pointer starts and how many vertices the last glDrawArrays drew.
 */
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {
    /** Location 0 is no name's, so a pointer set on a location never looked up shows as "none". */
    static final List<String> NAMES = Arrays.asList("none", "a_vertex", "a_normal",
            "a_texcoord0", "a_texcoord1", "a_texcoord2", "a_texcoord3");
    /** Attribute name to the byte offset its pointer starts at. */
    static final Map<String, Integer> pointers = new HashMap<>();
    static int drawn;

    @Implementation
    protected static int glGetAttribLocation(int program, String name) {
        return NAMES.indexOf(name);
    }

    @Implementation
    protected static void glVertexAttribPointer(int index, int size, int type, boolean normalized, int stride, Buffer ptr) {
        pointers.put(NAMES.get(index), ptr.position());
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        drawn = count;
    }
}
