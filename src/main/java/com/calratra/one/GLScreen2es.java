/*
 * Base for screens: per-frame update and present, plus pause, resume and dispose lifecycle hooks.
 */
package com.calratra.one;

public abstract class GLScreen2es {
    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();
}
