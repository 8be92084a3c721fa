/*
 * Opens byte streams by name for reading bundled assets and for reading or writing files; each of
 * the three calls may throw IOException.
 */
package com.calratra.explorer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO {
    public InputStream readAsset(String file) throws IOException;

    public InputStream readFile(String file) throws IOException;

    public OutputStream writeFile(String file) throws IOException;
}
