/*
 * Fills a float array with quads on the CPU. It then hands the array to a Vertices32es2D in one
 * upload and draws it with an index buffer built once in the constructor. A frame runs beginBatch,
 * then the drawSprite calls, then setBatch and endBatch. numSprites and bufferIndex are the shared
 * write state, and beginBatch resets them. A batch may hold at most maxSprites sprites, or the
 * array index goes out of bounds.
 */
package com.calratra.graphics;

/**
 * Collects sprites into one Vertices32es2D draw. A sprite is four vertices of x, y, z, u, v and
 * texture number, joined by six indices.
 */
public class SpriteBatcher {
    final float[] verticesBuffer;
    final Vertices32es2D vertices;
    int bufferIndex;
    public int numSprites;

    public SpriteBatcher(int program_Handle, int maxSprites) {
        // Four vertices of six floats per sprite: maxSprites 100 gives 2400 floats.
        this.verticesBuffer = new float[maxSprites * 4 * 6];
        this.vertices = new Vertices32es2D(program_Handle, maxSprites * 4, maxSprites * 6);

        short[] indices = new short[maxSprites * 6];
        // Example: the second sprite (i 6, j 4) gets 4, 5, 6, 6, 7, 4, which is two triangles over
        // the quad that share corners 4 and 6.
        for (int i = 0, j = 0; i < indices.length; i += 6, j += 4) {
            indices[i + 0] = (short) (j + 0);
            indices[i + 1] = (short) (j + 1);
            indices[i + 2] = (short) (j + 2);
            indices[i + 3] = (short) (j + 2);
            indices[i + 4] = (short) (j + 3);
            indices[i + 5] = (short) (j + 0);
        }
        vertices.setIndices(indices, 0, indices.length);
    }

    public void beginBatch() {
        numSprites = 0;
        bufferIndex = 0;
    }

    public void beginTexture(int nameTexcture0, int nameTexcture1, int nameTexcture2, int nameTexcture3) {
        vertices.AttribPointer(nameTexcture0, nameTexcture1, nameTexcture2, nameTexcture3);
    }

    /**
     * Centred on x, y; a negative width mirrors the region.
     */
    public void drawSprite(float x, float y, float z, float width, float height, TextureRegion2es region,
                           float textureNumber) {
        float halfWidth = width / 2;
        float halfHeight = height / 2;
        // Corners run counterclockwise from lower left. The bottom corners take v2 and the top
        // corners take v1, so the region's v1 edge is drawn at the top.
        vertex(x - halfWidth, y - halfHeight, z, region.u1, region.v2, textureNumber);
        vertex(x + halfWidth, y - halfHeight, z, region.u2, region.v2, textureNumber);
        vertex(x + halfWidth, y + halfHeight, z, region.u2, region.v1, textureNumber);
        vertex(x - halfWidth, y + halfHeight, z, region.u1, region.v1, textureNumber);
        numSprites++;
    }

    private void vertex(float x, float y, float z, float u, float v, float textureNumber) {
        verticesBuffer[bufferIndex++] = x;
        verticesBuffer[bufferIndex++] = y;
        verticesBuffer[bufferIndex++] = z;
        verticesBuffer[bufferIndex++] = u;
        verticesBuffer[bufferIndex++] = v;
        verticesBuffer[bufferIndex++] = textureNumber;
    }

    /**
     * Call after the drawSprite calls and before endBatch.
     */
    public void setBatch() {
        // Only the floats written this batch are uploaded: bufferIndex is numSprites × 24.
        vertices.setVertices(verticesBuffer, 0, bufferIndex);
        vertices.AttribLocation();
    }

    public void endBatch() {
        // Six indices per sprite, so 10 sprites draw 60 indices.
        vertices.draw(0, numSprites * 6);
    }
}
