package com.calratra.graphics;

import android.opengl.Matrix;

import com.calratra.math.Vector2;
import com.calratra.one.GLGame2es;
import com.calratra.waterfighter.Assets;

public class Camera2D2es {

	GLGame2es game;

	private final float frustumWidth;
	private final float frustumHeight;
	public final Vector2 position;
	
	public float zoom;
	public float[] mModelMatrix, mViewMatrix, mProjectionMatrix;
	
	public Camera2D2es(GLGame2es game, float frustumWidth, float frustumHeight) {
		
		this.game = game;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
		// Starts centred, so at zoom 1 the view spans 0..frustumWidth by 0..frustumHeight.
		this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
		this.zoom = 1;
		
		mModelMatrix = new float[16];
		mViewMatrix = new float[16];
		mProjectionMatrix = new float[16];
		
	}
	
	public void setViewProjectionMatrix(){
		
		Matrix.setLookAtM(mViewMatrix, 0, position.x, position.y, 1, position.x, position.y, 0, 0, 1, 0);
		
		// Zoom scales the visible extent: zoom 2 shows twice the width and height. The view matrix
		// already centres on position, so the bounds are taken around 0.
		Matrix.orthoM(mProjectionMatrix, 0, -((frustumWidth * zoom) / 2), ((frustumWidth * zoom) / 2),
				                            -((frustumHeight * zoom) / 2), ((frustumHeight * zoom) / 2), 1, -1);
		
		// setLookAtM(float[] rm, int rmOffset, float eyeX, float eyeY, float eyeZ, float centerX, float centerY, float centerZ, float upX, float upY, float upZ)
		// Define a view matrix for your OpenGL ES graphics, using essentially the same parameters as gluLookAt.
		//
		// Parameters:
	    // rm returns the result
	    // rmOffset index into rm where the result matrix starts
	    // eyeX, eyeY, eyeZ
	    //          Specifies the position of the eye point.
	    // centerX, centerY, centerZ
	    //          Specifies the position of the reference point.
	    // upX, upY, upZ
	    //          Specifies the direction of the up vector.
	
		// "Ортографическое" проецирование.
		// Useful for creating a parallel projection matrix to simulate 2D. 
		// Objects that are further away will not become smaller.
		// orthoM(float[] m, int mOffset, float left, float right, float bottom, float top, float near, float far)
		// Define a projection matrix in terms of six clip planes
	}
	
	public void setViewProjectionShader(){
		
		// Uploads whatever setViewProjectionMatrix last built, so call that first.
		Assets.mShader.linkmViewMatrix(mViewMatrix);
		Assets.mShader.linkmProjectionMatrix(mProjectionMatrix);

	}
	
	public void setModelTranslate(float x, float y){
		
		// Resets before translating, so each call places the model at absolute x, y instead of
		// adding to the last offset.
		Matrix.setIdentityM(mModelMatrix, 0);
		Matrix.translateM(mModelMatrix, 0, x, y, 0);

		// setIdentityM(float[] sm, int smOffset); Sets matrix m to the identity matrix. 
		// translateM(float[] m, int mOffset, float x, float y, float z); Translates matrix m by x, y, and z in place.
		// Parameters:
		// m       The source 4x4 matrix to be translated in place.
		// mOffset The offset into m of the matrix to be translated.
		// x       The x translation factor.
		// y       The y translation factor.
		// z       The z translation factor.
	}
	
	public void setModelShader(){
		
		Assets.mShader.linkModelMatrix(mModelMatrix);

	}
	
	/**
	 * Converts a window touch point to world coordinates in place, overwriting touch.
	 */
	public void touchToWorld (Vector2 touch) {
		touch.x = (touch.x / (float) game.WindWidth) * frustumWidth * zoom;
		// Window y grows downward and world y upward, hence the flip. Example x: frustum 480,
		// window 960, zoom 1, position.x 240; touch 480 gives 240, plus 240, minus 240, so 240.
		touch.y = (1 - (touch.y / (float) game.WindHeight)) * frustumHeight * zoom;
		touch.add(position).sub(frustumWidth * zoom / 2, frustumHeight * zoom / 2);		
	}
	
	

}
