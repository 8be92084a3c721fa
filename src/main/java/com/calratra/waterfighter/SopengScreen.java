/*
 * Runs a shop screen. update reads back-key and touch events, highlights a pressed button on touch
 * down and acts on touch up. On release it either switches to the game or main-menu screen, or
 * spends Settings.MaiGame to raise one of four levels (Koromiclo up to 1, Rujie and Roketa up to
 * 3, Sharik up to 2), saving Settings after every purchase. present draws the background, the
 * balance, and each row's picture, level text, price and buttons from those same Settings fields,
 * so prices and caps appear in both methods and must match. The buttons' najata flags are set and
 * cleared in update.
 */
package com.calratra.waterfighter;

import android.opengl.GLES20;
import android.view.KeyEvent;

import com.calratra.graphics.Camera2D2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.input.Input;
import com.calratra.math.OverlapTester;
import com.calratra.math.Vector2;
import com.calratra.one.GLGame2es;
import com.calratra.one.GLScreen2es;
import com.calratra.waterfighter.objects.BootInt;

import java.util.List;

public class SopengScreen extends GLScreen2es {
	/**
	 * World size in camera units; touches are mapped into this 320 by 480 space, and every button
	 * and sprite coordinate below is given in it.
	 */
	int WORLD_WIDTH = 320;
	int WORLD_HEIGHT = 480;
	GLGame2es game;
	Camera2D2es camera;
	SpriteBatcher batcher;
	Vector2 touchPoint;
	
	/**
	 * update hit-tests these bounds and sets or clears their najata flags; present draws them
	 * through BootInt.present.
	 */
	BootInt KoromicloBoot,RoketaBoot,SharikBoot,RujieBoot,menuBoot,playBounds;
	
	
	public SopengScreen(GLGame2es game) {
		super();
		this.game=game;
		camera = new Camera2D2es(game, WORLD_WIDTH,WORLD_HEIGHT);
		
		batcher = new SpriteBatcher(Assets.mShader.program_Handle, 100);
		touchPoint = new Vector2();
		// Centres the camera on (160, 240) so the world rectangle fills the view, then sets the
		// matrices once here rather than per call.
		camera.position.set(WORLD_WIDTH/2, WORLD_HEIGHT/2);
		camera.setViewProjectionMatrix();
		camera.setModelTranslate(WORLD_WIDTH/2, WORLD_HEIGHT/2);
		
		// Row buttons share x = 170 and size 64 by 56. Their y values (310, 240, 170, 100) match
		// the panel rows drawn in present, with Koromiclo on the top row and Sharik on the bottom.
		KoromicloBoot = new BootInt(170f, 310f, 64f, 56f);
		RoketaBoot = new BootInt(170f, 170f, 64f, 56f);
		SharikBoot = new BootInt(170f, 100f, 64f, 56f);
		RujieBoot = new BootInt(170f, 240f, 64f, 56f);
		
		// Menu and play buttons sit along the bottom at y = 40.
		menuBoot = new BootInt(242f, 40f, 54f, 46f);
		playBounds = new BootInt(120f,40f,150f,54f);
	}

