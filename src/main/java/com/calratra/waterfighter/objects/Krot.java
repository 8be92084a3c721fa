/*
 * A game object whose update clamps its position, then picks hitbox width, animation and draw size
 * from its public state fields; present draws the chosen animation. stata selects the facing, with
 * 1 negating the draw width. With LOOPING true, statLiniiD 0 gives a 32-wide hitbox, and 1 gives a
 * 96-wide one that counts statLiniiTime down, then falls back to 0 and sets ifekt. With LOOPING
 * false, statLiniiP 0 to 2 choose the krot6 to krot8 one-shot animations, and LOOPING returns to
 * true at their last frame.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.Animation2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.DynamicGameObject;
import com.calratra.waterfighter.Assets;
import com.calratra.waterfighter.WorldUpdate;

public class Krot extends DynamicGameObject {
	public float stateTime;
	
	public int stata = 0;
	
	public int statLiniiD = 0;
	public int statLiniiP = 0;
	public int statNull = 1;
	public float statLiniiTime = 0f;
	public boolean LOOPING = true;
	

	
	public boolean ifekt = false;

	
	public Animation2es animation = Assets.krot;
	
	TextureRegion2es keyFrame;
	
	float widthKrot, heightKrot;

	public Krot(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	
	public void update(float deltaTime, WorldUpdate worldUpdate) {
		
		stateTime += deltaTime;
		
		// Clamps x to the range 16 to 304 (x=10 becomes 16, x=320 becomes 304); y is bounded only
		// from below, at 86.
		if(position.x<16)
			position.x = 16;
		if(position.x>304)
			position.x = 304;
		if(position.y<=(86))
			position.y = (86);
		
		if(LOOPING){
			if(statLiniiD==0){
				// The timer is zeroed on every update in state 0. To enter state 1, a caller must
				// set both statLiniiD and statLiniiTime between updates.
				statLiniiTime = 0;
				bounds.width = 32;	
				bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
				// The animation is swapped only while the current one is at frame 2 or lower;
				// statNull 0 picks krot and any other value picks krot4.
				if(animation.frameNumber<=2)
					if(statNull==0)
						animation = Assets.krot;
					else
						animation = Assets.krot4;
				switch (stata) {
				case 0:
						widthKrot = 44;
						heightKrot=80;
					break;
				case 1:
						widthKrot = -44;
						heightKrot=80;
					break;
				}
			}
			if(statLiniiD==1){
				statLiniiTime -= deltaTime;
				// When the countdown ends, the rest of this block still runs, so the wide 96
				// hitbox lasts for this frame and state 0 takes effect on the next update.
				if(statLiniiTime<=0){
					statLiniiD = 0;
					ifekt = true;
				}
				bounds.width = 96;	
				bounds.lowerLeft.set(position.x,position.y).sub(bounds.width / 2, bounds.height / 2);
				if(animation.frameNumber<=2)
					if(statNull==0)
						animation = Assets.krot3;
					else
						animation = Assets.krot5;
				switch (stata) {
				case 0:
						widthKrot = 62;
						heightKrot=80;
					break;
				case 1:
						widthKrot = -62;
						heightKrot=80;
					break;
				}
			}
		}else{
			if(statLiniiP==0){
				bounds.width = 32;	
				bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
				animation = Assets.krot6;
				// Compares the animation's frameNumber with its last index; reaching it restores
				// LOOPING, so this one-shot pose ends.
				if(animation.frameNumber>=Assets.krot6.keyFrames.length-1){
					LOOPING = true;
				}
				switch (stata) {
				case 0:
						widthKrot = 44;
						heightKrot=80;
					break;
				case 1:
						widthKrot = -44;
						heightKrot=80;
					break;
				}
			}
			if(statLiniiP==1){
				bounds.width = 96;	
				bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
				animation = Assets.krot7;
				if(animation.frameNumber>=Assets.krot7.keyFrames.length-1){
					LOOPING = true;
				}
				switch (stata) {
				case 0:
						widthKrot = 62;
						heightKrot=80;
					break;
				case 1:
						widthKrot = -62;
						heightKrot=80;
					break;
				}
			}
			if(statLiniiP==2){
				bounds.width = 32;	
				bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
				animation = Assets.krot8;
				if(animation.frameNumber>=Assets.krot8.keyFrames.length-1){
					LOOPING = true;
				}
				switch (stata) {
				case 0:
						widthKrot = 44;
						heightKrot=80;
					break;
				case 1:
						widthKrot = -44;
						heightKrot=80;
					break;
				}
			}
		}
	}
	
	public void present(SpriteBatcher batcher) {
		// Checks the current animation's frameNumber against krot8's last index, whichever
		// animation is active, and ends one-shot mode when it is reached.
		if(animation.frameNumber>=Assets.krot8.keyFrames.length-1){
			LOOPING = true;
		}
		if(LOOPING)
			keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
		else
			keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_NONLOOPING);	
		// Size comes from widthKrot and heightKrot set in update, not from bounds; widthKrot is
		// negative when stata is 1.
		batcher.drawSprite(position.x, position.y, 0, widthKrot ,heightKrot, keyFrame,0);
		
	}
}
