/*
 * Checks JniUtils.copy on a 16-byte native-order direct buffer: 3 floats taken from offset 1 of 1
 * to 5 land as 2, 3, 4 at the buffer's start, and the fourth float stays 0.
 */
package com.calratra.one;

import static org.junit.Assert.assertEquals;

import com.calratra.waterfighter.GameTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

@RunWith(GameTestRunner.class)
public class JniUtilsTest {

    @Test
    public void copyPutsFloatsFromTheOffsetAtTheStartOfTheBuffer() {
        ByteBuffer buffer = ByteBuffer.allocateDirect(16).order(ByteOrder.nativeOrder());
        JniUtils.copy(buffer, new float[]{1, 2, 3, 4, 5}, 1, 3);
        FloatBuffer floats = buffer.asFloatBuffer();
        assertEquals(2, floats.get(0), 0);
        assertEquals(3, floats.get(1), 0);
        assertEquals(4, floats.get(2), 0);
        assertEquals(0, floats.get(3), 0);
    }
}
