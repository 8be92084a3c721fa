package com.calratra.graphics;

import android.opengl.GLES20;

import com.calratra.one.JniUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Holds interleaved vertex data in a direct native-order buffer, with optional 16-bit indices, and
 * binds them to shader attributes looked up by name.
 */
public class Vertices32es3D {
    final boolean hasTexCoords;
    final boolean hasNormals;
    final int vertexSize;
    final int[] tmpBuffer;
    final ByteBuffer vertices;
    final ShortBuffer indices;
    //VertexBufferObject
    int program_Handle;
    int a_vertex_Handle;
    int a_texnam_Handle;
    int a_normal_Handle;




    public Vertices32es3D(int program_handle , int maxVerteces, int maxIndices, boolean hasTexCoords, boolean hasNormals) {
        this.program_Handle = program_handle;
        this.hasTexCoords = hasTexCoords;
        this.hasNormals = hasNormals;
        // Vertex size is in bytes: 3 position floats, 3 more with normals and 2 more with texture
        // coordinates, at 4 bytes each. With both on, (3+3+2)*4 = 32, which matches the byte
        // offsets 12 and 24 used in AttribPointer; without normals the UVs start at 12.
        this.vertexSize = (3 +(hasNormals?3:0)  + (hasTexCoords ? 2 : 0)) * 4;
        // Holds one int per float, e.g. 100 vertices * 32 bytes / 4 = 800 entries.
        this.tmpBuffer = new int[maxVerteces * vertexSize / 4];

        // The buffer must be direct and in native byte order because GL reads the client memory as
        // is. Java's default big-endian order would garble the floats on little-endian devices.
        ByteBuffer buffer = ByteBuffer.allocateDirect(maxVerteces * vertexSize);
        buffer.order(ByteOrder.nativeOrder());
        vertices = buffer;

        if (maxIndices > 0) {
            // Each index is a 16-bit short, so 2 bytes are allocated per index. With maxIndices of
            // 0 or less, indices stays null and draw uses glDrawArrays.
            buffer = ByteBuffer.allocateDirect(maxIndices * 16 / 8);
            buffer.order(ByteOrder.nativeOrder());
            indices = buffer.asShortBuffer();
        } else {
            indices = null;
        }
    }

    /**
     * Offset and length count floats in the source array. Afterwards, position marks how many
     * bytes are filled (length*4), which getNumVertices reads until AttribPointer moves it.
     * Length must fit in the buffer, i.e. at most maxVerteces * vertexSize / 4 floats.
     */
    public void setVertices(float[] vertices, int offset, int length) {
        ((Buffer) this.vertices).clear();
        JniUtils.copy(this.vertices, vertices, offset, length);
        ((Buffer) this.vertices).position(length * 4);
    }

