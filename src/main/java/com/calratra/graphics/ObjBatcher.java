/*
 * Gathers interleaved 8-float vertex arrays, each shifted by a position, into one float array and
 * hands it to a Vertices32es3D mesh so they draw in one call. beginBatch rewinds the array, each
 * drawSprite appends a copy, setBatch uploads the floats written so far, beginTexture passes four
 * texture names to the mesh, and endBatch draws those vertices and rewinds again.
 */
package com.calratra.graphics;

import com.calratra.math.Vector2;
import com.calratra.waterfighter.Assets;

public class ObjBatcher {
    /**
     * Staging array; bufferIndex is both the next free slot and the number of floats written so
     * far.
     */
    final float[] verticesBuffer; 
    Vertices32es3D vertices;
    int bufferIndex, nameTexcture;
    final int maxVertices;
    /**
     * Counts drawSprite calls since the last rewind; drawing reads only bufferIndex.
     */
    public int numSprites;

    public ObjBatcher(int vertsLength) {  
    	
        // 800 floats give 100 vertices.
        this.maxVertices = vertsLength/8;    // 8 floats per vertex
        this.verticesBuffer = new float[vertsLength];
        this.vertices = new Vertices32es3D( Assets.mShader.program_Handle, this.maxVertices, 0, true, true );
        this.bufferIndex = 0;
        this.numSprites = 0;
        
    }
    
    public void beginBatch() {
        numSprites = 0;
        bufferIndex = 0;
    }
    
    /**
     * Adds x, y, z to the first three floats of each vertex and copies the other five unchanged.
     * Vertices length should be a multiple of 8 and fit in the space left in the array, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public void drawSprite(final float[] Vertices, float x, float y, float z) {
    	int len = Vertices.length;
 
        for (int i = 0; i < len; i+=8) {    
        	verticesBuffer[bufferIndex++] = Vertices[i+0] + x;    
             verticesBuffer[bufferIndex++] = Vertices[i+1] + y;    
             verticesBuffer[bufferIndex++] = Vertices[i+2] + z;    
             verticesBuffer[bufferIndex++] = Vertices[i+3];    
             verticesBuffer[bufferIndex++] = Vertices[i+4];    
             verticesBuffer[bufferIndex++] = Vertices[i+5];
             verticesBuffer[bufferIndex++] = Vertices[i+6];
             verticesBuffer[bufferIndex++] = Vertices[i+7];
         }
        numSprites += 1; 
        
    }

    /**
     * Adds x, y, z and one corner offset built from width, height and angle in degrees; the
     * vertices themselves are not rotated. Width 2, height 2, angle 0 at 0, 0, 0 shift by (-1, -1).
     */
    public void drawSprite(final float[] Vertices, float x, float y, float z,  
            float width, float height, float angle) {

        float halfWidth = width / 2;    
        float halfHeight = height / 2;    
        float rad = angle * Vector2.TO_RADIANS;    
        float cos = (float) Math.cos(rad);    
        float sin = (float) Math.sin(rad);    
        // The corner (-halfWidth, -halfHeight) rotated by angle; at angle 90 with width 2 and
        // height 2 it comes to about (1, -1).
        float centerX = -halfWidth * cos - (-halfHeight) * sin;    
        float centerY = -halfWidth * sin + (-halfHeight) * cos;
        int len = Vertices.length;
     

        for (int i = 0; i < len; i+=8) {    
        	verticesBuffer[bufferIndex++] = Vertices[i+0] + x + centerX;    
             verticesBuffer[bufferIndex++] = Vertices[i+1] + y + centerY;    
             verticesBuffer[bufferIndex++] = Vertices[i+2] + z;    
             verticesBuffer[bufferIndex++] = Vertices[i+3];    
             verticesBuffer[bufferIndex++] = Vertices[i+4];    
             verticesBuffer[bufferIndex++] = Vertices[i+5];
             verticesBuffer[bufferIndex++] = Vertices[i+6];
             verticesBuffer[bufferIndex++] = Vertices[i+7];
         }
        numSprites += 1; 
    }

    /**
     * Forwards the four texture names to the mesh, which binds them to its texture attributes.
     */
    public void beginTexture(int nameTexcture0, int nameTexcture1, int nameTexcture2, int nameTexcture3) {
        vertices.AttribPointer(nameTexcture0, nameTexcture1, nameTexcture2, nameTexcture3);
    }
    
    public void setBatch() {
        // Uploads only the bufferIndex floats written since the last rewind, then looks up the
        // shader attribute locations.
        vertices.setVertices(verticesBuffer, 0, bufferIndex);
        vertices.AttribLocation();
    }

    public void endBatch() {
        // Draws the vertices written, 8 floats each, then rewinds for the next batch.
        vertices.draw(0, bufferIndex / 8);
     numSprites = 0;
     	bufferIndex = 0;
    }  
}
