/*
 * Picks one ObjLoaderFloat key frame from elapsed time, either holding at the last frame or
 * wrapping back to the first.
 */
package com.calratra.graphics;

import com.calratra.loader.ObjLoaderFloat;

public class AnimationObj {
    public final static int ANIMATION_LOOPING = 0;
    public final static int ANIMATION_NONLOOPING = 1;

    final float frameDuration;
    final ObjLoaderFloat[] keyFrames;
    
    public AnimationObj(float frameDuration, ObjLoaderFloat ...keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    public ObjLoaderFloat getKeyFrame(float stateTime, int mode) {
    	
    	// Truncating division: stateTime 0.25 with frameDuration 0.1 gives frame 2.
    	int frameNumber = (int)(stateTime / frameDuration);
    	
        // Any mode other than ANIMATION_NONLOOPING loops; with 3 frames, frame 5 wraps to 2, or is
        // held at 2 when non-looping.
        if(mode == ANIMATION_NONLOOPING) {     
            frameNumber = Math.min(keyFrames.length-1, frameNumber);
        } else {
            frameNumber = frameNumber % keyFrames.length;
        }  
        
            return keyFrames[frameNumber];
    }
}
