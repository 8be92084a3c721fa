/*
 * Draws each screen state of the game from the data in a WorldUpdate: a ready screen with the
 * level number, the running play scene, a pause menu, a level-end screen with stars and a reward
 * line, and a game-over menu. Each public method reads u and issues drawSprite and drawText calls
 * into the given SpriteBatcher. The only values written back are keyFrame on some Plamp objects
 * and the najata flag of one button. Call order inside each method fixes the order in which
 * sprites are queued, which decides what sits on top.
 */
package com.calratra.waterfighter;

import android.opengl.GLES20;

import com.calratra.graphics.Animation2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.waterfighter.objects.Plamp;
import com.calratra.waterfighter.objects.Vrag;

public class WorldPresent {

	/**
	 * Draws the menu background, then the start button, then the text "LEVEL" with the number
	 * appended. For example, level 4 gives "LEVEL4" at (110,360).
	 */
	public void presentReady(SpriteBatcher batcher, WorldUpdate u) {
		// Depth writes are on only while the full-screen background is issued. They are switched
		// off again before the overlay.
		GLES20.glDepthMask(true);

		// The background is centred at (160,240) with size 320×480, so it spans the whole 320×480
		// area.
		batcher.drawSprite(160, 240, 0, 320, 480, Assets.fonMenu, 1);
		

		GLES20.glDepthMask(false);
		// Both image arguments get the same asset, so whichever one presentLevelButton picks, the
		// button looks the same.
		u.startLevelButton.presentLevelButton(batcher, Assets.startLevelButton,
				Assets.startLevelButton);
		Assets.font.drawText(batcher, "LEVEL" + u.levelGame, 110, 360);

	}

