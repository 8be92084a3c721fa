/*
 * A mutable float pair whose methods change it in place rather than allocating, so every holder of
 * a shared instance sees the change.
 */
package com.calratra.math;

/**
 * A 2D point or direction. set, add and sub change this vector and return it, so calls chain.
 */
public class Vector2 {
    /**
     * Multiplying degrees by this gives radians: 90 becomes about 1.5708.
     */
    public static final float TO_RADIANS = (1 / 180.0f) * (float) Math.PI;

    public float x, y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 set(Vector2 other) {
        return set(other.x, other.y);
    }

    public Vector2 add(float x, float y) {
        this.x += x;
        this.y += y;
        return this;
    }

    public Vector2 add(Vector2 other) {
        return add(other.x, other.y);
    }

    public Vector2 sub(float x, float y) {
        this.x -= x;
        this.y -= y;
        return this;
    }

    public float len() {
        // Example: the vector (3, 4) has length 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Leaves this vector unchanged: from (0, 0) to (3, 4) the distance is 5.
     */
    public float dist(float x, float y) {
        float distX = this.x - x;
        float distY = this.y - y;
        return (float) Math.sqrt(distX * distX + distY * distY);
    }
}
