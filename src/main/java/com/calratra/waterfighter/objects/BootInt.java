/*
 * A two-state button drawn from two caller-supplied regions at its own position and bounds.
 * Callers set the public najata flag directly and then call one of the two draw methods.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.SpriteBatcher;
import com.calratra.graphics.TextureRegion2es;
import com.calratra.one.GameObject;

public class BootInt extends GameObject {
	/**
	 * Starts false, so the off region is drawn until a caller sets it.
	 */
	public boolean najata = false;

	public BootInt(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
	
	public void present(SpriteBatcher batcher, TextureRegion2es onRegion, TextureRegion2es offRegion ) {
		
		if(najata)
			batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, onRegion,2f);
		else
			batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, offRegion,2f);
	}
	
	/**
	 * Makes the same region choice as present; it differs only in passing 1f instead of 2f as the
	 * last drawSprite argument.
	 */
	public void presentLevelButton(SpriteBatcher batcher, TextureRegion2es onRegion, TextureRegion2es offRegion ) {
		
		if(najata)
			batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, onRegion,1f);
		else
			batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, offRegion,1f);
	}
}
