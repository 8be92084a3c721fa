/*
 * Main menu with play, new game, exit, a fourth button that opens SopengScreen, and sound and
 * vibration toggles, drawn over a 320x480 world with animated figures. update first checks key
 * events, then turns touch events into world coordinates. A press shows feedback on the button
 * under the finger, and a release runs that button's action. When Settings.levelGame is above 1,
 * both play and new game are offered; otherwise only play is. present draws the same buttons in
 * one sprite batch, with depth writes off from after the background until the batch is flushed.
 * Settings are saved on pause and on resume.
 */
package com.calratra.waterfighter;

import android.opengl.GLES20;
import android.view.KeyEvent;

import com.calratra.graphics.Camera2D2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.input.Input;
import com.calratra.math.OverlapTester;
import com.calratra.math.Rectangle;
import com.calratra.math.Vector2;
import com.calratra.one.GLGame2es;
import com.calratra.one.GLScreen2es;
import com.calratra.waterfighter.objects.BootInt;
import com.calratra.waterfighter.objects.KrotGierl;
import com.calratra.waterfighter.objects.Plamp;

import java.util.List;

public class MainMenuScreen extends GLScreen2es {

    int WORLD_WIDTH = 320;
    int WORLD_HEIGHT = 480;
    float stateTime;
    GLGame2es game;
    Camera2D2es camera;
    SpriteBatcher batcher;
    /**
     * najata is set to true on a press over a button and cleared on any release; each BootInt gets
     * it passed to its own present.
     */
    BootInt exitBoot, playBounds, newPlayBounds, SBounds;
    Vector2 touchPoint;
    /**
     * Plain rectangles, not BootInt, so these toggles give no press feedback and act only on
     * release.
     */
    Rectangle soundBounds, vibratorBounds;
    KrotGierl krotGierl;
    Plamp tushi;
    Plamp tushiP;

    public MainMenuScreen(GLGame2es game) {
        this.game = game;
        camera = new Camera2D2es(game, WORLD_WIDTH, WORLD_HEIGHT);  // камера
        batcher = new SpriteBatcher(Assets.mShader.program_Handle, 100); // отрисовщик
        exitBoot = new BootInt(276, 320, 64, 56); //  кнопка выхода
        soundBounds = new Rectangle(2, 280, 60, 60);
        vibratorBounds = new Rectangle(66, 280, 60, 60);
        playBounds = new BootInt(160, 118, 160, 64); //  кнопка плей
        newPlayBounds = new BootInt(160, 50, 160, 64); //  кнопка новый плей
        SBounds = new BootInt(270, 80, 64, 56);
        touchPoint = new Vector2();
        // With integer fields, 320 / 2 = 160 and 480 / 2 = 240, so the camera is centered on the
        // world.
        camera.position.set(WORLD_WIDTH / 2, WORLD_HEIGHT / 2); // позиция камеры
        camera.setViewProjectionMatrix();
        camera.setModelTranslate(WORLD_WIDTH / 2, WORLD_HEIGHT / 2);
        krotGierl = new KrotGierl();
        krotGierl.position.set(250, 200);
        // The size is overwritten after construction to 120x180.
        krotGierl.bounds.width = 120;
        krotGierl.bounds.height = 180;
        tushi = new Plamp(30, 440, 256, 110, Assets.tusha, true);
        tushiP = new Plamp(280, 440, 256, 110, Assets.tusha, true);
    }

