/*
 * Keeps a running float count, adding vert times offers on each call until it is reset to zero.
 */
package com.calratra.graphics;

public class ObjSchet {
	
	public int  vertsLength = 0;

	public void updateBatch(int vert, int offers){
	
		vertsLength += vert*(offers);
		
	}
	
	public void updateBatchNull(){
		
		vertsLength = 0;	
		
	}
}
