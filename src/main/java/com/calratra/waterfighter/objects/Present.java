/*
 * A fixed 84-by-84 object that plays Assets.present once. update advances stateTime, and present
 * samples it without looping, so the final frame holds.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.Animation2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.DynamicGameObject;
import com.calratra.waterfighter.Assets;

public class Present extends DynamicGameObject {
	public float stateTime;
	
	public Animation2es animation = Assets.present;
	
	TextureRegion2es keyFrame;

	public Present(float x, float y) {
		super(x, y, 84, 84);
		
	}
	
	public void update(float deltaTime){
		 stateTime += deltaTime; 
	}
	
	public void present(SpriteBatcher batcher){
		keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_NONLOOPING);
		// The draw width is bounds.width+48 = 132, wider than the 84 hitbox, while the height
		// stays 84.
		batcher.drawSprite(position.x, position.y, 0, bounds.width+48 ,bounds.height, keyFrame,1);
	}


}
