package com.me.mygdxgame;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.haopu.MyGameCanvas;
import com.me.host.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startReachesSignInOrMenu() {
		Host.start();
		for (int i = 0; i < 300 && MyGameCanvas.gameStatus != 86 && MyGameCanvas.gameStatus != 2; i++)
			Host.frame(1);
		assertTrue("gameStatus " + MyGameCanvas.gameStatus, MyGameCanvas.gameStatus == 86 || MyGameCanvas.gameStatus == 2);
		assertTrue(Host.state(), !Host.drawnImages().isEmpty());
	}
}
