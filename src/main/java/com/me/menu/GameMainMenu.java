/*
 * Main menu (game status 2). run advances two intro animations. paint draws the background, a
 * title that slides in, a pulsing start button and five small buttons whose pressed images follow
 * the shared MyGameCanvas.pointMenu. Press stores the index of the touched rectangle there.
 * Release resets it to -1 and switches on the rectangle under the release point: it moves to
 * another status, exits, or opens more games through GameBilling. Leaving for status 4, 5 or 6
 * resets both animation counters so the intro plays again on return.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.jifei.GameBilling;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.mygdxgame.plant.MainActivity;

public class GameMainMenu extends GameMenuInterface {
	/**
	 * Vertical offset added to the lower button row. run lowers it by 5 from 150 to 0, so the
	 * buttons rise into place over 30 calls.
	 */
	int MenuUiY = 150;

	/**
	 * Title x for each value of MenuTime: slides in from -200 in steps of 30, overshoots up to 32,
	 * then settles at 5.
	 */
	final int[] nameX = { -200, -170, -140, -110, -80, -50, -20, 25, 26,
			27, 28, 29, 30, 32, 32, 30, 29, 28, 27, 26, 25, 10, 10, -5, -2, 8,
			8, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	/**
	 * Index into nameX for the title's x. run clamps it at nameX.length - 2, which is 35, holding
	 * the title at x 5.
	 */
	int MenuTime;

	@Override
	public void init() {

	}

	public void run() {
		MenuTime++;

		if (MenuTime >= nameX.length - 2) {
			MenuTime = nameX.length - 2;
		}

		if (MenuUiY > 0) {
			MenuUiY -= 5;
		}
	}

	void drawJingpinAndQuanQuan() {
		switch (MyGameCanvas.gameStatus) {
		case 2:
			break;

		}

	}

	public void paint() {

		GameDraw.add_ImageRota(65, 0, 0, 0, 0, 800, 480, 0, 0, 100, 0f);
		if (MyGameCanvas.gameStatus == 2) {
			GameDraw.add_ImageRota(66, nameX[MenuTime], 5, 1, 0, 385, 179, 0, 0,
					100, 0f);
		}

		int btnRect[][] = { { 0, 1, 261, 85 }, { 0, 93, 261, 85 },
				{ 269, 8, 60, 61 }, { 338, 7, 60, 61 }, { 284, 88, 104, 89 },
				{ 301, 197, 104, 89 }, { 21, 197, 76, 89 },
				{ 20, 297, 76, 89 }, { 111, 197, 75, 89 }, { 110, 297, 75, 89 },
				{ 203, 197, 75, 89 }, { 202, 297, 75, 89 } };
		// Indexed by gameTime / 2 modulo 24, so one pulse up to 1.10 and back spans 48 ticks.
		float[] scale = { 1f, 1.01f, 1.02f, 1.03f, 1.04f, 1.05f, 1.06f, 1.07f,
				1.08f, 1.09f, 1.10f, 1.10f, 1.10f, 1.09f, 1.08f, 1.07f, 1.06f,
				1.05f, 1.04f, 1.03f, 1.02f, 1.01f, 1f, 1f };

		if (MyGameCanvas.pointMenu == 0
				&& MyGameCanvas.gameStatus == 2) {
			GameDraw.add_ImageRotaScaleAlpha(67, 400, MenuUiY + 430 - 10,
					btnRect[1], 2, 0, 110, 0f,
					scale[MyGameCanvas.gameTime / 2 % scale.length],
					scale[MyGameCanvas.gameTime / 2 % scale.length], 255);
		} else {
			GameDraw.add_ImageRotaScaleAlpha(67, 400, MenuUiY + 430 - 10,
					btnRect[0], 2, 0, 110, 0f,
					scale[MyGameCanvas.gameTime / 2 % scale.length],
					scale[MyGameCanvas.gameTime / 2 % scale.length], 255);
		}

		// The exit button is drawn only in status 2. The lower buttons are drawn in any status but
		// highlighted only in status 2.
		if (MyGameCanvas.pointMenu == 1
				&& MyGameCanvas.gameStatus == 2) {
			GameDraw.add_ImageRota(67, 750, 50, btnRect[3], 2, 0, 110, 0f);
		} else if (MyGameCanvas.gameStatus == 2) {
			GameDraw.add_ImageRota(67, 750, 50, btnRect[2], 2, 0, 110, 0f);
		}

		if (MyGameCanvas.pointMenu == 2
				&& MyGameCanvas.gameStatus == 2) {
			GameDraw
					.add_ImageRota(67, 640, MenuUiY + 420, btnRect[9], 2, 0,
							110, 0f);
		} else {
			GameDraw
					.add_ImageRota(67, 640, MenuUiY + 420, btnRect[8], 2, 0,
							110, 0f);
		}
		if (MyGameCanvas.pointMenu == 3
				&& MyGameCanvas.gameStatus == 2) {
			GameDraw.add_ImageRota(67, 750, MenuUiY + 420, btnRect[11], 2, 0,
					110, 0f);
		} else {
			GameDraw.add_ImageRota(67, 750, MenuUiY + 420, btnRect[10], 2, 0,
					110, 0f);
		}

		if (MyGameCanvas.pointMenu == 4
				&& MyGameCanvas.gameStatus == 2) {
			GameDraw
					.add_ImageRota(67, 70, MenuUiY + 420, btnRect[5], 2, 0,
							110, 0f);
		} else {
			GameDraw
					.add_ImageRota(67, 70, MenuUiY + 420, btnRect[4], 2, 0,
							110, 0f);
		}
		if (MyGameCanvas.pointMenu == 5
				&& MyGameCanvas.gameStatus == 2) {
			GameDraw.add_ImageRota(67, 180, MenuUiY + 420, btnRect[7], 2, 0,
					110, 0f);
		} else {
			GameDraw.add_ImageRota(67, 180, MenuUiY + 420, btnRect[6], 2, 0,
					110, 0f);
		}

		drawJingpinAndQuanQuan();

	}

	// 触屏ACTION
	/**
	 * 菜单触屏按下
	 * 
	 * @param x
	 * @param y
	 */
	public void pointerPressed_MENU(int x, int y) {
		int buttonRects[][] = {

		{ 270, 370, 260, 100 }, { 720, 20, 60, 60 }, { 600, 375, 80, 90 },
				{ 710, 375, 80, 90 }, { 20, 375, 100, 90 },
				{ 140, 375, 80, 90 }

		};
		MyGameCanvas.pointMenu = GameFunction.getPoint(buttonRects, x, y);

	}

	/**
	 * 菜单触屏抬起
	 * 
	 * @param x
	 * @param y
	 */
	public void pointerReleased_MENU(int x, int y) {
		int buttonRects[][] = {

		{ 270, 370, 260, 100 }, { 720, 20, 60, 60 }, { 600, 375, 80, 90 },
				{ 710, 375, 80, 90 }, { 20, 375, 100, 90 },
				{ 140, 375, 80, 90 }

		};

		int pointer = GameFunction.getPoint(buttonRects, x, y);
		MyGameCanvas.pointMenu = -1;
		switch (pointer) {

		case 0:
			setST((byte) 84);
			// The start action is the only one that leaves MenuTime unchanged, so the title stays
			// at its settled position if the menu is shown again.
			MenuUiY = 150;
			break;
		case 1:
			MainActivity.activity.exitGame();
			break;
		case 2:
			setST((byte) 4);
			MenuUiY = 150;
			MenuTime = 0;
			break;
		case 3:
			// Recorded before switching so the help screen's back button returns to this menu.
			MyGameCanvas.lastStatus = 2;
			setST((byte) 5);
			MenuUiY = 150;
			MenuTime = 0;
			break;
		case 4:
			GameBilling.MoreGame();
			break;
		case 5:
			setST((byte) 6);
			MenuUiY = 150;
			MenuTime = 0;
			break;

		}

	}
}
