/*
 * A 16-by-32 moving object. update speeds it up toward a given cap and moves it opposite to its
 * velocity, and present picks one of six regions by stat.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.SpriteBatcher;
import com.calratra.one.DynamicGameObject;
import com.calratra.waterfighter.Assets;

public class Vrag extends DynamicGameObject {
	
	/**
	 * Static, so shared by every instance. The constructor reads them as the start position and
	 * writes that same position back.
	 */
	static float x, y;
	
	public int stat = 1;
	
	public int stateBONUS;
	
	public int outVrataNO;

	public Vrag() {
		super(x, y, 16, 32);
		x=position.x;
		y=position.y;
	}
	
	public void update(float deltaTime, float accelY) {
		// Acceleration is added only while speed is below accelY, so speed can overshoot by one
		// step: with len 9.9 and a cap of 10, a full step is still added.
		if(velocity.len()<accelY){
			velocity.add(accel.x * deltaTime, accel.y * deltaTime);
		}
		
		// Subtracting means a positive velocity.y lowers y.
		position.sub(velocity.x * deltaTime, velocity.y * deltaTime);
		
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);

	}
	
	public void present(SpriteBatcher batcher) {
		
		// Any stateBONUS of 1 to 3 overwrites stat with 4, and stat keeps that value afterwards.
		switch (stateBONUS) {
		case 1 : stat = 4;break;
		case 2 : stat = 4;break;
		case 3 : stat = 4;break;
		}
		
		// A stat outside 1 to 6 draws nothing.
		switch (stat) {
		case 1 : batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, Assets.vrag1,1);break;
		case 2 : batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, Assets.vrag2,1);break;
		case 3 : batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, Assets.vrag3,1);break;
		case 4 : batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, Assets.vrag4,1);break;
		case 5 : batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, Assets.vrag5,1);break;
		case 6 : batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, Assets.vrag6,1);break;
		}		
	}
	/**
	 * Only stores the value; nothing in this class reads outVrataNO.
	 */
	public void vrataOutput(int vrataNO) {
		 this.outVrataNO = vrataNO;
	}
}
