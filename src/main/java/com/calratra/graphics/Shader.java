/*
 * Builds a GLES 2.0 program from two source strings and sets its three 4x4 matrix uniforms by
 * name. Construction must run on a thread with a current GL context. The link methods act on
 * whichever program is in use, so they rely on this one still being current.
 */
package com.calratra.graphics;

import android.opengl.GLES20;

/**
 * Compiles and links a vertex and a fragment shader and makes the program current; the link
 * methods upload the matrices to its uniforms.
 */
public class Shader {
    public final int program_Handle;

    public Shader(String vertexShaderCode, String fragmentShaderCode) {
        program_Handle = GLES20.glCreateProgram();
        GLES20.glAttachShader(program_Handle, compile(GLES20.GL_VERTEX_SHADER, vertexShaderCode));
        GLES20.glAttachShader(program_Handle, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode));
        GLES20.glLinkProgram(program_Handle);
        // The program is made current here so that the uniform uploads in the link methods reach
        // it.
        GLES20.glUseProgram(program_Handle);
    }

    private static int compile(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public void linkmViewMatrix(float[] matrix) {
        link("u_viewMatrix", matrix);
    }

    public void linkmProjectionMatrix(float[] matrix) {
        link("u_projectionMatrix", matrix);
    }

    public void linkModelMatrix(float[] matrix) {
        link("u_modelMatrix", matrix);
    }

    private void link(String uniform, float[] matrix) {
        // The location is looked up by name on every call. false means no transpose, so the matrix
        // must be column-major, as android.opengl.Matrix builds it. A uniform missing from the
        // program gives location -1, and GL silently ignores the upload.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program_Handle, uniform), 1, false, matrix, 0);
    }
}
