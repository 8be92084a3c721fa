package com.calratra.graphics;

import android.opengl.Matrix;

import com.calratra.math.Vector3;
import com.calratra.waterfighter.Assets;

/**
 * Yaw turns about Y and is applied to the model matrix; pitch tilts about X and is applied to the
 * view matrix.
 */
public class CameraObj {
	
	public Vector3 lukPosition = new Vector3();
	public Vector3 MatrixPosition = new Vector3();
	public Vector3 Position = new Vector3(); 
	
	public float pitch, yaw;	
	
	final float[] inVec = {0, 0, -1, 1};
	final float[] outVec = new float[4];
	final Vector3 direction = new Vector3();
	
	public float[] xxx = new float[4], new_xxx = new float[4];
	
	float fieldOfView = 0.055f;       // Угол
	float aspectRatio = 0.055f;       // Коэфициэнт пропорциональности
	float near = 0.1f;              // минимальная дистанция прорисовки
	float far = 300;              // максимальная дистанция прорисовки
		
	public float[] modelViewMatrix = new float[16];  // результирующая матрица
	public float[] mModelMatrix = new float[16];
	public float[] mViewMatrix = new float[16];
	public float[] mProjectionMatrix = new float[16];
	public float[] matrix = new float[16];
	public float[] matrixYYY = new float[16];
	
	public CameraObj() {

		lukPosition.set(0,0,-10); 
		// Starts raised by Assets.stepA on Y, looking toward lukPosition along negative Z.
		Position.set(0,0.0f + Assets.stepA,0);  
		
	}
		
	public Vector3 getPosition() {
		
		return this.Position;
	}
	
	/**
	 * Yaw past ±360 snaps back to 0 instead of carrying the excess; pitch is clamped to [-35, 35].
	 */
	public void rotate(float yawInc, float pitchInc)   {

		yaw += yawInc;
	    pitch += pitchInc; 
	    if(yaw < -360) {yaw = 0;}
	    if(yaw > 360) {yaw = 0;}
		if(pitch < -35) {pitch = -35;}
		if(pitch > 35) {pitch = 35;}

	}
	
	// получаем куда смотрит камера
	public Vector3 getDirection() {
		
		// Uses yaw only: (0,0,-1) turned about Y, so the result stays horizontal. Yaw 90 gives
		// (-1,0,0).
		Matrix.setIdentityM(matrix, 0);
		Matrix.rotateM(matrix, 0, yaw, 0f, 1f, 0f);
		Matrix.multiplyMV(outVec, 0, matrix, 0, inVec, 0);
		direction.set(outVec[0], outVec[1], outVec[2]);
		
		// Side effect: every call moves pitch 0.05 toward 0, so calling this each frame levels the
		// view.
		if (pitch > 0) {pitch = pitch - 0.05f;}
		if (pitch < 0) {pitch = pitch + 0.05f;}
		
		return direction;
	}

	/**
	 * Call before setViewProjectionMatrix each frame, because that method rotates and translates
	 * mModelMatrix cumulatively.
	 */
	public void setModelNULL() {
				
		// Initialize the model matrix to the identity matrix.
		Matrix.setIdentityM(mModelMatrix, 0);
		
	}
	public void setModelShader(){
		
		Assets.mShader.linkModelMatrix(mModelMatrix);

	}
	
