/*
 * A two-state button drawn at a fixed 56-by-56 size, ignoring the width and height given to the
 * constructor. najata picks the region, and the rotation argument picks the sign of the width.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.SpriteBatcher;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.GameObject;

public class BootInt2 extends GameObject {
	public boolean najata = false;
	
	public BootInt2(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	
	public void present(SpriteBatcher batcher, TextureRegion2es onRegion, TextureRegion2es offRegion, boolean rotation ) {
		// When rotation is true the width passed is -56; when false it is 56. Height is 56 in both
		// cases.
		if(rotation){
			if(najata)
				batcher.drawSprite(position.x, position.y, 0, -56, 56, onRegion, 2f);
			else
				batcher.drawSprite(position.x, position.y, 0, -56, 56, offRegion, 2f);
		}else{
			if(najata)
				batcher.drawSprite(position.x, position.y, 0, 56, 56, onRegion, 2f);
			else
				batcher.drawSprite(position.x, position.y, 0, 56, 56, offRegion, 2f);
		}
	}		
}
