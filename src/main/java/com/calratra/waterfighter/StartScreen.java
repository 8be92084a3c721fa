/*
 * Supplies a new MainMenuScreen bound to this game as its starting screen.
 */
package com.calratra.waterfighter;

import com.calratra.one.GLGame2es;
import com.calratra.one.GLScreen2es;

public class StartScreen extends GLGame2es{

	
	@Override
	public GLScreen2es getStartScreen() {
		return new MainMenuScreen(this);
	}

	
}