    @Override
    public void update(float deltaTime) {
        List<Input.KeyEvent> keyEvents = game.getInput().getKeyEvents();
        int len = keyEvents.size();
        for (int i = 0; i < len; i++) {
            Input.KeyEvent event = keyEvents.get(i);
            // Only events of type 0 are checked here; any other key event type is skipped.
            if (event.type != 0) // только нажатие клавиши
                continue;
            if (event.keyCode == KeyEvent.KEYCODE_BACK) { // кнопка "назад"
                game.finish();
                // Returning here skips this frame's touch handling and animation updates.
                return;
            }
        }
        List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
        len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            Input.TouchEvent event = touchEvents.get(i);
            //точки нажатия событий
            touchPoint.set(event.x, event.y);
            // touchPoint is reused for every event and is overwritten in place with world
            // coordinates, so the hit tests below compare against world-space bounds.
            camera.touchToWorld(touchPoint);  //преобраз мировой точки и координаты камеры
            if (event.type == 0) { // касание
                // A press only gives feedback: a click sound at volume 0.3, a 20 ms vibration when
                // enabled, and the pressed flag. Nothing happens until release.
                if (OverlapTester.pointInRectangle(exitBoot.bounds, touchPoint)) {
                    Assets.playSound(Assets.clickButtonSound, 0.3f);
                    if (Settings.vibratorEnabled) {
                        game.getVibrator().vibrate(20);
                    }
                    exitBoot.najata = true;

                }

                if (OverlapTester.pointInRectangle(SBounds.bounds, touchPoint)) {
                    Assets.playSound(Assets.clickButtonSound, 0.3f);
                    if (Settings.vibratorEnabled) {
                        game.getVibrator().vibrate(20);
                    }
                    SBounds.najata = true;

                }
                // newPlayBounds is tested only past level 1; on level 1 it can never be marked as
                // pressed.
                if (Settings.levelGame > 1) {
                    if (OverlapTester.pointInRectangle(playBounds.bounds, touchPoint)) {
                        Assets.playSound(Assets.clickButtonSound, 0.3f);
                        if (Settings.vibratorEnabled) {
                            game.getVibrator().vibrate(20);
                        }
                        playBounds.najata = true;
                    }

                    if (OverlapTester.pointInRectangle(newPlayBounds.bounds, touchPoint)) {
                        Assets.playSound(Assets.clickButtonSound, 0.3f);
                        if (Settings.vibratorEnabled) {
                            game.getVibrator().vibrate(20);
                        }
                        newPlayBounds.najata = true;
                    }
                } else {
                    if (OverlapTester.pointInRectangle(playBounds.bounds, touchPoint)) {
                        Assets.playSound(Assets.clickButtonSound, 0.3f);
                        if (Settings.vibratorEnabled) {
                            game.getVibrator().vibrate(20);
                        }
                        playBounds.najata = true;
                    }
                }
            }

            if (event.type == 1) { // отпускание
                // Every release clears all pressed flags, even when the finger lifts outside every
                // button.
                SBounds.najata = false;
                playBounds.najata = false;
                newPlayBounds.najata = false;
                playBounds.najata = false;
                exitBoot.najata = false;

                // Hit tests run in a fixed order, and the first screen change returns. Events left
                // in the list are not processed against this menu, because it has been replaced.
                if (Settings.levelGame > 1) {
                    if (OverlapTester.pointInRectangle(playBounds.bounds, touchPoint)) {
                        game.setScreen(new GameScreen(game));
                        return;
                    }
                    if (OverlapTester.pointInRectangle(newPlayBounds.bounds, touchPoint)) {
                        // A new game sets the level back to 1, zeroes the progress counters and
                        // saves them before GameScreen is built, so the new screen starts from the
                        // cleared values.
                        Settings.levelGame = 1;
                        Settings.MaiGame = 0;
                        Settings.Koromiclo = 0;
                        Settings.Roketa = 0;
                        Settings.Rujie = 0;
                        Settings.Sharik = 0;
                        Settings.save(game.getFileIO());
                        game.setScreen(new GameScreen(game));
                        return;

                    }
                } else {
                    if (OverlapTester.pointInRectangle(playBounds.bounds, touchPoint)) {
                        game.setScreen(new GameScreen(game));
                        return;
                    }
                }
                if (OverlapTester.pointInRectangle(SBounds.bounds, touchPoint)) {
                    game.setScreen(new SopengScreen(game));
                    return;
                }


                if (OverlapTester.pointInRectangle(exitBoot.bounds, touchPoint)) {
                    game.finish();
                    return;
                }

                // Both toggles are tested on the same release, so a point inside both rectangles
                // would flip both settings.
                if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
                    Settings.soundEnabled = !Settings.soundEnabled;
                }
                if (OverlapTester.pointInRectangle(vibratorBounds, touchPoint)) {
                    Settings.vibratorEnabled = !Settings.vibratorEnabled;
                }
            }
        }

        // stateTime adds deltaTime every frame and is set back to 0 only when it equals 200
        // exactly.
        if (stateTime == 200) {      // время таймера стейт
            stateTime = 0;
        } else stateTime = stateTime + deltaTime;
        // Animations advance only after all input is handled and only when no event has switched
        // screens or finished the game.
        krotGierl.updateGo(deltaTime);
        tushi.update(deltaTime);
        tushiP.update(deltaTime);
    }

    @Override
    public void present(float deltaTime) {
        camera.setViewProjectionShader();
        //рисуем батчем
        batcher.beginBatch();
        batcher.beginTexture(Assets.texture.getName(), Assets.texture2.getName(), Assets.texture3.getName(), Assets.texture4.getName());
        // The full-screen background sits at the world center (160, 240) and measures 320x480.
        batcher.drawSprite(160, 240, 0, 320, 480, Assets.fonMenu, 1);
        // Depth writes are switched off here and switched back on only after endBatch at the end
        // of present.
        GLES20.glDepthMask(false);
        batcher.drawSprite(tushi.position.x, tushi.position.y, 0, tushi.bounds.width, tushi.bounds.height, tushi.keyFrame, 1);
        batcher.drawSprite(tushiP.position.x, tushiP.position.y, 0, tushiP.bounds.width, tushiP.bounds.height, tushiP.keyFrame, 1);
        batcher.drawSprite(160, 400, 0, 190, 96, Assets.logoA, 1);

        // Each button gets a frame sprite 4 units wider and taller than its bounds first, and the
        // BootInt then draws itself over the frame.
        batcher.drawSprite(exitBoot.position.x, exitBoot.position.y, 0, exitBoot.bounds.width + 4, exitBoot.bounds.height + 4, Assets.NolikButton, 1);
        exitBoot.present(batcher, Assets.onBootMenu, Assets.exitBoot);
        // Same branch as in update: new game is drawn only past level 1, so the drawn buttons
        // match the ones that can be pressed.
        if (Settings.levelGame > 1) {

            batcher.drawSprite(newPlayBounds.position.x, newPlayBounds.position.y, 0, newPlayBounds.bounds.width + 4,
                    newPlayBounds.bounds.height + 4, Assets.NolikButton, 1);
            newPlayBounds.present(batcher, Assets.onBootMenu, Assets.newPlayMenu);

            batcher.drawSprite(playBounds.position.x, playBounds.position.y, 0, playBounds.bounds.width + 4,
                    playBounds.bounds.height + 4, Assets.NolikButton, 1);
            playBounds.present(batcher, Assets.onBootMenu, Assets.playMenu);
        } else {
            batcher.drawSprite(playBounds.position.x, playBounds.position.y, 0, playBounds.bounds.width + 4,
                    playBounds.bounds.height + 4, Assets.NolikButton, 1);
            playBounds.present(batcher, Assets.onBootMenu, Assets.playMenu);
        }
        batcher.drawSprite(SBounds.position.x, SBounds.position.y, 0, SBounds.bounds.width + 4, SBounds.bounds.height + 4, Assets.NolikButton, 1);
        SBounds.present(batcher, Assets.onBootMenu, Assets.SBoot);
        // The icon is chosen each frame from the current setting, so a toggle in update shows up
        // on the next present.
        batcher.drawSprite(34, 320, 0, 64, 64,
                Settings.soundEnabled ? Assets.soundOn : Assets.soundOff, 2);
        batcher.drawSprite(88, 320, 0, 48, 48,
                Settings.vibratorEnabled ? Assets.sopVibratorOn : Assets.sopVibratorOff, 2);


        krotGierl.presentGo(batcher);

        // The krotGierl sprites are added last, after all buttons, before the batch is handed over
        // and flushed.
        batcher.setBatch();
        camera.setModelShader();
        batcher.endBatch();
        GLES20.glDepthMask(true);
    }


    @Override
    public void pause() {
        // Settings are saved on pause so that toggles changed in the menu are kept.
        Settings.save(game.getFileIO());
    }

    @Override
    public void resume() {
        // Resume saves too, writing back the settings held in memory.
        Settings.save(game.getFileIO());
    }

    @Override
    public void dispose() {
    }
}
