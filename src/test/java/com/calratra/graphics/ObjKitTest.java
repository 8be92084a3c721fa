/*
 * Exercises the OBJ-based 3D kit under Robolectric with RecordingGLES20 as the GL shadow, after a
 * StartScreen activity is set up before each test. OBJ frames are loaded through the activity,
 * picked from an animation by time and copied into a batch buffer at given offsets. A mesh's
 * attribute offsets are read back from what reached glVertexAttribPointer, and a camera's
 * direction, projection and point transforms are checked. The batching test relies on the shadow
 * keeping the last glDrawArrays count, and the mesh test on its name-to-location lookup.
 */
package com.calratra.graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.calratra.loader.ObjLoaderFloat;
import com.calratra.math.Vector3;
import com.calratra.waterfighter.GameTestRunner;
import com.calratra.waterfighter.StartScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The 3D kit over OBJ frames: ObjLoaderFloat, AnimationObj, ObjSchet, ObjBatcher and CameraObj.
 */
@RunWith(GameTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class ObjKitTest {
    StartScreen game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(StartScreen.class).setup().get();
        // The surface callbacks are called by hand with null GL arguments; 480 by 800 gives the
        // 480 / 800 = 0.6 aspect ratio that the x entry of the projection below is divided by.
        game.onSurfaceCreated(null, null);
        game.onSurfaceChanged(null, 480, 800);
    }

    @Test
    public void objLoaderReadsTrianglesAsPositionNormalAndFlippedUv() {
        ObjLoaderFloat quad = new ObjLoaderFloat(game, "quad.obj");
        // Two triangles give six vertices of eight floats each: three of position, three of normal
        // and two of texture coordinate.
        assertEquals(6 * 8, quad.vertices.length);
        assertArrayEquals(new float[]{0, 0, 0, 0, 0, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1},
                Arrays.copyOf(quad.vertices, 16), 0);
        assertArrayEquals(new float[]{0, 1, 0, 0, 0, 1, 0, 0}, Arrays.copyOfRange(quad.vertices, 32, 40), 0);
    }

    @Test
    public void animatedObjFramesBatchAndDraw() {
        ObjLoaderFloat first = new ObjLoaderFloat(game, "quad.obj"), second = new ObjLoaderFloat(game, "quad.obj");
        AnimationObj animation = new AnimationObj(0.1f, first, second);
        // At 0.1 s a frame, 0.35 s is past the third step; with two frames, looping wraps back to
        // second, and nonlooping holds the last frame, which is also second.
        assertSame(second, animation.getKeyFrame(0.35f, AnimationObj.ANIMATION_LOOPING));
        assertSame(second, animation.getKeyFrame(0.35f, AnimationObj.ANIMATION_NONLOOPING));
        assertSame(first, animation.getKeyFrame(0.05f, AnimationObj.ANIMATION_NONLOOPING));

        ObjSchet schet = new ObjSchet();
        schet.updateBatch(first.vertices.length, 2);
        ObjBatcher batcher = new ObjBatcher(schet.vertsLength);
        batcher.beginBatch();
        batcher.beginTexture(1, 2, 3, 4);
        batcher.drawSprite(animation.getKeyFrame(0, AnimationObj.ANIMATION_LOOPING).vertices, 1, 2, 3);
        batcher.drawSprite(second.vertices, 10, 0, 0);
        assertEquals(2, batcher.numSprites);
        assertArrayEquals(new float[]{1, 2, 3, 0, 0, 1, 0, 1}, Arrays.copyOf(batcher.verticesBuffer, 8), 0);
        // Only the position takes the offset, so the first vertex 0,0,0 became 1,2,3 above; index
        // 48 starts the second sprite, as each sprite takes 6 × 8 floats, and its x of 0 plus 10
        // gives 10.
        assertEquals(10, batcher.verticesBuffer[48], 0);
        batcher.setBatch();
        assertEquals(12, batcher.vertices.getNumVertices());
        batcher.endBatch();
        assertEquals(0, batcher.numSprites);

        batcher.beginBatch();
        batcher.beginTexture(1, 2, 3, 4);
        batcher.drawSprite(first.vertices, 10, 20, 3, 2, 2, 0);
        assertArrayEquals(new float[]{9, 19, 3}, Arrays.copyOf(batcher.verticesBuffer, 3), 0);
        batcher.setBatch();
        batcher.endBatch();
        // RecordingGLES20 keeps only the last glDrawArrays count, so 6 is the single sprite of the
        // second batch.
        assertEquals(6, RecordingGLES20.drawn);
    }

    @Test
    public void verticesWithoutNormalsReadUvRightAfterThePosition() {
        RecordingGLES20.pointers.clear();
        Vertices32es3D mesh = new Vertices32es3D(1, 3, 6, true, false);
        mesh.setVertices(new float[15], 0, 15);
        mesh.setIndices(new short[]{0, 1, 2}, 0, 3);
        assertEquals(3, mesh.getNumVertices());
        assertEquals(3, mesh.getNumIndices());
        mesh.AttribLocation();
        mesh.AttribPointer(1, 2, 3, 4);
        Map<String, Integer> offsets = new HashMap<>();
        offsets.put("a_vertex", 0);
        for (int i = 0; i < 4; i++) {
            // Five floats a vertex, 15 for three, leave no room for a normal: every texture
            // coordinate pointer starts after three position floats, 3 × 4 = 12 bytes, and the map
            // must hold no a_normal entry.
            offsets.put("a_texcoord" + i, 12);
        }
        assertEquals(offsets, RecordingGLES20.pointers);
    }

    @Test
    public void cameraMatrices() {
        CameraObj camera = new CameraObj();
        camera.rotate(90, 50);
        assertEquals(35, camera.pitch, 0);
        Vector3 direction = camera.getDirection();
        assertEquals(-1, direction.x, 1e-6f);
        assertEquals(0, direction.z, 1e-6f);

        camera.MatrixPosition.set(2, 0, 3);
        camera.setModelNULL();
        camera.setViewProjectionMatrix();
        assertEquals(0.2f / (0.11f * 0.6f), camera.mProjectionMatrix[0], 1e-4f);
        assertEquals(0.2f / 0.11f, camera.mProjectionMatrix[5], 1e-4f);

        camera.xxx = new float[]{1, 2, 3, 1};
        camera.XXX();
        camera.xxx = camera.new_xxx.clone();
        camera.YYY();
        assertArrayEquals(new float[]{1, 2, 3, 1}, camera.new_xxx, 1e-5f);
    }
}
