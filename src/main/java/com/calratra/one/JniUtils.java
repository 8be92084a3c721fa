/*
 * Loads the native jniutils library when the class is first used, and exposes a native log call
 * and a float-array-to-ByteBuffer copy.
 */
package com.calratra.one;

import java.nio.ByteBuffer;

public class JniUtils {
    static {
        System.loadLibrary("jniutils");
    }

    public static native void log(String tag, String message);

    public static native void copy(ByteBuffer dstBuffer, float[] src, int offset, int numFloats);

}
