package com.calratra.graphics;

/**
 * Reads what a SpriteBatcher was given to draw since its last beginBatch.
 */
public final class Drawn {

    /** Whether a sprite of region, not mirrored, was drawn centred on x, y. */
    public static boolean drew(SpriteBatcher batcher, TextureRegion2es region, float x, float y) {
        float[] f = batcher.verticesBuffer;
        for (int i = 0; i < batcher.bufferIndex; i += 24) {
            if (f[i + 3] == region.u1 && f[i + 4] == region.v2 && f[i + 15] == region.u2 && f[i + 16] == region.v1
                    && Math.abs((f[i] + f[i + 12]) / 2 - x) < 0.01f && Math.abs((f[i + 1] + f[i + 13]) / 2 - y) < 0.01f) {
                return true;
            }
        }
        return false;
    }

    /** Whether text was drawn with font from x, y on. */
    public static boolean drewText(SpriteBatcher batcher, Font2es font, String text, float x, float y) {
        for (int i = 0; i < text.length(); i++) {
            if (!drew(batcher, font.glyphs[text.charAt(i) - ' '], x + i * font.glyphWidth, y)) {
                return false;
            }
        }
        return true;
    }
}
