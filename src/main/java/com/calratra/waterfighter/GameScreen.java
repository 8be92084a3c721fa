/*
 * Runs the in-game screen: each frame, update sends the camera and elapsed time to the WorldUpdate
 * handler for the current state, and present sends the shared SpriteBatcher to the matching
 * WorldPresent method. The state is an int in worldUpdate.state, read by both switches, so the
 * update and the drawing for a frame follow the same state. Drawing is wrapped in one batch:
 * begin, bind four textures, add sprites and the fps text, then flush. pause saves settings and
 * moves a running game into the paused state.
 */
package com.calratra.waterfighter;

import android.opengl.GLES20;

import com.calratra.graphics.Camera2D2es;
import com.calratra.graphics.SpriteBatcher;
import com.calratra.one.FPSCounter;
import com.calratra.one.GLGame2es;
import com.calratra.one.GLScreen2es;

public class GameScreen  extends GLScreen2es{

    GLGame2es game;
    FPSCounter fpsCounter;
    SpriteBatcher batcher;
    Camera2D2es camera;
    public WorldUpdate worldUpdate;
    public   WorldPresent worldPresent;


    public GameScreen(GLGame2es game) {
        this.game = game;
        fpsCounter = new FPSCounter();
        // One batcher holds every sprite for a frame; it uses the shader program prepared in
        // Assets.
        batcher = new SpriteBatcher(Assets.mShader.program_Handle,500);  // создаем отрисователь
        camera =  new Camera2D2es(game, 320, 480); //вклюачем в игру камеру по умолчанию
        worldUpdate = new WorldUpdate(game);
        worldPresent = new WorldPresent();
        //текущие параметры камеры
        camera.position.set(160,240); // позиция камеры
        //Установить матрицу умножения и маштаб 2D объектов
        camera.setViewProjectionMatrix();
        camera.setModelTranslate(160,240);
    }

    @Override
    public void update(float deltaTime) {
        // States 0 to 4 pick ready, running, paused, level end and game over. Any other value
        // makes update do nothing.
        switch (worldUpdate.state) {
            case 0:
                worldUpdate.updateReady(camera);
                break;
            case 1:
                worldUpdate.updateRunning(camera, deltaTime);
                break;
            case 2:
                worldUpdate.updatePaused(camera);
                break;
            case 3:
                worldUpdate.updateLevelEnd(camera, deltaTime);
                break;
            case 4:
                worldUpdate.updateGameOver(camera, deltaTime);
                break;
        }
    }

    @Override
    public void present(float deltaTime ) {

        // This only sets the clear color from Assets.SColor; nothing in this method clears the
        // buffers.
        GLES20.glClearColor(Assets.SColor[0],Assets.SColor[1],Assets.SColor[2],Assets.SColor[3]);

        camera.setViewProjectionShader();

        batcher.beginBatch();
        // The same four textures are bound for every state, so each state's sprites must come from
        // these atlases.
        batcher.beginTexture(Assets.texture.getName(), Assets.texture2.getName(), Assets.texture3.getName(), Assets.texture4.getName());
        switch (worldUpdate.state) {
            case 0:
                worldPresent.presentReady(batcher, worldUpdate);
                break;
            case 1:
                worldPresent.presentRunning(batcher, worldUpdate, deltaTime);
                break;
            case 2:
                worldPresent.presentPaused(batcher, worldUpdate);
                break;
            case 3:
                worldPresent.presentLevelEnd(batcher, worldUpdate);
                break;
            case 4:
                worldPresent.presentGameOver(batcher, worldUpdate);
                break;
        }

        // The fps text is added after the state's sprites in the same batch and shows the count
        // from the last full second, which is 0 at first.
        Assets.font.drawText(batcher, "fps " + fpsCounter.promFrames, 10, 440);
        // setBatch, then the camera's model shader, then endBatch: the camera uniforms are set
        // between handing over the batch and flushing it.
        batcher.setBatch();
        camera.setModelShader();
        batcher.endBatch();
        // The frame is counted only after the batch is flushed.
        fpsCounter.logFrame();
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
        Settings.save(game.getFileIO());
        // Only a running game is moved to paused; the other states stay as they are, and settings
        // are saved in every case.
        if (worldUpdate.state == worldUpdate.GAME_RUNNING) {
            worldUpdate.state = worldUpdate.GAME_PAUSED;
        }
    }

    @Override
    public void dispose() {
    }

}
