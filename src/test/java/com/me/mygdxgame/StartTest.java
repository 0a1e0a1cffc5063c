package com.me.mygdxgame;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.audio.Music;
import com.me.haopu.MyGameCanvas;
import com.me.host.Host;
import com.me.kbz.SoundPlayerUtil;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	static Music menuMusic() {
		return SoundPlayerUtil.music[SoundPlayerUtil.MUSIC_MENU];
	}

	/** A first start signs in with menu music; the day-1 gift pays 100 once, and a new start the same day skips to the menu. */
	@Test
	public void startSignsInAndGivesTheGiftOncePerDay() {
		Host.start();
		assertEquals(Host.state(), 86, MyGameCanvas.gameStatus);
		assertFalse(Host.drawnImages().isEmpty());
		assertTrue(menuMusic().isPlaying() && menuMusic().isLooping());
		for (int i = 0; i < 2; i++) {
			Host.tap(205, 305);
			Host.frame(95);
			assertEquals(100, MyGameCanvas.Money);
		}
		assertEquals("100", MyGameCanvas.mySql.fetchData(1, "Money"));
		Host.tap(40, 40);
		assertEquals(2, MyGameCanvas.gameStatus);
		Host.start();
		assertEquals(2, MyGameCanvas.gameStatus);
		assertEquals(100, MyGameCanvas.Money);
		assertTrue(menuMusic().isPlaying());
	}

	/** Leaving the sign-in right after opening the day-1 gift still pays it. */
	@Test
	public void giftOpenedThenLeftStillPays() {
		Host.start();
		Host.tap(205, 305);
		Host.tap(40, 40);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertEquals("100", MyGameCanvas.mySql.fetchData(1, "Money"));
	}
}
