/*
 * Settings screen (game status 4) with music and sound switches. For each switch, paint draws one
 * marker: on the left when its flag in MyGameCanvas is on, on the right when it is off. It also
 * draws a back button, highlighted while pointMenu is 0. Release changes a flag only when the
 * tapped value differs from it. It then saves the flag through MyGameCanvas.mySql row 1 as "1" or
 * "0", and for music also stops or restarts playback.
 */
package com.me.menu;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.SoundPlayerUtil;

public class GameOption extends GameMenuInterface {
	void drawBack() {
		if (MyGameCanvas.gameStatus == 4) {
			if (MyGameCanvas.pointMenu == 0) {
				GameDraw.add_ImageRota(69, 630, 110, 0, 0, 64, 64, 2, 0, 230,
						0f);
			} else {
				GameDraw.add_ImageRota(68, 630, 110, 0, 0, 64, 64, 2, 0, 230,
						0f);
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

		GameDraw.add_ImageRota(64, 0, 0, 0, 0, 800, 480, 0, 0, 200, 0f);

		GameDraw.add_ImageRota(71, 400, 208, 9, 0, 475, 282, 2, 0, 210, 0f);

		if (MyGameCanvas.is_music) {
			GameDraw.add_ImageRota(70, 400, 201, midBtn[4], 2, 0, 220, 0f);
		} else {
			GameDraw.add_ImageRota(70, 532, 201, midBtn[5], 2, 0, 220, 0f);
		}

		if (MyGameCanvas.is_sound) {
			GameDraw.add_ImageRota(70, 400, 266, midBtn[4], 2, 0, 220, 0f);
		} else {
			GameDraw.add_ImageRota(70, 532, 266, midBtn[5], 2, 0, 220, 0f);
		}
		drawBack();

	}

	// 触屏ACTION
	/**
	 * 菜单触屏按下
	 * 
	 * @param x
	 * @param y
	 */
	public void pointerPressed_Setup(int x, int y) {

		int buttonRects[][] = {

		{ 600, 80, 60, 60 },

		{ 192, 316, 120, 54 }, { 340, 316, 120, 54 }, { 488, 316, 120, 54 },

		{ 345, 174, 110, 54 }, { 477, 174, 110, 54 },

		{ 345, 212, 110, 54 }, { 477, 212, 110, 54 },

		};
		MyGameCanvas.pointMenu = GameFunction.getPoint(buttonRects, x, y);

	}

	/**
	 * 菜单触屏抬起
	 * 
	 * @param x
	 * @param y
	 */
	public void pointerReleased_Setup(int x, int y) {
		int buttonRects[][] = {

		{ 600, 80, 60, 60 },

		{ 192, 316, 120, 54 }, { 340, 316, 120, 54 }, { 488, 316, 120, 54 },

		{ 345, 174, 110, 54 }, { 477, 174, 110, 54 },

		{ 345, 239, 110, 54 }, { 477, 239, 110, 54 },

		};

		// Indices 1 to 3, and any other result, fall through the switch with no effect beyond
		// clearing the highlight.
		int pointer = GameFunction.getPoint(buttonRects, x, y);

		MyGameCanvas.pointMenu = -1;

		switch (pointer) {
		case 0:
			setST((byte) 2);
			break;
		case 4:
			// 音乐开
			if (MyGameCanvas.is_music == false) {
				MyGameCanvas.is_music = true;
				MyGameCanvas.mySql.updateData(1, "is_music",
						(MyGameCanvas.is_music ? 1 : 0) + "");
				// Everything is stopped first so that only the looping track 3 plays after music
				// is turned on.
				SoundPlayerUtil.closeAllSoundAndMusic();
				SoundPlayerUtil.setLooping(3, true);
			}
			break;
		case 5:
			// 音乐关
			if (MyGameCanvas.is_music == true) {
				MyGameCanvas.is_music = false;
				MyGameCanvas.mySql.updateData(1, "is_music",
						(MyGameCanvas.is_music ? 1 : 0) + "");
				SoundPlayerUtil.closeAllMusic();
			}
			break;
		case 6:
			// 声音开
			if (MyGameCanvas.is_sound == false) {
				MyGameCanvas.is_sound = true;
				MyGameCanvas.mySql.updateData(1, "is_sound",
						(MyGameCanvas.is_sound ? 1 : 0) + "");
			}
			break;
		case 7:
			// 声音关
			if (MyGameCanvas.is_sound == true) {
				MyGameCanvas.is_sound = false;
				MyGameCanvas.mySql.updateData(1, "is_sound",
						(MyGameCanvas.is_sound ? 1 : 0) + "");
			}
			break;

		}

	}
}