    /**
     * Only valid when the object was built with maxIndices > 0, since indices is null otherwise.
     * The limit marks the count and position goes back to 0 so draw reads from the first index.
     */
    public void setIndices(short[] indices, int offset, int length) {
        ((Buffer) this.indices).clear();
        this.indices.put(indices, offset, length);
        ((Buffer) this.indices).flip();
    }
    // Получаем ссылку на позицию атрибута вершин в ШейдерПрогаммеи   включаем возможность  массиив передавать
    public void AttribLocation(){
        // вершины
        a_vertex_Handle = GLES20.glGetAttribLocation(program_Handle,"a_vertex");
        //Включить соответствующий ему буфер
        GLES20.glEnableVertexAttribArray(a_vertex_Handle);
        //нормали
        if(hasNormals){
            // The normal handle is looked up only when hasNormals is set; otherwise it stays 0.
            a_normal_Handle = GLES20.glGetAttribLocation(program_Handle,"a_normal");
            GLES20.glEnableVertexAttribArray(a_normal_Handle);
        }
    }
    /**
     * Each attribute is bound by first moving the buffer position to its byte offset, because the
     * Buffer form of glVertexAttribPointer starts reading at the current position. All attributes
     * share the stride vertexSize. Texture name i goes to unit i and sampler u_texture{i}.
     */
    public void AttribPointer(int nameTexcture0,int nameTexcture1,int nameTexcture2,int nameTexcture3){
//вершины
        ((Buffer) vertices).position(0);
        GLES20.glVertexAttribPointer(a_vertex_Handle,3,GLES20.GL_FLOAT,false,this.vertexSize,this.vertices);
        // нормали
        ((Buffer) vertices).position(12);
        // Normals start 12 bytes in, right after the three position floats.
        if(hasNormals) GLES20.glVertexAttribPointer(a_normal_Handle,3,GLES20.GL_FLOAT,false,this.vertexSize,this.vertices);
        //текстурв 0
        int u_texture0_Handle = GLES20.glGetUniformLocation( program_Handle, "u_texture0");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture0);
        // The sampler receives the unit number, not the texture name.
        GLES20.glUniform1i(u_texture0_Handle, 0);
        int a_texcoord_Handle0 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord0");
        GLES20.glEnableVertexAttribArray(a_texcoord_Handle0);
        ((Buffer) vertices).position(hasNormals ? 24 : 12);
        // All four texcoord attributes read the same UV pair, after position and any normal. The
        // normalize flag has no effect on GL_FLOAT data.
        GLES20.glVertexAttribPointer(a_texcoord_Handle0, 2, GLES20.GL_FLOAT, true, this.vertexSize, this.vertices);
        //текстурв 1
        int u_texture1_Handle = GLES20.glGetUniformLocation( program_Handle, "u_texture1");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture1);
        GLES20.glUniform1i(u_texture1_Handle, 1);
        int a_texcoord_Handle1 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord1");
        GLES20.glEnableVertexAttribArray(a_texcoord_Handle1);
        ((Buffer) vertices).position(hasNormals ? 24 : 12);
        GLES20.glVertexAttribPointer(a_texcoord_Handle1, 2, GLES20.GL_FLOAT, true, this.vertexSize, this.vertices);
        //текстурв 2
        int u_texture2_Handle = GLES20.glGetUniformLocation( program_Handle, "u_texture2");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture2);
        GLES20.glUniform1i(u_texture2_Handle, 2);
        int a_texcoord_Handle2 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord2");
        GLES20.glEnableVertexAttribArray(a_texcoord_Handle2);
        ((Buffer) vertices).position(hasNormals ? 24 : 12);
        GLES20.glVertexAttribPointer(a_texcoord_Handle2, 2, GLES20.GL_FLOAT, true, this.vertexSize, this.vertices);
        //текстурв 3
        int u_texture3_Handle = GLES20.glGetUniformLocation( program_Handle, "u_texture3");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture3);
        GLES20.glUniform1i(u_texture3_Handle, 3);
        int a_texcoord_Handle3 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord3");
        GLES20.glEnableVertexAttribArray(a_texcoord_Handle3);
        ((Buffer) vertices).position(hasNormals ? 24 : 12);
        GLES20.glVertexAttribPointer(a_texcoord_Handle3, 2, GLES20.GL_FLOAT, true, this.vertexSize, this.vertices);


    }
    /**
     * With indices, offset is an index position and numVertices counts indices; without them,
     * offset is the first vertex. The vertex and any normal arrays are disabled afterwards, so
     * AttribLocation must run again before the next draw.
     */
    public void draw(int offset, int numVertices) {

        if (indices != null) {
            ((Buffer) indices).position(offset);
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, numVertices, GLES20.GL_UNSIGNED_SHORT, this.indices);
        } else {
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, offset, numVertices);
        }

        GLES20.glDisableVertexAttribArray(a_vertex_Handle);
        if(hasNormals) GLES20.glDisableVertexAttribArray(a_normal_Handle);
    }

    public int getNumIndices(){
        return indices.limit();
    }

    public int getNumVertices() {
        return vertices.position() / vertexSize;
    }
}
