package com.calratra.graphics;

/**
 * A bitmap font on texture sheet 1: one glyphWidth by glyphHeight cell per printable ASCII
 * character, glyphsPerRow to a row, from offsetX, offsetY on.
 */
public class Font2es {
    public final int glyphWidth;
    public final int glyphHeight;
    public final TextureRegion2es[] glyphs = new TextureRegion2es[96];

    public Font2es(int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
        this.glyphWidth = glyphWidth;
        this.glyphHeight = glyphHeight;
        for (int i = 0; i < glyphs.length; i++) {
            glyphs[i] = new TextureRegion2es(offsetX + (i % glyphsPerRow) * glyphWidth,
                    offsetY + (i / glyphsPerRow) * glyphHeight, glyphWidth, glyphHeight);
        }
    }

    /**
     * x, y is the centre of the first glyph; characters outside the font are skipped.
     */
    public void drawText(SpriteBatcher batcher, String text, float x, float y) {
        for (int i = 0; i < text.length(); i++) {
            int index = text.charAt(i) - ' ';
            if (index < 0 || index >= glyphs.length)
                continue;
            batcher.drawSprite(x, y, 0, glyphWidth, glyphHeight, glyphs[index], 1);
            x += glyphWidth;
        }
    }
}