	/**
	 * Draws the play scene in layers: landscape, occasional flashes, trees, ground, the u objects,
	 * vrags, the Plamp lists, the score, the control buttons with their counters, and finally
	 * runner, krot, plampNulls, minucMonets and u.present.
	 */
	public void presentRunning(SpriteBatcher batcher, WorldUpdate u, float deltaTime) {
		
			batcher.drawSprite(160, 120, 0, 320, 120,
					Assets.creLanshavtPikcher, 3);


			// Two sopMolniaButton sprites may flash, but only while sunSchet is 40 or less. Each
			// frame the first shows with chance 1/100 (nextInt returns 99) and the second with
			// chance 2/100 (98 or 99), each roll independent.
			if (u.sunSchet <= 40) {
				if (u.rand.nextInt(100) >= 99) {
					batcher.drawSprite(110, 320, 0, 220, 280,
							Assets.sopMolniaButton, 2);
				}
				if (u.rand.nextInt(100) >= 98) {
					batcher.drawSprite(180, 320, 0, 230, 290,
							Assets.sopMolniaButton, 2);
				}
			}

			batcher.drawSprite(100, 120, 0, 32, 62, Assets.DerevoPikcher, 1);
			batcher.drawSprite(160, 120, 0, 44, 72, Assets.DerevoPikcher, 1);
			batcher.drawSprite(250, 110, 0, 40, 55, Assets.DerevoPikcher, 1);

			// The ground strip spans y 0..116 (centre 58, height 116). It is issued after the
			// trees, which reach down to about y 80.
			batcher.drawSprite(160, 58, 0, 320, 116, Assets.fon, 1);
			u.krotGierl.present(batcher);
			u.hom.present(batcher, deltaTime, u.shNo, u.oll);
			u.pump.present(batcher, u.oll, deltaTime);

			plampSharikPresent(batcher, u);

			// The size is read once before the loop, so the list must not grow or shrink while
			// drawing. Every list helper below follows the same pattern.
			int len = u.vrags.size();
			for (int i = 0; i < len; i++) {
				Vrag vr = u.vrags.get(i);
				vr.present(batcher);
			}

			// tushi and tushiP are drawn at their own bounds size with their current keyFrame;
			// nothing here updates those frames.
			batcher.drawSprite(u.tushi.position.x, u.tushi.position.y, 0,
					u.tushi.bounds.width, u.tushi.bounds.height,
					u.tushi.keyFrame, 1);
			batcher.drawSprite(u.tushiP.position.x, u.tushiP.position.y, 0,
					u.tushiP.bounds.width, u.tushiP.bounds.height,
					u.tushiP.keyFrame, 1);

			plampTenPresent(batcher, u);
			plampOKPresent(batcher, u);
			plampPresent(batcher, u);
			plampRujiePresent(batcher, u);

			batcher.drawSprite(16, 420, 0, 16, 16, Assets.plamOKI, 1);
			// shYes is truncated to int, so 12.7 shows as " 12", with a leading space.
			Assets.font.drawText(batcher, " " + (int) u.shYes, 16, 420);

			u.rightButton.present(batcher, Assets.armBootON, Assets.armBootOFF,
					false);
			u.leftButton.present(batcher, Assets.armBootON, Assets.armBootOFF,
					true);

			plampRoketaPresent(batcher, u);
			// The rocket button appears only when Settings.Roketa is positive. The plamOKI badge
			// with the shYes count is added only when shYes is also below 20.
			if(Settings.Roketa > 0){
			u.sopRocketButton.present(batcher, Assets.sopRocketButtonON,
					Assets.sopRocketButtonOFF);
			}
			if (u.shYes < 20 && Settings.Roketa > 0) {
				batcher.drawSprite(u.sopRocketButton.position.x,
						u.sopRocketButton.position.y + 8, 0, 22, 22,
						Assets.plamOKI, 1);
				// Text is shifted 16 left for one digit and 22 for two, so wider numbers start
				// further left. For example, shYes 7 gives x−16 and 15 gives x−22.
				if ((int) u.shYes < 10) {
					Assets.font.drawText(batcher, " " + (int) u.shYes,
							u.sopRocketButton.position.x - 16,
							u.sopRocketButton.position.y - 6);
				} else {
					Assets.font.drawText(batcher, " " + (int) u.shYes,
							u.sopRocketButton.position.x - 22,
							u.sopRocketButton.position.y - 6);
				}
			}
			
			if(Settings.Sharik> 0){
			u.sopSharikButton.present(batcher, Assets.sopSharikButtonON,
						Assets.sopSharikButtonOFF);
			}
			// This badge follows the same rule as the rocket badge, but the count shows while
			// shYes is below 30.
			if (u.shYes < 30 && Settings.Sharik> 0) {
				batcher.drawSprite(u.sopSharikButton.position.x,
						u.sopSharikButton.position.y + 8, 0, 22, 22,
						Assets.plamOKI, 1);
				if ((int) u.shYes < 10) {
					Assets.font.drawText(batcher, " " + (int) u.shYes,
							u.sopSharikButton.position.x - 16,
							u.sopSharikButton.position.y - 6);
				} else {
					Assets.font.drawText(batcher, " " + (int) u.shYes,
							u.sopSharikButton.position.x - 22,
							u.sopSharikButton.position.y - 6);
				}
			}
			
			
			// This button and its badge need Settings.Rujie in the range 1..3; a value of 0, or 4
			// and above, hides both.
			if(Settings.Rujie> 0 && Settings.Rujie < 4){
				u.sopRujieButton.present(batcher, Assets.sopRujieButtonON,
						Assets.sopRujieButtonOFF);
				}
				if (u.shYes < 20 && Settings.Rujie > 0 && Settings.Rujie < 4) {
					batcher.drawSprite(u.sopRujieButton.position.x,
							u.sopRujieButton.position.y + 8, 0, 22, 22,
							Assets.plamOKI, 1);
					if ((int) u.shYes < 10) {
						Assets.font.drawText(batcher, " " + (int) u.shYes,
								u.sopRujieButton.position.x - 16,
								u.sopRujieButton.position.y - 6);
					} else {
						Assets.font.drawText(batcher, " " + (int) u.shYes,
								u.sopRujieButton.position.x - 22,
								u.sopRujieButton.position.y - 6);
					}
			}
			
			
			// Shown only when Settings.Koromiclo is exactly 1. While krot.statLiniiTime is above
			// 0, the button is marked najata and the remaining time replaces the badge. At 0 or
			// less, najata is cleared and the badge shows only while shYes is below 10.
			if(Settings.Koromiclo==1){
			u.sopKoromicloButton.present(batcher, Assets.sopKoromicloButtonON,
					Assets.sopKoromicloButtonOFF);
			if (u.krot.statLiniiTime<=0) {
				// The flag is written after present has already run for this frame.
				u.sopKoromicloButton.najata = false;
				if (u.shYes < 10) {
					batcher.drawSprite(u.sopKoromicloButton.position.x,
							u.sopKoromicloButton.position.y + 8, 0, 25, 25,
							Assets.plamOKI, 1);
				
					Assets.font.drawText(batcher, " " + (int) u.shYes,
							u.sopKoromicloButton.position.x - 16,
							u.sopKoromicloButton.position.y - 6);
					
				}
			} else{
				u.sopKoromicloButton.najata = true;
				// The time is truncated to int: 9.8 shows as " 9" at x−16, and 12.3 as " 12" at
				// x−23. Unlike the badges, there is no −6 vertical drop.
				if ( (int) u.krot.statLiniiTime < 10) {
					Assets.font.drawText(batcher, " " + (int) u.krot.statLiniiTime,
							u.sopKoromicloButton.position.x - 16,
							u.sopKoromicloButton.position.y );
				} else {
					Assets.font.drawText(batcher, " " + (int) u.krot.statLiniiTime,
							u.sopKoromicloButton.position.x - 23,
							u.sopKoromicloButton.position.y);
				}
			}
			}
		
		

			// These are queued after all buttons and counters.
			u.runner.present(batcher);
			u.krot.present(batcher);
			plampNullPresent(batcher, u);

			minucMonetPresent(batcher, u);

			u.present.present(batcher);

	}

