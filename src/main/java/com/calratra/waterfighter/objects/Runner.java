/*
 * A marker that moves vertically at the speed passed to each update, starting at (2,110) with a
 * 10-by-10 box. present draws a fixed 6-by-260 track at (2,260), then the marker.
 */
package com.calratra.waterfighter.objects;

import com.calratra.graphics.SpriteBatcher;
import com.calratra.one.DynamicGameObject;
import com.calratra.waterfighter.Assets;

public class Runner extends DynamicGameObject {
	
	public Runner() {
		super(2, 110, 10, 10);
	}
	
	public void update(float deltaTime, float yy) {
		// yy replaces velocity.y each frame; this class sets no x velocity.
		velocity.y = yy;
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.lowerLeft.set(position).sub(bounds.width / 2, bounds.height / 2);
	}
	
	public void present(SpriteBatcher batcher) {
		batcher.drawSprite(2, 260, 0, 6, 260, Assets.sopRunnerPikcher, 2f);
		batcher.drawSprite(position.x, position.y, 0, bounds.width, bounds.height, Assets.Runner, 2f);
	}

}
