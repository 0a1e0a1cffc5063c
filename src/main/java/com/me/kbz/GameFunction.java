package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public class GameFunction {

	/**
	 * Index of the first {x, y, w, h} rectangle holding the point, or -1. A rectangle covers
	 * [x, x + w) by [y, y + h), so a {0, 0, 0, 0} placeholder never matches.
	 */
	public static int getPoint(int[][] rects, int x, int y) {
		for (int i = 0; i < rects.length; i++) {
			int[] r = rects[i];
			if (x >= r[0] && x < r[0] + r[2] && y >= r[1] && y < r[1] + r[3]) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Clears the screen to the ARGB color.
	 */
	public static void drawCleanScreen(int color) {
		Gdx.gl.glClearColor((float) ((color >> 16) & 0XFF) / 255f,
				(float) ((color >> 8) & 0XFF) / 255f, (float) (color & 0XFF) / 255f,
				(float) ((color >> 24) & 0XFF) / 255f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}
}
