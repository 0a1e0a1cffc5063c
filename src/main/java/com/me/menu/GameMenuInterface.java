package com.me.menu;

import com.me.haopu.MyGameCanvas;

/**
 * Base of the menu screens: each screen draws itself in paint and hands state changes on to
 * MyGameCanvas.setST.
 */
public class GameMenuInterface {
	/**
	 * Source rectangles {x, y, w, h} in midui.png (image 70): 0 to 3 are buttons, 4 is the "on"
	 * marker and 5 the "off" marker that GameOption draws over its switches.
	 */
	int[][] midBtn = { { 0, 0, 120, 60 }, { 120, 0, 120, 60 },
			{ 240, 0, 120, 60 }, { 360, 0, 120, 60 }, { 0, 60, 120, 60 },
			{ 120, 60, 120, 60 } };

	void move() {
	}

	public void init() {
	}

	public void paint(int currentTime, int gamelife) {
	}

	void setST(byte status) {
		MyGameCanvas.setST(status);
	}
}
