/*
 * Axis-aligned rectangle overlap tests, each box given as x, y, width, height. hit and hit2
 * compare raw boxes. The other overloads add an object's x and y to the offsets in its coxBox or
 * attackBox ([x offset, y offset, width, height]), and report no hit when that box is null or has
 * width 0.
 */
package com.me.kbz;

import com.me.role.GameInterface;

public class GameHit {

	/**
	 * Subtracts each height from its y first, so the passed y is the edge at the far end of the
	 * height. Strict > means touching edges count as overlap: x 0 with width 10 and x 10 overlap.
	 */
	public static boolean hit(int xx1, int yy1, int w1, int h1, int xx2,
			int yy2, int w2, int h2) {
		yy1 -= h1;
		yy2 -= h2;
		if (xx1 > xx2 + w2 || xx2 > xx1 + w1 || yy1 > yy2 + h2
				|| yy2 > yy1 + h1) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean hit2(int xx1, int yy1, int w1, int h1, int xx2,
			int yy2, int w2, int h2) {
		if (xx1 > xx2 + w2 || xx2 > xx1 + w1 || yy1 > yy2 + h2
				|| yy2 > yy1 + h1) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Goes through hit, so the y adjustment applies to both boxes.
	 */
	public static boolean hit2(int xx, int yy, int w, int h, GameInterface gi) {
		if (gi.coxBox == null)
			return false;
		if (gi.coxBox[2] == 0)
			return false;
		return hit(xx, yy, w, h, gi.x + gi.coxBox[0], gi.y + gi.coxBox[1],
				gi.coxBox[2], gi.coxBox[3]);
	}

	public static boolean hit2(GameInterface gi, int tx, int ty, int tw, int th) {
		if (gi.attackBox == null)
			return false;
		if (gi.attackBox[2] == 0)
			return false;
		return hit(gi.x + gi.attackBox[0], gi.y + gi.attackBox[1],
				gi.attackBox[2], gi.attackBox[3], tx, ty, tw, th);
	}

	public static final boolean hit_box(GameInterface gi, GameInterface gi1) {
		if (gi.attackBox == null)
			return false;
		if (gi.attackBox[2] == 0)
			return false;
		if (gi1.coxBox == null)
			return false;
		if (gi1.coxBox[2] == 0)
			return false;
		return hit(gi.x + gi.attackBox[0], gi.y + gi.attackBox[1],
				gi.attackBox[2], gi.attackBox[3], gi1.x + gi1.coxBox[0], gi1.y
						+ gi1.coxBox[1], gi1.coxBox[2], gi1.coxBox[3]);
	}

	/**
	 * Uses each hitArea result as offset x, offset y, width, height; only the shot's width is
	 * checked for 0.
	 */
	public final boolean hit_box_shot(int x, int y, short[][] shoot,
			int shotIdx, boolean left, GameInterface gi) {
		int[] shotBox = GameInterface.hitArea(shoot[1], shotIdx, true, !left);
		int[] targetBox = GameInterface.hitArea(gi.data[1], gi.curIndex, false,
				!gi.isLeft);
		if (shotBox[2] == 0)
			return false;
		return hit(shotBox[0] + x, shotBox[1] + y, shotBox[2], shotBox[3],
				gi.x + targetBox[0], gi.y + targetBox[1], targetBox[2], targetBox[3]);
	}
}