	/**
	 * Each button gets a NolikButton backing at the same centre, 4 units wider and taller than its
	 * bounds, drawn before the button itself. This leaves a 2-unit border on each side.
	 */
	public void presentPaused(SpriteBatcher batcher, WorldUpdate u) {

		GLES20.glDepthMask(true);

		batcher.drawSprite(160, 240, 0, 320, 480, Assets.fonMenu, 1);
		GLES20.glDepthMask(false);
		batcher.drawSprite(u.resumeButton.position.x, u.resumeButton.position.y,
				0, u.resumeButton.bounds.width + 4,
				u.resumeButton.bounds.height + 4, Assets.NolikButton, 1);
		
		u.resumeButton.present(batcher, Assets.onBootMenu, Assets.resumeMenu);
		
		
		batcher.drawSprite(u.quitButton.position.x, u.quitButton.position.y,
				0, u.quitButton.bounds.width + 4,
				u.quitButton.bounds.height + 4, Assets.NolikButton, 1);
		
		u.quitButton.present(batcher, Assets.onBootMenu, Assets.quitMenu);

	}

	public void presentLevelEnd(SpriteBatcher batcher, WorldUpdate u) {

		GLES20.glDepthMask(true);

		batcher.drawSprite(160, 240, 0, 320, 480, Assets.fonMenu, 1);
		GLES20.glDepthMask(false);

		// u.star sets how many of the three slots at x 96, 160 and 224 use star1 instead of star0.
		// Each star is starIF + 64 square, e.g. starIF 8 gives 72. A value outside 0..3 draws no
		// stars.
		switch (u.star) {
		case 0:
			batcher.drawSprite(96, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star0, 1);
			batcher.drawSprite(160, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star0, 1);
			batcher.drawSprite(224, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star0, 1);

			break;
		case 1:
			batcher.drawSprite(96, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star1, 1);
			batcher.drawSprite(160, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star0, 1);
			batcher.drawSprite(224, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star0, 1);
			// From one star on, a reward line shows levelGame times 10 per star. For example,
			// level 5 with 2 stars reads " =100".
			batcher.drawSprite(130, 370, 0, 16, 16, Assets.plamOKI, 1);
			Assets.font.drawText(batcher, " =" + (u.levelGame * 10), 140, 370);
			break;

		case 2:
			batcher.drawSprite(96, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star1, 1);
			batcher.drawSprite(160, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star1, 1);
			batcher.drawSprite(224, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star0, 1);
			batcher.drawSprite(130, 370, 0, 16, 16, Assets.plamOKI, 1);
			Assets.font.drawText(batcher, " =" + (u.levelGame * 20), 140, 370);
			break;
		case 3:
			batcher.drawSprite(96, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star1, 1);
			batcher.drawSprite(160, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star1, 1);
			batcher.drawSprite(224, 320, 0, (u.starIF + 64), (u.starIF + 64),
					Assets.star1, 1);
			batcher.drawSprite(130, 370, 0, 16, 16, Assets.plamOKI, 1);
			Assets.font.drawText(batcher, " =" + (u.levelGame * 30), 140, 370);
			break;

		}
		// Four buttons follow, each with the same 4-unit larger NolikButton backing as in
		// presentPaused.
		batcher.drawSprite(u.nextLevelButton.position.x,
				u.nextLevelButton.position.y, 0,
				4 + u.nextLevelButton.bounds.width,
				4 + u.nextLevelButton.bounds.height, Assets.NolikButton, 1);

		u.nextLevelButton.present(batcher, Assets.onBootMenu, Assets.nextLevel);
		batcher.drawSprite(u.reStartButton.position.x,
				u.reStartButton.position.y, 0,
				4 + u.reStartButton.bounds.width,
				4 + u.reStartButton.bounds.height, Assets.NolikButton, 1);

		u.reStartButton.present(batcher, Assets.onBootMenu, Assets.reStart);

		batcher.drawSprite(u.menuButton.position.x, u.menuButton.position.y, 0,
				4 + u.menuButton.bounds.width, 4 + u.menuButton.bounds.height,
				Assets.NolikButton, 1);

		u.menuButton.present(batcher, Assets.onBootMenu, Assets.menuScreen);
		batcher.drawSprite(u.SBounds.position.x, u.SBounds.position.y, 0,
				4 + u.SBounds.bounds.width, 4 + u.SBounds.bounds.height,
				Assets.NolikButton, 1);

		u.SBounds.present(batcher, Assets.onBootMenu, Assets.SBoot);
		// krotGierl_GameOver is drawn last, through presentGoot here and presentMenu on the
		// game-over screen.
		u.krotGierl_GameOver.presentGoot(batcher);

	}

