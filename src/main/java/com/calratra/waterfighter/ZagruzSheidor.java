/*
 * Reads a vertex and a fragment shader source from assets through the game's FileIO during
 * construction and keeps them as text in vertexShaderCode and fragmentShaderCode. An IOException
 * is printed and the affected field stays null. If the vertex read fails, the fragment read is not
 * attempted.
 */
package com.calratra.waterfighter;

import com.calratra.explorer.FileIO;
import com.calratra.one.GLGame2es;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZagruzSheidor {
	FileIO fileIO;
	String vShaderPut, fShaderPut;
	public String vertexShaderCode;
	public String fragmentShaderCode;

	InputStream inputStream1;
	InputStream inputStream2;

	public ZagruzSheidor(GLGame2es glGame, String vertexShader,
			String fragmentShader) {
		this.fileIO = glGame.getFileIO();
		this.vShaderPut = vertexShader;
		this.fShaderPut = fragmentShader;

		vertexShaderCode = null;
		fragmentShaderCode = null;

		inputStream1 = null;
		inputStream2 = null;
		Zagruzhik(vShaderPut, fShaderPut);
	}

	/**
	 * Reads in 4 KB chunks until read returns 0 or less (−1 at end of stream), then decodes the
	 * gathered bytes as UTF-8. An empty asset gives an empty string.
	 */
	private String loadTextFile(InputStream inputStream) throws IOException {
		ByteArrayOutputStream bis = new ByteArrayOutputStream();
		byte[] bf = new byte[4 * 1024];

		int bytesRead = 0;
		while (true) {
			bytesRead = inputStream.read(bf);
			if (bytesRead <= 0)
				break;
			bis.write(bf, 0, bytesRead);
		}
		return new String(bis.toByteArray(), "UTF8");
	}

	private void Zagruzhik(String vertexShader, String fragmentShader) {
		InputStream inputStream1 = null;
		InputStream inputStream2 = null;

		try {
			inputStream1 = fileIO.readAsset(vertexShader);
			vertexShaderCode = loadTextFile(inputStream1);

			inputStream2 = fileIO.readAsset(fragmentShader);
			fragmentShaderCode = loadTextFile(inputStream2);

		} catch (IOException e) {

			e.printStackTrace();

		}
		// Closing runs after the read block, so a stream opened before a failure is still closed.
		try {
			// a stream stays null when its asset could not be opened
			if (inputStream1 != null)
				inputStream1.close();
			if (inputStream2 != null)
				inputStream2.close();
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

}
