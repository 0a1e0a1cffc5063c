/*
 * Runs plain JUnit checks on the helper classes: the ranges of the random helpers, the rectangle
 * hit test, map cell lookup and reset, the per-digit draw queue, repeated A* searches, and the
 * three-point parabola.
 */
package com.me.kbz;

import static org.junit.Assert.*;

import org.junit.Test;

public class KbzRulesTest {

	@Test
	public void randomRanges() {
		// Equal bounds return that bound; the loop below shows the upper bound is excluded, so
		// result(1, 6) gives 1 to 5.
		assertEquals(6, GameRandom.result(6, 6));
		assertEquals(0, GameRandom.result(0, 0));
		boolean neg = false, pos = false;
		for (int i = 0; i < 2000; i++) {
			int n = GameRandom.result(10);
			assertTrue(n >= 0 && n < 10);
			int r = GameRandom.result(1, 6);
			assertTrue(r >= 1 && r <= 5);
			// The span of this range is larger than an int can hold, yet every draw stays inside
			// it and both signs appear in 2000 draws.
			int h = GameRandom.result(-2000000000, 2000000000);
			assertTrue(h >= -2000000000 && h < 2000000000);
			neg |= h < 0;
			pos |= h > 0;
			int p = GameRandom.restlt_3(new int[] { -1, 1 });
			assertTrue(p == -1 || p == 1);
			int b = GameRandom.restlt_3(new byte[] { 0, 5, 8, 11 });
			assertTrue(b == 0 || b == 5 || b == 8 || b == 11);
		}
		assertTrue(neg && pos);
	}

	@Test
	public void getPointEdgesAndMisses() {
		// Each rectangle is {x, y, width, height}; right and bottom edges are excluded, so (234,
		// 284) is the last pixel of rect 1, (235, 215) falls to rect 2, and (400, 300) misses rect
		// 3, whose x runs from 100 to 399. The zero-sized rect 0 never matches, even at (0, 0).
		int[][] rects = { { 0, 0, 0, 0 }, { 145, 215, 90, 70 }, { 235, 215, 90, 70 }, { 100, 200, 300, 300 } };
		assertEquals(1, GameFunction.getPoint(rects, 145, 215));
		assertEquals(1, GameFunction.getPoint(rects, 234, 284));
		assertEquals(2, GameFunction.getPoint(rects, 235, 215));
		assertEquals(3, GameFunction.getPoint(rects, 200, 285));
		assertEquals(-1, GameFunction.getPoint(rects, 0, 0));
		assertEquals(-1, GameFunction.getPoint(rects, 400, 300));
	}

	@Test
	public void mapIndexInvertsGetXYAndClamps() {
		GameMap map = new GameMap(null);
		for (int i = 0; i < 77; i++) {
			assertEquals(i, map.getMapIndex(i % 11 * 72 + 36, i / 11 * 72 + 58));
		}
		// x 71 and 72 lie on either side of a column boundary and y 67 and 68 on either side of a
		// row boundary; points off the board are clamped, so (900, 100) gives row 1, column 10,
		// which is index 21.
		assertEquals(0, map.getMapIndex(71, 67));
		assertEquals(12, map.getMapIndex(72, 68));
		assertEquals(0, map.getMapIndex(-100, -100));
		assertEquals(76, map.getMapIndex(799, 479));
		assertEquals(21, map.getMapIndex(900, 100));
		GameMap.mapData[30] = 105;
		GameMap.ismHaveTiezhi[30] = true;
		// init clears the cell and plot flag set just above, and leaves the last plot at -1.
		map.init(0);
		assertEquals(-1, GameMap.mapData[30]);
		assertEquals(-1, GameMap.mapTiezhi[76]);
		assertFalse(GameMap.ismHaveTiezhi[30]);
	}

	@Test
	public void numbersQueueOneClipPerDigit() {
		// The queue is emptied first so that indexes 0 to 5 hold exactly the six digits drawn
		// here.
		Tools.curIndex = 0;
		Tools.max_obj = 0;
		GameNumber.drawNumber(79, 305, 100, 50, 16, -2, 0, 140, 16, 0);
		GameNumber.drawNumber_2(78, 42, 700, 0, 21, -3, 0, 150, 32, 0, true);
		GameNumber.drawNumberScale(111, 0, 385, 290, 32, -5, 2, 310, 64, 0, 2f, 2f);
		assertEquals(6, Tools.max_obj);
		// 305 has digits 3, 0 and 5, each 16 + (-2) = 14 px apart from x 100; 42 is two 21 px
		// digits 18 px apart, the second ending at 700; 0 at scale 2 sits 16 px, half its width,
		// left of 385.
		int[] digit = { 3, 0, 5, 4, 2, 0 };
		int[] w = { 16, 16, 16, 21, 21, 32 };
		int[] x = { 100, 114, 128, 661, 679, 385 - 16 };
		for (int i = 0; i < 6; i++) {
			assertEquals((int) ((digit[i] * w[i]) * GameDraw.zoomX), Tools.clipX[i]);
			assertEquals(x[i], Tools.x[i]);
		}
		assertEquals(140, Tools.drawLevel[0]);
		assertEquals(111, Tools.imgIndex[5]);
		assertEquals(2f, Tools.scaleX[5], 0f);
	}

	@Test
	public void aStarSearchesAgainAndSetsCellsByXY() {
		// The map is indexed [y][x]: 2 rows of 3 columns. The second search must replace the first
		// result, and its path starts at its own start (2, 1).
		byte[][] m = new byte[2][3];
		AStar a = new AStar();
		a.setMap(m);
		a.searchPath(0, 0, 2, 0);
		a.searchPath(2, 1, 0, 0);
		assertEquals(4, a.getPath().length);
		assertEquals(2, a.getPath()[0][0]);
		assertEquals(1, a.getPath()[0][1]);
		assertTrue(a.setMapVale(2, 1, 1));
		assertEquals(1, m[1][2]);
	}

	@Test
	public void parabolaPassesThroughItsThreePoints() {
		// paowuxian returns the y at the last argument on the parabola through the three given
		// points, so each known point gives back its own y.
		assertEquals(-25, GameMath.paowuxian(0, 0, 5, -25, 10, 0, 5));
		assertEquals(0, GameMath.paowuxian(0, 0, 5, -25, 10, 0, 10));
		assertEquals(75, GameMath.paowuxian(10, 100, 15, 75, 20, 100, 15));
		assertEquals(100, GameMath.paowuxian(10, 100, 15, 75, 20, 100, 20));
	}
}