	/**
	 * Builds view and projection and uploads both. It also applies -yaw and MatrixPosition to
	 * mModelMatrix in place.
	 */
	public void setViewProjectionMatrix() { 

		// setIdentityM();
		// Sets matrix m to the identity matrix.
		// This does not modify the float buffer's position.
		// Parameters:
		// m float array that holds the matrix.
		// smOffset Offset into array m where the 4x4 matrix begins. 
		Matrix.setIdentityM(mViewMatrix, 0);
				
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
		Matrix.setLookAtM(mViewMatrix, 0, Position.x, Position.y, Position.z, lukPosition.x, lukPosition.y, lukPosition.z, 0, 1, 0);
		
		// translateM(float[] m, int mOffset, float x, float y, float z); Translates matrix m by x, y, and z in place.
		// Parameters:
		// m       The source 4x4 matrix to be translated in place.
		// mOffset The offset into m of the matrix to be translated.
		// x       The x translation factor.
		// y       The y translation factor.
		// z       The z translation factor.
		
		Matrix.translateM(mModelMatrix, 0, 0, 0, 0);	// здесь координат камеры 0,0,0
		
		// rotateM(float[] rm, int rmOffset, float a, float x, float y, float z);
		Matrix.rotateM(mViewMatrix, 0, pitch, 1f, 0f, 0f);
		Matrix.rotateM(mModelMatrix, 0, -yaw, 0f, 1f, 0f);
		
		// установка камеры
		Matrix.translateM(mModelMatrix, 0, MatrixPosition.x, MatrixPosition.y, MatrixPosition.z);
		
		Matrix.setIdentityM(mProjectionMatrix, 0);             
		// The near plane spans ±fieldOfView·ratio by ±aspectRatio at distance near. For example,
		// ratio 1.5 gives ±0.0825 by ±0.055 at 0.1.
		Matrix.frustumM(mProjectionMatrix, 0, -fieldOfView*Assets.ratio, fieldOfView*Assets.ratio, -aspectRatio, aspectRatio, near, far);
		// frustumM(float[] m, int offset, float left, float right, float bottom, float top, float near, float far);
		// This computes a projection matrix similar to gluPerspective but allows off-center frustum.
		//
        // Parameters:
	    // m       returns the result
	    // mOffset index into m where the matrix starts
	    // left    coordinate for the left vertical clipping plane
	    // right   coordinate for the right vertical clipping plane
	    // bottom  coordinate for the bottom horizontal clipping plane
	    // top     coordinate for the bottom horizontal clipping plane
	    // near    coordinate for the near clipping plane
	    // far     coordinate for the far clipping plane			
		
		Assets.mShader.linkmViewMatrix(mViewMatrix);
		Assets.mShader.linkmProjectionMatrix(mProjectionMatrix);
		
	}

	/**
	 * xxx needs w = 1 for the translation part to reach new_xxx.
	 */
	public void XXX() {

		// Transform xxx by the model matrix into new_xxx
		Matrix.multiplyMV(new_xxx, 0, mModelMatrix, 0, xxx, 0);
		
	}
	/**
	 * Builds T(-MatrixPosition)·R(yaw), the inverse of R(-yaw)·T(MatrixPosition) from
	 * setViewProjectionMatrix when the model started as identity. The result lands in new_xxx.
	 */
	public void YYY() {
		
		Matrix.setIdentityM(matrixYYY, 0);
		Matrix.translateM(matrixYYY, 0, -MatrixPosition.x, -MatrixPosition.y, -MatrixPosition.z);
		Matrix.rotateM(matrixYYY, 0, yaw, 0f, 1f, 0f);			
		
		Matrix.multiplyMV(new_xxx, 0, matrixYYY, 0, xxx, 0);
	
	}
	/**
	 * Post-multiplies, so the offset is taken in the current rotated frame and adds to earlier
	 * ones.
	 */
	public void setModelTranslate(float x, float y, float z){
		
		Matrix.translateM(mModelMatrix, 0, x, y, z);

		// translateM(float[] m, int mOffset, float x, float y, float z); Translates matrix m by x, y, and z in place.
		// Parameters:
		// m       The source 4x4 matrix to be translated in place.
		// mOffset The offset into m of the matrix to be translated.
		// x       The x translation factor.
		// y       The y translation factor.
		// z       The z translation factor.
		
		
	}
	/**
	 * Angle is in degrees and is composed onto the current model matrix.
	 */
	public void setModelRotate(float angle, float x, float y, float z){
		
		Matrix.rotateM(mModelMatrix, 0, angle, x, y, z);

	}

	
}
