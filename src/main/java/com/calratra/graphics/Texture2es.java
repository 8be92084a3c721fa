/*
 * Decodes an asset image to a Bitmap, uploads it as level 0 of a new GL 2D texture with linear
 * filtering, and then frees the Bitmap, keeping only the GL name. It must run on the GL thread
 * with a current context.
 */
package com.calratra.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.calratra.one.GLGame2es;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image from the assets, uploaded as a GL texture.
 */
public class Texture2es {
    final int textureId;

    public Texture2es(GLGame2es game, String fileName) {
        Bitmap bitmap;
        try {
            InputStream in = game.getFileIO().readAsset(fileName);
            try {
                // The finally block closes the stream even if decoding throws.
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Read failures become unchecked and name the file.
            throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        // The texture must be bound first, because texImage2D and glTexParameteri act on the bound
        // texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // No mipmaps are made, so the min filter must not be a mipmap mode, or the texture would
        // be incomplete.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The pixels already live in GL memory, so the Bitmap's memory can be released at once.
        bitmap.recycle();
    }

    /** The GL name of the texture. */
    public int getName() {
        return textureId;
    }
}
