package com.calratra.waterfighter.objects;

import com.calratra.graphics.Animation2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.GameObject;
import com.calratra.waterfighter.Assets;

public class Pump extends GameObject {
	
	float stateTime;
	float trame = 1;
	
	TextureRegion2es keyFrame;
	
	public Pump(float x, float y, float width, float height) {
		super(x, y, width, height);
		
	}
	
	public void update(float deltaTime){
		if(stateTime==7)
			stateTime=0;
		else
			stateTime += deltaTime;
	}
	
	/**
	 * trame starts at 1, so the first working frame plays pumpSound. It then drains by deltaTime
	 * per frame and refills to 1 at 0 or below. After the first frame it plays only on the frame
	 * where trame has just refilled to 1, about once per second while work stays true.
	 */
	public void present(SpriteBatcher batcher, boolean work, float deltaTime){
		if(work){
			if(trame>=1){
				Assets.playSoundPri(Assets.pumpSound,0.1f,1);
			}
			trame -= 1*deltaTime;

			keyFrame = Assets.pumpGO.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
			batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,3);
			if(trame<=0){
				trame=1;
			}
		}else{
			// Stopping sets trame to 1, so the sound plays on the first frame after work resumes.
			trame=1;
			batcher.drawSprite(position.x, position.y, 0, bounds.width ,bounds.height, Assets.pumpSTOP,3);
		}
	}		
}
