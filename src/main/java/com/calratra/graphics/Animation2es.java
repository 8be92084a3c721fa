/*
 * Chooses which frame of a fixed-rate animation to show for a given elapsed time.
 */
package com.calratra.graphics;

public class Animation2es {
    public final static int ANIMATION_LOOPING = 0;
    public final static int ANIMATION_NONLOOPING = 1;

    final float frameDuration;
    public final TextureRegion2es[] keyFrames;
    /** The frame that getKeyFrame chose last. */
    public int frameNumber;

    public Animation2es(float frameDuration, TextureRegion2es... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /**
     * Non-looping holds on the last frame; looping wraps around.
     */
    public TextureRegion2es getKeyFrame(float stateTime, int mode) {
        // Example: frameDuration 0.1 and stateTime 0.35 give frame 3.
        frameNumber = (int) (stateTime / frameDuration);
        if (mode == ANIMATION_NONLOOPING) {
            // With 4 frames, stateTime 1.0 gives 10, which is clamped to 3.
            frameNumber = Math.min(keyFrames.length - 1, frameNumber);
        } else {
            // With 4 frames, 10 % 4 = 2, so frame 2 is shown.
            frameNumber = frameNumber % keyFrames.length;
        }
        return keyFrames[frameNumber];
    }
}
