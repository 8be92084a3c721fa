package com.calratra.one;

import com.calratra.math.Rectangle;
import com.calratra.math.Vector2;

/**
 * position is the centre; bounds starts width by height around it.
 */
public class GameObject {
    public final Vector2 position;
    public final Rectangle bounds;

    public GameObject(float x, float y, float width, float height) {
        this.position = new Vector2(x, y);
        this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
    }
}
