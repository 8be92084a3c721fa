/*
 * Checks the 2D sprite path. SpriteBatcher turns a centred, sized TextureRegion2es into four
 * vertices of six floats plus six indices per sprite. Font2es lays glyph cells out on a texture
 * and draws strings through a batcher, and Animation2es picks a frame by time. Camera2D2es maps
 * window pixels to world units, and its view-projection matrix maps them back.
 */
package com.calratra.graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;

import com.calratra.math.Vector2;
import com.calratra.waterfighter.GameTestRunner;
import com.calratra.waterfighter.StartScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

@RunWith(GameTestRunner.class)
public class SpriteBatcherTest {
    /**
     * A pixel rectangle at 256,512 of 128 by 64; the vertex data below holds it divided by 1024: u
     * 0.25 to 0.375, v 0.5 to 0.5625.
     */
    final TextureRegion2es region = new TextureRegion2es(256, 512, 128, 64);

    @Test
    public void aSpriteIsFourVerticesAndSixIndices() {
        SpriteBatcher batcher = new SpriteBatcher(1, 2);
        batcher.beginBatch();
        // Centre 10,20 with size 4 by 6 spans x 8 to 12 and y 17 to 23; the bottom edge takes the
        // larger v, and the last argument 2 becomes every vertex's sixth float.
        batcher.drawSprite(10, 20, 0, 4, 6, region, 2);
        assertEquals(1, batcher.numSprites);
        assertArrayEquals(new float[]{
                8, 17, 0, 0.25f, 0.5625f, 2,
                12, 17, 0, 0.375f, 0.5625f, 2,
                12, 23, 0, 0.375f, 0.5f, 2,
                8, 23, 0, 0.25f, 0.5f, 2}, Arrays.copyOf(batcher.verticesBuffer, batcher.bufferIndex), 0);
        short[] indices = new short[12];
        batcher.vertices.indices.get(indices);
        assertArrayEquals(new short[]{0, 1, 2, 2, 3, 0, 4, 5, 6, 6, 7, 4}, indices);
    }

    @Test
    public void aNegativeWidthMirrors() {
        SpriteBatcher batcher = new SpriteBatcher(1, 1);
        batcher.beginBatch();
        batcher.drawSprite(10, 20, 0, -4, 6, region, 2);
        // A width of -4 swaps the x edges: the first vertex keeps u1 but now sits at 12 instead of
        // 8, which mirrors the image.
        assertEquals(12, batcher.verticesBuffer[0], 0);
        assertEquals(region.u1, batcher.verticesBuffer[3], 0);
        assertEquals(8, batcher.verticesBuffer[6], 0);
    }

    @Test
    public void fontGlyphCellsFollowTheAsciiOrder() {
        Font2es font = new Font2es(0, 64, 16, 16, 20);
        // Cells follow the character's offset from the space, 16 to a row: 'A' is 33, column 1, u
        // 16/1024; 'o' is 79, column 15, x 240.
        assertEquals(16 / 1024f, font.glyphs['A' - ' '].u1, 0);
        assertEquals(104 / 1024f, font.glyphs['A' - ' '].v1, 0);
        assertEquals(240, font.glyphs['o' - ' '].XY.x, 0);
        assertEquals(144, font.glyphs['o' - ' '].XY.y, 0);

        SpriteBatcher batcher = new SpriteBatcher(1, 10);
        batcher.beginBatch();
        font.drawText(batcher, "A\u00e9z", 100, 50);
        assertEquals(2, batcher.numSprites);
        // é has no cell, so it draws nothing and does not move the pen: z lands one 16-unit step
        // after A, at 116.
        assertTrue(Drawn.drew(batcher, font.glyphs['z' - ' '], 116, 50));
    }

    @Test
    public void animationFrameChoice() {
        TextureRegion2es a = new TextureRegion2es(0, 0, 1, 1), b = new TextureRegion2es(1, 0, 1, 1),
                c = new TextureRegion2es(2, 0, 1, 1);
        Animation2es animation = new Animation2es(0.1f, a, b, c);
        // 0.45 s at 0.1 s a frame is past the fourth step; looping over three frames wraps that to
        // b, nonlooping stops at the last, c.
        assertSame(b, animation.getKeyFrame(0.45f, Animation2es.ANIMATION_LOOPING));
        assertEquals(1, animation.frameNumber);
        assertSame(c, animation.getKeyFrame(0.45f, Animation2es.ANIMATION_NONLOOPING));
        assertEquals(2, animation.frameNumber);
        assertSame(a, animation.getKeyFrame(0.05f, Animation2es.ANIMATION_NONLOOPING));
    }

    @Test
    public void touchToWorldScalesAndFlipsWindowPixels() {
        StartScreen game = Robolectric.buildActivity(StartScreen.class).get();
        game.WindWidth = 480;
        game.WindHeight = 800;
        Camera2D2es camera = new Camera2D2es(game, 320, 480);
        Vector2 touch = new Vector2(120, 200);
        camera.touchToWorld(touch);
        // x is 120 × 320 / 480 = 80; y is flipped, (800 − 200) × 480 / 800 = 360.
        assertEquals(80, touch.x, 1e-4f);
        assertEquals(360, touch.y, 1e-4f);

        // The world point under the finger is drawn under it too: window 120, 200 of 480x800.
        camera.setViewProjectionMatrix();
        float[] viewProjection = new float[16], clip = new float[4];
        Matrix.multiplyMM(viewProjection, 0, camera.mProjectionMatrix, 0, camera.mViewMatrix, 0);
        Matrix.multiplyMV(clip, 0, viewProjection, 0, new float[]{touch.x, touch.y, 0, 1}, 0);
        assertEquals(-0.5f, clip[0], 1e-4f);
        assertEquals(0.5f, clip[1], 1e-4f);

        // At zoom 2 the window's bottom-left corner lies 320 by 480 world units left of and below
        // the centre 160,240.
        camera.zoom = 2;
        camera.touchToWorld(touch.set(0, 800));
        assertEquals(-160, touch.x, 1e-4f);
        assertEquals(-240, touch.y, 1e-4f);
    }
}
