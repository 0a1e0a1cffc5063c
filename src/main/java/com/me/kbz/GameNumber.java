package com.me.kbz;

/**
 * Draws a number from a digit strip: digit d is the clip (d * digitW, srcY, digitW, digitH) of
 * img. Each digit is queued through GameDraw with the given anchor and layer, and the next one
 * starts digitW + gap further right (a negative gap overlaps them). A negative number is drawn
 * without its sign.
 */
public class GameNumber {

	public static void drawNumber(int img, int num, int x, int y, int digitW,
			int gap, int anchor, int layer, int digitH, int srcY) {
		drawNumberScale(img, num, x, y, digitW, gap, anchor, layer, digitH, srcY, 1, 1);
	}

	/**
	 * With alignRight true, x is the right edge of the last digit; otherwise as drawNumber.
	 */
	public static void drawNumber_2(int img, int num, int x, int y, int digitW,
			int gap, int anchor, int layer, int digitH, int srcY, boolean alignRight) {
		if (alignRight) {
			int len = String.valueOf(Math.abs((long) num)).length();
			x -= len * digitW + (len - 1) * gap;
		}
		drawNumber(img, num, x, y, digitW, gap, anchor, layer, digitH, srcY);
	}

	/**
	 * As drawNumber, each digit scaled by sx, sy; the advance is scaled by sx too.
	 */
	public static void drawNumberScale(int img, int num, int x, int y, int digitW,
			int gap, int anchor, int layer, int digitH, int srcY, float sx, float sy) {
		String s = String.valueOf(Math.abs((long) num));
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			GameDraw.add_ImageRotaScale(img, x + (int) (i * (digitW + gap) * sx), y,
					d * digitW, srcY, digitW, digitH, anchor, 0, layer, 0f, sx, sy);
		}
	}
}
