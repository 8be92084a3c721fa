/*
 * Holds a timed animation: update advances stateTime and samples keyFrame, looping or one-shot
 * according to the constructor flag. It draws nothing itself, so callers read keyFrame and
 * position. It also carries two circles, of radius 20 and 28, and public state and direction
 * fields for callers to use.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.Animation2es;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.math.Circle;
import com.calratra.one.DynamicGameObject;

public class Plamp extends DynamicGameObject{
	public float stateTime;
	
	public Animation2es animation;
	
	public int state; 
	
	public float X0,Y0;
	public float X_Naprovlenie; 
	
	/**
	 * Both circles are centred on the construction position, because field initializers run after
	 * the super constructor sets it; update does not move them.
	 */
	public Circle circleRoketa = new Circle(position.x, position.y, 20);
	public Circle circleSharik = new Circle(position.x, position.y, 28);
	
	boolean looping;
	public TextureRegion2es keyFrame;

	/**
	 * looping stays fixed for the object's lifetime; without it the animation plays once.
	 * keyFrame is set now so it is non-null before the first update.
	 */
	public Plamp(float x, float y, float width, float height, Animation2es animation, boolean looping) {
		super(x, y, width, height);
		this.animation = animation;
		this.looping = looping;
		if(this.looping){
			keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
		}else{
			keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_NONLOOPING);
		}
	}
	
	public void update(float deltaTime) {		
		// In one-shot mode, keyFrame stays on the last frame once stateTime passes the animation's
		// length.
		stateTime += deltaTime;
		if(this.looping){keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_LOOPING);
		}else{keyFrame = animation.getKeyFrame(stateTime, Animation2es.ANIMATION_NONLOOPING);}
	}

}
