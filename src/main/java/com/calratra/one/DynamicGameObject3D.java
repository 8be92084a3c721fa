/*
 * Adds velocity and acceleration vectors to GameObject3D. Each object gets its own vectors, and
 * because the fields are final they are changed in place.
 */
package com.calratra.one;

import com.calratra.math.Vector3;

public class DynamicGameObject3D extends GameObject3D {
    public final Vector3 velocity;
    public final Vector3 accel;

    public DynamicGameObject3D(float x, float y, float z, float r) {
        super(x, y, z, r);
        velocity = new Vector3();
        accel = new Vector3();
    }
}