	@Override
	public void update(float deltaTime) {
		// Key events are handled before touches, so a back press switches to the main menu and
		// returns without looking at that call's touch events.
		List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
		int lenK = keyEvents.size();
		for (int i = 0; i < lenK; i++) {
			Input.KeyEvent eventK = keyEvents.get(i);
			// a press of the back key returns to the main menu
			if(eventK.type == 0){
				if(eventK.keyCode == KeyEvent.KEYCODE_BACK){
					game.setScreen(new MainMenuScreen(game));
					return;
				}
			}
		}
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Each touch is converted from screen to world coordinates in place before any hit
			// test, so all bounds comparisons use the 320 by 480 space.
			touchPoint.set(event.x, event.y);
			camera.touchToWorld(touchPoint);
			// type 0: touch down, highlight the pressed button
			if (event.type == 0) {
				// Touch down only plays the click, vibrates when enabled and marks a button
				// pressed; nothing is bought or navigated until touch up. The checks are separate
				// ifs, so every button whose rules pass and whose bounds hold the point is marked.
				if(OverlapTester.pointInRectangle(menuBoot.bounds, touchPoint)){
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled)
							game.getVibrator().vibrate(20);
					menuBoot.najata = true;
				}if(Settings.Koromiclo<1){
					if (Settings.MaiGame > 100) {
						if (OverlapTester.pointInRectangle(KoromicloBoot.bounds,
								touchPoint)) {
							Assets.playSound(Assets.clickButtonSound, 0.3f);
							if (Settings.vibratorEnabled)
								game.getVibrator().vibrate(20);
							KoromicloBoot.najata = true;
						}
					}
				}if(Settings.Rujie<3){
					// The price depends on the current level: Rujie costs 350, 450 and 550 at
					// levels 0, 1 and 2. These figures must stay equal to the ones subtracted on
					// touch up and shown in present.
					switch (Settings.Rujie) {
					case 0:
						if (Settings.MaiGame > 350) {
							if (OverlapTester.pointInRectangle(RujieBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								RujieBoot.najata = true;
							}
						}
						break;
					case 1:
						if (Settings.MaiGame > 450) {
							if (OverlapTester.pointInRectangle(RujieBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								RujieBoot.najata = true;
							}
						}
						break;
					case 2:
						if (Settings.MaiGame > 550) {
							if (OverlapTester.pointInRectangle(RujieBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								RujieBoot.najata = true;
							}
						}
						break;
					}
				}if(Settings.Roketa<3){
					// Roketa prices step from 450 to 550 to 650 by level, with a cap of 3.
					switch (Settings.Roketa) {
					case 0:
						if (Settings.MaiGame > 450) {
							if (OverlapTester.pointInRectangle(RoketaBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								RoketaBoot.najata = true;
							}
						}
						break;
					case 1:
						if (Settings.MaiGame > 550) {
							if (OverlapTester.pointInRectangle(RoketaBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								RoketaBoot.najata = true;
							}
						}
						break;
					case 2:
						if (Settings.MaiGame > 650) {
							if (OverlapTester.pointInRectangle(RoketaBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								RoketaBoot.najata = true;
							}
						}
						break;
					}
				}if(Settings.Sharik<2){
					// Sharik has two steps, 600 and 700, with a cap of 2.
					switch (Settings.Sharik) {
					case 0:
						if (Settings.MaiGame > 600) {
							if (OverlapTester.pointInRectangle(SharikBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								SharikBoot.najata = true;
							}
						}
						break;
					case 1:
						if (Settings.MaiGame > 700) {
							if (OverlapTester.pointInRectangle(SharikBoot.bounds,
									touchPoint)) {
								Assets.playSound(Assets.clickButtonSound, 0.3f);
								if (Settings.vibratorEnabled)
									game.getVibrator().vibrate(20);
								SharikBoot.najata = true;
							}
						}
						break;
					}
				}
				if(OverlapTester.pointInRectangle(playBounds.bounds, touchPoint)){
					Assets.playSound(Assets.clickButtonSound, 0.3f);
					if (Settings.vibratorEnabled)
							game.getVibrator().vibrate(20);
					playBounds.najata = true;
				}
			
			}
			// type 1: touch up, perform the button action
			if(event.type == 1){
				// Touch up first clears every pressed flag. A finger lifted outside the button it
				// went down on therefore leaves no highlight and triggers nothing on that button.
				menuBoot.najata = false;
				playBounds.najata = false;
				RujieBoot.najata = false;
				KoromicloBoot.najata = false;
				RoketaBoot.najata = false;
				SharikBoot.najata = false;
				// Play and menu are tested before any purchase and return at once, so one release
				// never both buys and leaves the screen.
				if(OverlapTester.pointInRectangle(playBounds.bounds, touchPoint)){
					game.setScreen(new GameScreen(game));
					return;
				}if(OverlapTester.pointInRectangle(menuBoot.bounds, touchPoint)){
					game.setScreen(new MainMenuScreen(game));
					return;
				}
				// Example: with balance 450 and Koromiclo 0, a release on this row leaves MaiGame
				// at 350, sets Koromiclo to 1 and saves. The following ifs read the updated
				// values, so later rows in the same release are checked against the reduced
				// balance.
				if(Settings.Koromiclo<1){
					if (Settings.MaiGame > 100) {
						if (OverlapTester.pointInRectangle(KoromicloBoot.bounds,
								touchPoint)) {
							Settings.MaiGame -= 100;
							Settings.Koromiclo++;
							// Saving at once writes the new balance and level to the file. The
							// flag set next stays true after the clear above until the next touch
							// up.
							Settings.save(game.getFileIO());
							KoromicloBoot.najata = true;
						}
					}
				}if(Settings.Rujie<3){
					// The switch reads Rujie before the increment, so one release raises it by at
					// most one level. For example, level 1 with balance 500 pays 450 and ends at
					// level 2 with 50 left.
					switch (Settings.Rujie) {
					case 0:
						if (Settings.MaiGame > 350) {
							if (OverlapTester.pointInRectangle(RujieBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 350;
								Settings.Rujie++;
								Settings.save(game.getFileIO());
								RujieBoot.najata = true;
							}
						}
						break;
					case 1:
						if (Settings.MaiGame > 450) {
							if (OverlapTester.pointInRectangle(RujieBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 450;
								Settings.Rujie++;
								Settings.save(game.getFileIO());
								RujieBoot.najata = true;
							}
						}
						break;
					case 2:
						if (Settings.MaiGame > 550) {
							if (OverlapTester.pointInRectangle(RujieBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 550;
								Settings.Rujie++;
								Settings.save(game.getFileIO());
								RujieBoot.najata = true;
							}
						}
						break;
					}
				}if(Settings.Roketa<3){
					// Follows the Rujie pattern with prices 450, 550 and 650. Level 2 with balance
					// 700 pays 650 and reaches the cap of 3, after which the outer check skips
					// this row.
					switch (Settings.Roketa) {
					case 0:
						if (Settings.MaiGame > 450) {
							if (OverlapTester.pointInRectangle(RoketaBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 450;
								Settings.Roketa++;
								Settings.save(game.getFileIO());
								RoketaBoot.najata = true;
							}
						}
						break;
					case 1:
						if (Settings.MaiGame > 550) {
							if (OverlapTester.pointInRectangle(RoketaBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 550;
								Settings.Roketa++;
								Settings.save(game.getFileIO());
								RoketaBoot.najata = true;
							}
						}
						break;
					case 2:
						if (Settings.MaiGame > 650) {
							if (OverlapTester.pointInRectangle(RoketaBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 650;
								Settings.Roketa++;
								Settings.save(game.getFileIO());
								RoketaBoot.najata = true;
							}
						}
						break;
					}
				}if(Settings.Sharik<2){
					// Sharik costs 600 then 700; once it reaches 2, neither this block nor the
					// touch-down block reacts to the row.
					switch (Settings.Sharik) {
					case 0:
						if (Settings.MaiGame > 600) {
							if (OverlapTester.pointInRectangle(SharikBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 600;
								Settings.Sharik++;
								Settings.save(game.getFileIO());
								SharikBoot.najata = true;
							}
						}
						break;
					case 1:
						if (Settings.MaiGame > 700) {
							if (OverlapTester.pointInRectangle(SharikBoot.bounds,
									touchPoint)) {
								Settings.MaiGame -= 700;
								Settings.Sharik++;
								Settings.save(game.getFileIO());
								SharikBoot.najata = true;
							}
						}
						break;
					}
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		// The camera's view-projection goes to the shader first, then everything up to endBatch is
		// collected in one batch with the four textures passed to beginTexture.
		camera.setViewProjectionShader();
		
		batcher.beginBatch();
		  batcher.beginTexture(Assets.texture.getName(),Assets.texture2.getName(),
				               Assets.texture3.getName(),Assets.texture4.getName());
		// 02 is an octal literal equal to 2, so the background is centred at (160, 240) and
		// stretched over the full 320 by 480 world; 000f is simply 0.
		batcher.drawSprite(WORLD_WIDTH / 02, WORLD_HEIGHT / 02, 000f,
				WORLD_WIDTH, WORLD_HEIGHT, Assets.fonMenu, 1f);
		// Depth writes are off for everything after the background and are restored only after
		// endBatch at the end of this method, so the layered panels, icons and text write nothing
		// to the depth buffer.
		GLES20.glDepthMask(false);
		batcher.drawSprite(WORLD_WIDTH / 02, WORLD_HEIGHT / 02, 000f,
				330, 490, Assets.NButton, 1f);
	
		// Four 290 by 70 panels sit at the rows' y values, plus a taller panel at y = 400 behind
		// the balance.
		batcher.drawSprite(160, 310, 000f, 290, 70, Assets.NButton, 1f);
		batcher.drawSprite(160, 240, 000f, 290, 70, Assets.NButton, 1f);
		batcher.drawSprite(160, 170, 000f, 290, 70, Assets.NButton, 1f);
		batcher.drawSprite(160, 100, 000f, 290, 70, Assets.NButton, 1f);
		
		batcher.drawSprite(160, 400, 000f, 290, 100, Assets.NButton, 1f);
		
		batcher.drawSprite(140, 380, 000f, 16, 16, Assets.plamOKI, 1f);
		// The balance text reads Settings.MaiGame on every call, so a purchase made in update
		// appears on the next present.
		Assets.font.drawText(batcher," "+Settings.MaiGame, 140, 380);
	
		batcher.drawSprite(menuBoot.position.x,menuBoot.position.y,000f,
					menuBoot.bounds.width+4,menuBoot.bounds.height+4,Assets.NolikButton, 1f);
		menuBoot.present(batcher, Assets.onBootMenu, Assets.menuScreen);
		
		
		// Each row's picture sits 90 units left of its button and its price icon 50 right and 14
		// up. For Koromiclo that is (80, 310) and (220, 324).
		batcher.drawSprite(KoromicloBoot.position.x-90,KoromicloBoot.position.y,000f,
						   55f,47f,Assets.KoromicloPikcher, 1f);
		// Koromiclo has a single level, so the buy button, icon and fixed price 100 appear only at
		// level 0, while the "Lv x/1" label is drawn at every level.
		if(Settings.Koromiclo==0){
			KoromicloBoot.present(batcher, Assets.sopBuyButtonON, Assets.sopBuyButtonOFF);
			batcher.drawSprite(KoromicloBoot.position.x+50,KoromicloBoot.position.y+14,000f,
					16f,16f,Assets.plamOKI, 1f);
			Assets.font.drawText(batcher," 100",KoromicloBoot.position.x+50, KoromicloBoot.position.y+14);
		}
		Assets.font.drawText(batcher,"Lv"+Settings.Koromiclo+"/1", KoromicloBoot.position.x+40, KoromicloBoot.position.y-4);
	
		// The picture is chosen by level; at the cap of 3 the level-2 picture is reused.
		switch (Settings.Roketa) {
		case 0:
				batcher.drawSprite(RoketaBoot.position.x-90,RoketaBoot.position.y,000f,
						55f,47f,Assets.RocketPikcher1, 1f);
			break;
		case 1:
				batcher.drawSprite(RoketaBoot.position.x-90,RoketaBoot.position.y,000f,
						55f,47f,Assets.RocketPikcher2, 1f);
			break;
		case 2:
				batcher.drawSprite(RoketaBoot.position.x-90,RoketaBoot.position.y,000f,
						55f,47f,Assets.RocketPikcher3, 1f);
			break;
		case 3:
				batcher.drawSprite(RoketaBoot.position.x-90,RoketaBoot.position.y,000f,
						55f,47f,Assets.RocketPikcher3, 1f);
			break;
		}
		// The buy button and price icon are hidden once Roketa reaches its cap of 3, and the
		// switch below draws no price text at level 3.
		if(Settings.Roketa<3){
			RoketaBoot.present(batcher, Assets.sopBuyButtonON, Assets.sopBuyButtonOFF);
			batcher.drawSprite(RoketaBoot.position.x+50,RoketaBoot.position.y+14,000f,
					16f,16f,Assets.plamOKI, 1f);
		}
		Assets.font.drawText(batcher,"Lv"+Settings.Roketa+"/3",RoketaBoot.position.x+40,RoketaBoot.position.y-4);
	
		// The prices shown must equal the thresholds and amounts in update: 450, 550 and 650 for
		// levels 0 to 2.
		switch (Settings.Roketa) {
		case 0:
			Assets.font.drawText(batcher," 450",RoketaBoot.position.x+50, RoketaBoot.position.y+14);
			break;
		case 1:
			Assets.font.drawText(batcher," 550",RoketaBoot.position.x+50, RoketaBoot.position.y+14);
			break;
		case 2:
			Assets.font.drawText(batcher," 650",RoketaBoot.position.x+50, RoketaBoot.position.y+14);
			break;
		case 3:
			batcher.drawSprite(RoketaBoot.position.x-90,RoketaBoot.position.y,000f,
					55f,47f,Assets.RocketPikcher3, 1f);
			break;
		}
		// Sharik levels 1 and 2 share the second picture.
		switch (Settings.Sharik) {
		case 0:
			batcher.drawSprite(SharikBoot.position.x-90,SharikBoot.position.y,000f,
					55f,47f,Assets.SharikPikcher1, 1f);
			break;
		case 1:
			batcher.drawSprite(SharikBoot.position.x-90,SharikBoot.position.y,000f,
					55f,47f,Assets.SharikPikcher2, 1f);
			break;
		case 2:
			batcher.drawSprite(SharikBoot.position.x-90,SharikBoot.position.y,000f,
					55f,47f,Assets.SharikPikcher2, 1f);
			break;
		}
		if(Settings.Sharik<2){
			SharikBoot.present(batcher, Assets.sopBuyButtonON, Assets.sopBuyButtonOFF);
			batcher.drawSprite(SharikBoot.position.x+50,SharikBoot.position.y+14,000f,
					16f,16f,Assets.plamOKI, 1f);
		}
		Assets.font.drawText(batcher,"Lv"+Settings.Sharik+"/2",SharikBoot.position.x+40,SharikBoot.position.y-4);
	
		// Only levels 0 and 1 have a price; at the cap of 2 no case matches and no price is drawn.
		switch (Settings.Sharik) {
		case 0:
			Assets.font.drawText(batcher," 600",SharikBoot.position.x+50, SharikBoot.position.y+14);
			break;
		case 1:
			Assets.font.drawText(batcher," 700",SharikBoot.position.x+50, SharikBoot.position.y+14);
			break;
		}
		
		// Rujie's picture is chosen by level, and level 3 reuses the third picture.
		switch (Settings.Rujie) {
		case 0:
			batcher.drawSprite(RujieBoot.position.x-90,RujieBoot.position.y,000f,
					55f,47f,Assets.RujiePikcher1, 1f);
			break;
		case 1:
			batcher.drawSprite(RujieBoot.position.x-90,RujieBoot.position.y,000f,
					55f,47f,Assets.RujiePikcher2, 1f);
			break;
		case 2:
			batcher.drawSprite(RujieBoot.position.x-90,RujieBoot.position.y,000f,
					55f,47f,Assets.RujiePikcher3, 1f);
			break;
		case 3:
			batcher.drawSprite(RujieBoot.position.x-90,RujieBoot.position.y,000f,
					55f,47f,Assets.RujiePikcher3, 1f);
			break;
		}
		if(Settings.Rujie<3){
			RujieBoot.present(batcher, Assets.sopBuyButtonON, Assets.sopBuyButtonOFF);
			batcher.drawSprite(RujieBoot.position.x+50,RujieBoot.position.y+14,000f,
					16f,16f,Assets.plamOKI, 1f);
		}
		Assets.font.drawText(batcher,"Lv"+Settings.Rujie+"/3",RujieBoot.position.x+40,RujieBoot.position.y-4);
	
		// The prices shown here, 350, 450 and 550, match the Rujie thresholds and amounts in
		// update.
		switch (Settings.Rujie) {
		case 0:
			Assets.font.drawText(batcher," 350",RujieBoot.position.x+50, RujieBoot.position.y+14);
			break;
		case 1:
			Assets.font.drawText(batcher," 450",RujieBoot.position.x+50, RujieBoot.position.y+14);
			break;
		case 2:
			Assets.font.drawText(batcher," 550",RujieBoot.position.x+50, RujieBoot.position.y+14);
			break;
		}

		// The play button's frame is drawn 4 units larger than its bounds, like the menu button's,
		// before the button itself.
		batcher.drawSprite(playBounds.position.x,playBounds.position.y,000f,
				playBounds.bounds.width+4,playBounds.bounds.height+4,Assets.NolikButton, 1f);
		playBounds.present(batcher, Assets.onBootMenu, Assets.playMenu);		
		
		// setBatch, setModelShader and endBatch close the batch in this order. Depth writes are
		// restored after endBatch, matching the glDepthMask(false) set after the background.
		batcher.setBatch();
		camera.setModelShader();
		batcher.endBatch();
		GLES20.glDepthMask(true);
	}
		
	

	@Override
	public void pause() {
		// Settings are written both on pause and on resume, so the file holds the current balance
		// and levels at both points.
		Settings.save(game.getFileIO());

	}

	@Override
	public void resume() {
		Settings.save(game.getFileIO());
	}

	@Override
	public void dispose() {

	}
	
}
