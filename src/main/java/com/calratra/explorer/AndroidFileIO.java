/*
 * Maps the game's file access onto an Android Context. It gives read-only streams from the
 * packaged assets and read and write streams for files in the app's private storage. Callers own
 * each returned stream and must close it.
 */
package com.calratra.explorer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Assets come from the app's assets; files live in the app's own storage.
 */
public class AndroidFileIO implements FileIO {
    final Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream readAsset(String file) throws IOException {
        return context.getAssets().open(file);
    }

    @Override
    public InputStream readFile(String file) throws IOException {
        return context.openFileInput(file);
    }

    @Override
    public OutputStream writeFile(String file) throws IOException {
        // MODE_PRIVATE replaces an existing file of that name rather than appending to it.
        return context.openFileOutput(file, Context.MODE_PRIVATE);
    }
}