	/**
	 * Uses the same background and backed-button layout as the pause screen, here for the restart
	 * and game-over buttons.
	 */
	public void presentGameOver(SpriteBatcher batcher, WorldUpdate u) {

		GLES20.glDepthMask(true);

		batcher.drawSprite(160, 240, 0, 320, 480, Assets.fonMenu, 1);
		GLES20.glDepthMask(false);

		batcher.drawSprite(u.reStOverButton.position.x,
				u.reStOverButton.position.y, 0,
				u.reStOverButton.bounds.width + 4,
				u.reStOverButton.bounds.height + 4, Assets.NolikButton, 1);

		u.reStOverButton.present(batcher, Assets.onBootMenu, Assets.reStart);

		batcher.drawSprite(u.gameOverButton.position.x,
				u.gameOverButton.position.y, 0,
				u.gameOverButton.bounds.width + 4,
				u.gameOverButton.bounds.height + 4, Assets.NolikButton, 1);

		u.gameOverButton.present(batcher, Assets.onBootMenu,
				Assets.gameOverMenu);

		u.krotGierl_GameOver.presentMenu(batcher);

	}

	/**
	 * Plamps in plampRoketas with state 0 draw their own keyFrame at bounds size. Any other state
	 * replaces keyFrame with the looping boom frame for stateTime and sizes it from circleRoketa.
	 * Height is the diameter and width is 1.3 times it, so radius 20 gives 52×40.
	 */
	private void plampRoketaPresent(SpriteBatcher batcher, WorldUpdate u) {

		int len = u.plampRoketas.size();
		for (int i = 0; i < len; i++) {
			Plamp plampRoketa = u.plampRoketas.get(i);
			if (plampRoketa.state == 0) {
				batcher.drawSprite(plampRoketa.position.x,
						plampRoketa.position.y, 0, plampRoketa.bounds.width,
						plampRoketa.bounds.height, plampRoketa.keyFrame, 1);

			} else {
				plampRoketa.keyFrame = Assets.boom.getKeyFrame(
						plampRoketa.stateTime, Animation2es.ANIMATION_LOOPING);
				batcher.drawSprite(plampRoketa.position.x,
						plampRoketa.position.y, 0,
						(1.3f) * (plampRoketa.circleRoketa.radius * 2), plampRoketa.circleRoketa.radius * 2,
								plampRoketa.keyFrame, 1);
				

			}

		}
	}

