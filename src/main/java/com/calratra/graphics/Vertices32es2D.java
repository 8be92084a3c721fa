/*
 * Wraps a direct, native-order byte buffer of interleaved vertices, plus an optional short index
 * buffer, and feeds them to an OpenGL ES 2.0 shader program. setVertices copies floats in through
 * JniUtils. AttribLocation looks up and enables the position and texture-number attributes.
 * AttribPointer binds four textures to units 0 to 3 and points each attribute at its byte offset
 * within the vertex. draw issues indexed or plain triangles. AttribPointer reads the
 * a_vertex_Handle and a_texnam_Handle values that AttribLocation stores, so their values come from
 * the most recent AttribLocation call.
 */
package com.calratra.graphics;

import android.opengl.GLES20;

import com.calratra.one.JniUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public class Vertices32es2D {

	final int vertexSize; 
	final ByteBuffer vertices;
	final ShortBuffer indices;
	int a_vertex_Handle, a_texnam_Handle, program_Handle;
	
	/**
	 * Creates a new Vertices instance.
	 * @param mProgram The shader program handle.
	 * @param maxVertices The maximum number of vertices this mesh can hold.
	 * @param maxIndices The maximum number of indices this mesh can hold. Can be 0.
	 */
	public Vertices32es2D (int mProgram, int maxVertices, int maxIndices) {
		
		this.program_Handle = mProgram;
		// Gives a stride of 24 bytes, with position at byte 0, texture coordinates at byte 12 and
		// texture number at byte 20.
		this.vertexSize = (4 + 2) * 4; // 3 - position, 2 - texture, 1 - texture number
		
		// maxVertices 100 gives 2400 bytes; native byte order lets GL read the floats as they were
		// written.
		ByteBuffer buffer = ByteBuffer.allocateDirect(maxVertices * vertexSize);
		buffer.order(ByteOrder.nativeOrder());
		
		vertices = buffer;
		
		if (maxIndices > 0) {
			// Two bytes per short index, so 6 indices take 12 bytes.
			buffer = ByteBuffer.allocateDirect(maxIndices *  16 / 8);
			buffer.order(ByteOrder.nativeOrder());			
			indices = buffer.asShortBuffer();
		} else {
			indices = null;
		}
	}
	
	/**
	 * Copies length floats starting at offset, then sets the buffer position to length*4, the byte
	 * count written; AttribPointer later sets position again before each pointer call.
	 */
	public void setVertices (float[] vertices, int offset, int length) {
        
		((Buffer) this.vertices).clear();
        JniUtils.copy(this.vertices, vertices, offset, length);
		((Buffer) this.vertices).position(length*4);
        
    }

	/**
	 * indices is null when maxIndices was 0, so calling this then throws a NullPointerException;
	 * position is left at 0 after the put.
	 */
	public void setIndices (short[] indices, int offset, int length) {
        
		((Buffer) this.indices).clear();
        this.indices.put(indices, offset, length);
        ((Buffer) this.indices).position(0);
    }
	
	public void AttribLocation() {
		
		// Locations are looked up by name on every call; GL returns -1 for a name the program does
		// not have as an active attribute.
		a_vertex_Handle = GLES20.glGetAttribLocation(program_Handle, "a_vertex");	
		GLES20.glEnableVertexAttribArray(a_vertex_Handle);
		
		a_texnam_Handle = GLES20.glGetAttribLocation(program_Handle, "a_texnam");	
		GLES20.glEnableVertexAttribArray(a_texnam_Handle);

	}
	
	public void AttribPointer(int nameTexcture0, int nameTexcture1, int nameTexcture2, int nameTexcture3) {
		
		// Первая точка
        ((Buffer) vertices).position(0);
		// Position is three floats read from byte 0 of each 24-byte vertex.
		GLES20.glVertexAttribPointer(a_vertex_Handle, 3, GLES20.GL_FLOAT, false, vertexSize, vertices);
		
		// Textura
		int u_texture0_Handle = GLES20.glGetUniformLocation(program_Handle, "u_texture0");
		// Each texture goes to its own unit, and its sampler uniform is set to that unit's index.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture0);
        GLES20.glUniform1i(u_texture0_Handle, 0);
        
        int a_texcoord_Handle0 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord0");
		GLES20.glEnableVertexAttribArray(a_texcoord_Handle0);
		((Buffer) vertices).position(12);
		// The normalized flag has no effect on GL_FLOAT data.
		GLES20.glVertexAttribPointer(a_texcoord_Handle0, 2, GLES20.GL_FLOAT, true, vertexSize, vertices);
		
		// Textura
		int u_texture1_Handle = GLES20.glGetUniformLocation(program_Handle, "u_texture1");
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture1);
        GLES20.glUniform1i(u_texture1_Handle, 1);
        
        int a_texcoord_Handle1 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord1");
		GLES20.glEnableVertexAttribArray(a_texcoord_Handle1);
		((Buffer) vertices).position(12);
		// All four texture-coordinate attributes read the same two floats at byte 12, so every
		// texture uses the same u, v.
		GLES20.glVertexAttribPointer(a_texcoord_Handle1, 2, GLES20.GL_FLOAT, true, vertexSize, vertices);

		// Textura
		int u_texture2_Handle = GLES20.glGetUniformLocation(program_Handle, "u_texture2");
		GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture2);
        GLES20.glUniform1i(u_texture2_Handle, 2);
        
        int a_texcoord_Handle2 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord2");
		GLES20.glEnableVertexAttribArray(a_texcoord_Handle2);
		((Buffer) vertices).position(12);
		GLES20.glVertexAttribPointer(a_texcoord_Handle2, 2, GLES20.GL_FLOAT, true, vertexSize, vertices);
		
		// Textura
		int u_texture3_Handle = GLES20.glGetUniformLocation(program_Handle, "u_texture3");
		GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, nameTexcture3);
        GLES20.glUniform1i(u_texture3_Handle, 3);
        
        int a_texcoord_Handle3 = GLES20.glGetAttribLocation(program_Handle, "a_texcoord3");
		GLES20.glEnableVertexAttribArray(a_texcoord_Handle3);
		((Buffer) vertices).position(12);
		GLES20.glVertexAttribPointer(a_texcoord_Handle3, 2, GLES20.GL_FLOAT, true, vertexSize, vertices);

		
		// Texture number follows position and texture coordinates.
		((Buffer) vertices).position(20); 
		
		// One float per vertex, starting at byte 20.
		GLES20.glVertexAttribPointer(a_texnam_Handle, 1, GLES20.GL_FLOAT, false, vertexSize, vertices);
		
	}
	
	/**
	 * With indices, numVertices counts indices and offset sets the index buffer's position;
	 * without them, offset is the first vertex in the array.
	 */
	public void draw (int offset, int numVertices) {
		if (indices != null) {
			((Buffer) indices).position(offset);
			GLES20.glDrawElements(GLES20.GL_TRIANGLES, numVertices, GLES20.GL_UNSIGNED_SHORT, indices);
		} else {
			GLES20.glDrawArrays(GLES20.GL_TRIANGLES, offset, numVertices);
		}
		
		GLES20.glDisableVertexAttribArray(a_vertex_Handle);				
	}

	
}
