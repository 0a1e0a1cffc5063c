/*
 * Shows the about screen (game status 6) and handles its touch input. paint clears the screen,
 * then draws a backdrop, a header and a large panel, then the back button through drawBack. Touch
 * works in two phases. Press stores the index of the button rectangle under the finger in the
 * shared MyGameCanvas.pointMenu so paint can highlight it. Release clears that index and acts on
 * the rectangle under the release point, where only the back button has an action, returning to
 * status 2.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;

public class GameAbout extends GameMenuInterface {
	String[] str = new String[] { "", "", "", "", "", "", "", "", "", "", "",
			"" };

	void drawArrows() {
		int[][] putongModel = { { 14, 18, 790, 482 }, { 815, 23, 122, 63 },
				{ 822, 107, 115, 62 }, { 839, 188, 109, 91 },
				{ 848, 295, 73, 58 } };

		if (MyGameCanvas.gameStatus == 6) {

			if (MyGameCanvas.pointMenu == 1) {
				GameDraw
						.add_ImageRota(36, 90, 240, putongModel[3], 2, 1, 210,
								0f);
			} else {
				GameDraw
						.add_ImageRota(36, 90, 240, putongModel[4], 2, 0, 210,
								0f);
			}

			if (MyGameCanvas.pointMenu == 2) {
				GameDraw.add_ImageRota(36, 710, 240, putongModel[3], 2, 0,
						210, 0f);
			} else {
				GameDraw.add_ImageRota(36, 710, 240, putongModel[4], 2, 1,
						210, 0f);
			}
		}
	}

	void drawBack() {

		int[][] gongFu = { { 844, 6, 40, 45 }, { 912, 4, 40, 45 } };
		if (MyGameCanvas.gameStatus == 6) {
			// pointMenu is 0 only while a press lies on the back rectangle, so the pressed image
			// region gongFu[1] replaces gongFu[0] until the finger lifts.
			if (MyGameCanvas.pointMenu == 0) {
				GameDraw.add_ImageRota(72, 750, 50, gongFu[1], 2, 0, 210, 0f);
			} else {
				GameDraw.add_ImageRota(72, 750, 50, gongFu[0], 2, 0, 210, 0f);
			}
		}
	}

	@Override
	void move() {

	}

	@Override
	public void init() {

	}

	@Override
	public void paint(int currentTime, int gamelife) {

		GameFunction.drawCleanScreen(0);

		GameDraw.add_ImageRota(36, 400, 240, 14, 18, 790, 482, 2, 0, 200, 0f);
		GameDraw.add_ImageRota(36, 400, 60, 822, 107, 115, 62, 2, 0, 200, 0f);
		GameDraw.add_ImageRota(36, 400, 60, 822, 107, 115, 62, 2, 0, 200, 0f);
		GameDraw.add_ImageRotaScaleAlpha(0, 400, 240, 7, 2, 518, 390, 2, 0,
				210, 0f, 1f, 0.9f, 255);

		drawBack();

	}

	// 触屏ACTION
	/**
	 * 菜单触屏按下
	 * 
	 * @param x
	 * @param y
	 */
	public void pointerPressed_ABOUT(int x, int y) {

		int buttonRects[][] = {
				{ 700, 0, 100, 100 },
				{
						// 方向键
						40, 200, 100, 80 },
				{ 660, 200, 100, 80 } };

		MyGameCanvas.pointMenu = GameFunction.getPoint(buttonRects, x, y);

	}

	/**
	 * 菜单触屏抬起
	 * 
	 * @param x
	 * @param y
	 */
	public void pointerReleased_ABOUT(int x, int y) {
		int buttonRects[][] = {
				{ 700, 0, 100, 100 },
				{
						// 方向键
						40, 200, 100, 80 },
				{ 660, 200, 100, 80 } };
		int pointer = GameFunction.getPoint(buttonRects, x, y);

		// Cleared before the switch so the highlight ends whatever was hit. The action depends
		// only on where the finger lifts, so sliding off the back button before lifting means case
		// 0 is not reached.
		MyGameCanvas.pointMenu = -1;

		switch (pointer) {
		case 0:
			setST((byte) 2);
			break;

		}

	}

}
