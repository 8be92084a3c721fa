package com.calratra.graphics;

import com.calratra.math.Vector2;

public class TextureRegion2es {

	public float u1, v1; // Texture coordinates u,v bottom left 
	public float u2, v2; // Texture coordinates u,v top right  
	
	public Vector2 WH = new Vector2();	// Распределение видимой системы координат для изображения		
	public Vector2 XY = new Vector2();	// Первая точка в координаты текстуры
	

	public TextureRegion2es(float x, float y, float width, float height) {
		XY.set(x, y);
		WH.set(width, height);
		// Assumes a 1024×1024 texture: a 256-wide region at x 512 spans u 0.5 to 0.75.
		this.u1 = x / 1024;
		this.v1 = y / 1024;
		this.u2 = this.u1 + width / 1024;
		this.v2 = this.v1 + height / 1024;
	}

}
