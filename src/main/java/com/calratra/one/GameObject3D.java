package com.calratra.one;

import com.calratra.math.Vector3;

public class GameObject3D {
    public final Vector3 position;
    /** The radius of the bounds around position. */
    public final float radius;

    public GameObject3D(float x, float y, float z, float r) {
        this.position = new Vector3().set(x, y, z);
        this.radius = r;
    }
}