	private void plampRujiePresent(SpriteBatcher batcher, WorldUpdate u) {
		int len = u.plampRujies.size();
		for (int i = 0; i < len; i++) {
			Plamp plampRujie = u.plampRujies.get(i);
			batcher.drawSprite(plampRujie.position.x, plampRujie.position.y, 0,
					plampRujie.bounds.width, plampRujie.bounds.height,
					plampRujie.keyFrame, 1);
		}
	}
	
	/**
	 * Uses the same state split as above, but a non-zero state takes the non-looping Sharik0 frame
	 * for stateTime and keeps the bounds size.
	 */
	private void plampSharikPresent(SpriteBatcher batcher, WorldUpdate u) {
		int len = u.plampShariks.size();
		for (int i = 0; i < len; i++) {
			Plamp plampSharik = u.plampShariks.get(i);
			if (plampSharik.state == 0) {
				batcher.drawSprite(plampSharik.position.x, plampSharik.position.y, 0,
						plampSharik.bounds.width, plampSharik.bounds.height,
						plampSharik.keyFrame, 1);
			} else {
				plampSharik.keyFrame = Assets.Sharik0.getKeyFrame(plampSharik.stateTime, Animation2es.ANIMATION_NONLOOPING);
				batcher.drawSprite(plampSharik.position.x, plampSharik.position.y, 0,
						plampSharik.bounds.width, plampSharik.bounds.height,
						plampSharik.keyFrame, 1);
			}
		}
	}

	private void plampTenPresent(SpriteBatcher batcher, WorldUpdate u) {

		int len = u.plampTens.size();
		for (int i = 0; i < len; i++) {
			Plamp plampTen = u.plampTens.get(i);
			// Scaled by 1.2 about the same centre, so bounds of 30×20 draw at 36×24.
			batcher.drawSprite(plampTen.position.x, plampTen.position.y, 0,
					plampTen.bounds.width * 1.2f,
					plampTen.bounds.height * 1.2f,
					plampTen.keyFrame, 1);
		}

	}

	private void plampOKPresent(SpriteBatcher batcher, WorldUpdate u) {

		int len = u.plampOKs.size();
		for (int i = 0; i < len; i++) {
			Plamp plampOK = u.plampOKs.get(i);
			batcher.drawSprite(plampOK.position.x, plampOK.position.y, 0,
					plampOK.bounds.width, plampOK.bounds.height,
					plampOK.keyFrame, 1);
		}

	}

	private void plampNullPresent(SpriteBatcher batcher, WorldUpdate u) {

		int len = u.plampNulls.size();
		for (int i = 0; i < len; i++) {
			Plamp plampNull = u.plampNulls.get(i);
			batcher.drawSprite(plampNull.position.x, plampNull.position.y, 0,
					plampNull.bounds.width, plampNull.bounds.height,
					plampNull.keyFrame, 1);
		}

	}

	private void plampPresent(SpriteBatcher batcher, WorldUpdate u) {

		int len = u.plamps.size();
		for (int i = 0; i < len; i++) {
			Plamp plamp = u.plamps.get(i);
			batcher.drawSprite(plamp.position.x, plamp.position.y, 0,
					plamp.bounds.width, plamp.bounds.height, plamp.keyFrame, 1);
		}

	}

	private void minucMonetPresent(SpriteBatcher batcher, WorldUpdate u) {

		int len = u.minucMonets.size();
		for (int i = 0; i < len; i++) {
			Plamp minucMonet = u.minucMonets.get(i);
			batcher.drawSprite(minucMonet.position.x, minucMonet.position.y, 0,
					minucMonet.bounds.width, minucMonet.bounds.height,
					minucMonet.keyFrame, 1);
		}

	}

}
