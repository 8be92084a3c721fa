/*
 * An animated figure fixed at (140,22) with a 34-by-48 size, with separate update/present pairs
 * for play, menu, "Goot" and "Go" screens. In play, stataAnim 0 to 3 chooses krotGierl to
 * krotGierl4. present samples a frame and stores frameNumb, and update then uses frameNumb to
 * restart stateTime at the last frame, so update depends on the previous present. A sound plays
 * the first time sondPer is raised.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.Animation2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.DynamicGameObject;
import com.calratra.waterfighter.Assets;

public class KrotGierl extends DynamicGameObject {
	
	float stateTime;
	
	/**
	 * stateTime is still 0 when this initializer runs, so keyFrame starts as the first frame of
	 * krotGierl.
	 */
	TextureRegion2es keyFrame = Assets.krotGierl.getKeyFrame(stateTime, Animation2es.ANIMATION_NONLOOPING);
	
	int frameNumblength = Assets.krotGierl.keyFrames.length;
	/**
	 * This is a snapshot taken at construction; present refreshes it from whichever animation it
	 * draws.
	 */
	int frameNumb = Assets.krotGierl.frameNumber;
	
	public int stataAnim = 0;
	
	public boolean sondPer = false;
	public boolean sondPerOne = true;

	public KrotGierl() {
		super(140, 22, 34,48);
	}

	public void update(float deltaTime) {
		stateTime += deltaTime;
		
			
		// sondPer is a one-update request and is cleared here. sondPerOne latches to false, so the
		// sound plays only once unless a caller sets it true again.
		if(sondPer){
			if(sondPerOne){
				Assets.playSoundPri(Assets.pickSound, 0.05f, 1);
				sondPerOne = false;
			}
			sondPer = false;
		}
		
		// If the active animation has 4 frames, frameNumb 3 restarts stateTime at 0.
		// frameNumblength is then set from the animation stataAnim now selects.
		if(frameNumb == frameNumblength-1){
			switch (stataAnim) {
			case 0:
							frameNumblength = Assets.krotGierl.keyFrames.length;
							frameNumb = 0;
							stateTime=0f;
				break;
			case 1:
							frameNumblength = Assets.krotGierl2.keyFrames.length;
							frameNumb = 0;
							stateTime=0f;
				break;
			case 2:
							frameNumblength = Assets.krotGierl3.keyFrames.length;
							frameNumb = 0;
							stateTime=0f;
				break;
			case 3:
							frameNumblength = Assets.krotGierl4.keyFrames.length;
							frameNumb = 0;
							stateTime=0f;
				break;
			}
		}
		
	}

	public void present(SpriteBatcher batcher) {
		// A stataAnim value outside 0 to 3 draws nothing and leaves frameNumb unchanged.
		switch (stataAnim) {
		case 0:
						keyFrame = Assets.krotGierl.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
						frameNumb = Assets.krotGierl.frameNumber;
						batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,0);
			break;
		case 1:
						keyFrame = Assets.krotGierl2.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
						frameNumb = Assets.krotGierl2.frameNumber;
						batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,0);
			break;
		case 2:
						keyFrame = Assets.krotGierl3.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
						frameNumb = Assets.krotGierl3.frameNumber;
						batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,0);
			break;
		case 3:
						keyFrame = Assets.krotGierl4.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
						frameNumb = Assets.krotGierl4.frameNumber;
						batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,0);
			break;
		}
	}
	
	public void updateMenu(float deltaTime) {
		// The menu loop restarts its clock when krotGierl5 is on its last frame, as recorded by
		// its most recent getKeyFrame call.
		if(Assets.krotGierl5.frameNumber==Assets.krotGierl5.keyFrames.length-1)stateTime=0;
		stateTime += deltaTime;
	}
	
	public void presentMenu(SpriteBatcher batcher) {
		keyFrame = Assets.krotGierl5.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
		batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,3);
	}
	
	public void updateGoot(float deltaTime) {
		// Works like updateMenu, but tracks krotGierl6, which presentGoot draws.
		if(Assets.krotGierl6.frameNumber==Assets.krotGierl6.keyFrames.length-1)stateTime=0;
		stateTime += deltaTime;
	}
	
	public void presentGoot(SpriteBatcher batcher) {
		keyFrame = Assets.krotGierl6.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
		batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,3);
	}	
	
	public void updateGo(float deltaTime) {
		// Works like updateMenu, but tracks krotGierl7, which presentGo draws.
		if(Assets.krotGierl7.frameNumber==Assets.krotGierl7.keyFrames.length-1)stateTime=0;
		stateTime += deltaTime;
	}
	
	public void presentGo(SpriteBatcher batcher) {
		keyFrame = Assets.krotGierl7.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
		batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, keyFrame,3);
	}	
}
