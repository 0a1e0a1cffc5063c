/*
 * Shows the help screen (game status 5) as a horizontal strip of full-screen pages. The left and
 * right arrow rectangles only start a slide, on release. Each paint then advances WeiYiX through
 * drawHelpTupian until the slide ends, which clears both direction flags so the next tap is
 * accepted. The arrows and back button are highlighted from the shared MyGameCanvas.pointMenu,
 * which is set on press and reset to -1 on release. Back returns to MyGameCanvas.lastStatus, which
 * the main menu sets to 2 before opening this screen.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;

public class GameHelp extends GameMenuInterface {
	/**
	 * Horizontal scroll offset added to every page x. It starts at 0, so pages[1] is on screen
	 * first.
	 */
	int WeiYiX;

	String str[] = { "帮助", "发行商：样例出版社",
			"开发商：样例工作室", "客服电话：000-00000000",
			"客服email：service@mail.example", "产品名称：MM-三国战神之无双猛将", "MM版本号：V1.0" };

	/**
	 * True while pages move right (WeiYiX rising), started by the left arrow; never set while
	 * either flag is already true.
	 */
	boolean isLeftToRight;
	/**
	 * True while pages move left (WeiYiX falling), started by the right arrow.
	 */
	boolean isRightRoLeft;

	void drawArrows() {
		int[][] putongModel = { { 14, 18, 790, 482 }, { 815, 23, 122, 63 },
				{ 822, 107, 115, 62 }, { 839, 188, 109, 91 },
				{ 848, 295, 73, 58 } };

		if (MyGameCanvas.gameStatus == 5) {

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
		if (MyGameCanvas.gameStatus == 5) {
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
		GameDraw.add_ImageRota(36, 400, 60, 815, 23, 122, 63, 2, 0, 200, 0f);

		drawHelpTupian();

		drawArrows();

		drawBack();

	}

	/**
	 * Pager of 800-wide pages, each row of pages being {x offset, image}. Each call moves WeiYiX 100
	 * toward the next multiple of 800 and stops there, so one slide takes 8 paints. A step that
	 * does not divide 800 would never stop.
	 */
	void drawHelpTupian() {
		// The first and last entries repeat the images of pages[7] and pages[1]. When the offset
		// jumps between a duplicate and its twin, the screen shows the same picture, so the wrap
		// is not visible.
		int[][] pages = { { -800, 35 }, { 0, 29 }, { 800, 30 }, { 1600, 31 },
				{ 2400, 32 }, { 3200, 33 }, { 4000, 34 }, { 4800, 35 },
				{ 5600, 29 } };

		if (isRightRoLeft) {
			WeiYiX -= 100;
			if (WeiYiX % 800 == 0) {
				isRightRoLeft = false;
				isLeftToRight = false;

				// Reaching -5600 puts pages[8] on screen. Jumping to 0 shows pages[1], which is
				// the same image, so paging right past the last page starts over at the first.
				if (WeiYiX == -pages[pages.length - 1][0]) {
					WeiYiX = -pages[1][0];
				}
			}
		}

		if (isLeftToRight) {
			WeiYiX += 100;
			if (WeiYiX % 800 == 0) {
				isRightRoLeft = false;
				isLeftToRight = false;

				// At 800 the view wraps to -4800, showing pages[7].
				if (WeiYiX == -pages[0][0]) {
					WeiYiX = -pages[pages.length - 2][0];
				}
			}
		}

		for (int i = 0; i < pages.length; i++) {
			GameDraw.add_ImageRota(pages[i][1], pages[i][0] + WeiYiX, 0, 0, 0, 800,
					480, 0, 0, 205, 0f);
		}
	}

	// 触屏ACTION
	/**
	 * 菜单触屏按下
	 * 
	 * @param x
	 * @param y
	 */
	public void pointerPressed_HELP(int x, int y) {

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
	public void pointerReleased_HELP(int x, int y) {
		int buttonRects[][] = {
				{ 700, 0, 100, 100 },
				{
						// 方向键
						40, 200, 100, 80 },
				{ 660, 200, 100, 80 } };
		int pointer = GameFunction.getPoint(buttonRects, x, y);

		MyGameCanvas.pointMenu = -1;

		switch (pointer) {
		case 0:
			setST(MyGameCanvas.lastStatus);
			break;
		case 1:
			if (isLeftToRight || isRightRoLeft) {

			} else {
				isLeftToRight = true;
			}
			break;
		case 2:
			if (isLeftToRight || isRightRoLeft) {

			} else {
				isRightRoLeft = true;
			}
			break;
		}

	}

}
