/*
 * Parses an OBJ text asset line by line into three lookup lists, then expands each face into full
 * vertices. Data is copied per corner rather than shared through indices, giving 8 floats per
 * vertex and 24 per triangle. The array order is position, normal, texture coordinate, which
 * differs from the v/vt/vn order inside a face token.
 */
package com.calratra.loader;

import com.calratra.one.GLGame2es;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * A Wavefront OBJ asset of triangles (v, vt, vn and f v/vt/vn lines) as the float array that
 * ObjBatcher.drawSprite takes: per vertex x, y, z, nx, ny, nz, u, v.
 */
public class ObjLoaderFloat {
    public final float[] vertices;

    public ObjLoaderFloat(GLGame2es game, String fileName) {
        List<float[]> positions = new ArrayList<float[]>();
        List<float[]> texCoords = new ArrayList<float[]>();
        List<float[]> normals = new ArrayList<float[]>();
        List<Float> out = new ArrayList<Float>();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(game.getFileIO().readAsset(fileName)));
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    // A blank line splits to one empty string and matches no keyword, so it is
                    // skipped, as are comments and any unhandled keywords.
                    String[] parts = line.trim().split("\\s+");
                    if (parts[0].equals("v")) {
                        positions.add(floats(parts));
                    } else if (parts[0].equals("vt")) {
                        // OBJ counts v from the bottom, the textures from their top row.
                        float[] uv = floats(parts);
                        // Example: "vt 0.25 0.8" is stored as 0.25, 0.2.
                        uv[1] = 1 - uv[1];
                        texCoords.add(uv);
                    } else if (parts[0].equals("vn")) {
                        normals.add(floats(parts));
                    } else if (parts[0].equals("f")) {
                        // Only the first three corners are read, so faces must be triangles; any
                        // further corners are ignored.
                        for (int i = 1; i <= 3; i++) {
                            // Each token must carry all three indices. In "1//2" the texture index
                            // is empty, and parseInt throws a NumberFormatException.
                            String[] index = parts[i].split("/");
                            // OBJ indices start at 1, and the lists grow while the file is read,
                            // so a face may refer only to lines above it.
                            add(out, positions.get(Integer.parseInt(index[0]) - 1), 3);
                            add(out, normals.get(Integer.parseInt(index[2]) - 1), 3);
                            add(out, texCoords.get(Integer.parseInt(index[1]) - 1), 2);
                        }
                    }
                }
            } finally {
                // Closing the reader also closes the asset stream under it.
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load '" + fileName + "'", e);
        }
        // The boxed list is copied into a primitive array, which is the only state kept.
        vertices = new float[out.size()];
        for (int i = 0; i < vertices.length; i++) {
            vertices[i] = out.get(i);
        }
    }

    private static float[] floats(String[] parts) {
        // Every number after the keyword is kept, so "vt u v w" stores three values, but add
        // copies just two of them.
        float[] values = new float[parts.length - 1];
        for (int i = 0; i < values.length; i++) {
            values[i] = Float.parseFloat(parts[i + 1]);
        }
        return values;
    }

    private static void add(List<Float> out, float[] values, int count) {
        for (int i = 0; i < count; i++) {
            out.add(values[i]);
        }
    }
}
