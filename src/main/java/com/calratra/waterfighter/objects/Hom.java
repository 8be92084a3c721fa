/*
 * Draws a scene: shNo water strips stacked from y=0, the home sprite at (160,30), and at (238,50)
 * either an animation frame or a fixed region, as oll selects. The animation clock advances inside
 * present, so calling present also drives the timing.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.Animation2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.GameObject;
import com.calratra.waterfighter.Assets;

public class Hom extends GameObject {
	
	public float stateTime;
	
	public Animation2es animation = Assets.sopTrubaATuo;
	
	TextureRegion2es keyFrame;
	
	int zz = 10;
	

	public Hom(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	
	public void present(SpriteBatcher batcher,  float deltaTime, int shNo, boolean oll){
		
		// The clock wraps once it reaches 16. For example, a call that finds stateTime at 16.01
		// resets it to 0 rather than adding deltaTime.
		if((stateTime)>=16)
			stateTime=0;
		else
			stateTime += deltaTime;		
		keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);		
		
		// Strip i is drawn at y=i and is one unit high, so shNo=5 covers rows 0 to 4.
		for(int i=0;i<shNo;i++){
			batcher.drawSprite(position.x, i, 
					0,154, 1, Assets.water1,1f);	
				}
		batcher.drawSprite(160, 30,
				0, 156, 64, Assets.home, 1f);
		if(oll){
			batcher.drawSprite(238, 50, 0,
					100, 100, keyFrame ,3f);
		}else{
			batcher.drawSprite(238, 50, 0,
					100, 100, Assets.sopTrubaAnimTuo ,3f);
			
		}
	}

}
