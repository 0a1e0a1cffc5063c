package com.me.kbz;

import com.me.haopu.GameEngine;

/**
 * The board: 11 columns by 7 rows of 72-px cells, index row * 11 + col. Rows 1 to 5 are played;
 * rows 0 and 6 are margins.
 */
public class GameMap {
	public static int[] mapSize = { 11, 7 };
	/** What stands on each cell, -1 when empty. */
	public static short[] mapData = new short[77];
	/** The decal type of each cell, -1 for none. */
	public static short[] mapTiezhi = new short[77];
	public static boolean[] ismHaveTiezhi = new boolean[77];

	public GameMap(GameEngine engine) {
	}

	/**
	 * Empties the board. gameRank picks no layout.
	 */
	public void init(int gameRank) {
		for (int i = 0; i < mapData.length; i++) {
			mapData[i] = -1;
			mapTiezhi[i] = -1;
			ismHaveTiezhi[i] = false;
		}
	}

	/**
	 * The cell under a screen point; the inverse of GameEngine.getXY (col * 72 + 36, row * 72 +
	 * 58). Points off the board give the nearest border cell.
	 */
	public int getMapIndex(int x, int y) {
		int col = Math.max(0, Math.min(mapSize[0] - 1, x / 72));
		int row = Math.max(0, Math.min(mapSize[1] - 1, (y + 4) / 72));
		return row * mapSize[0] + col;
	}
}
