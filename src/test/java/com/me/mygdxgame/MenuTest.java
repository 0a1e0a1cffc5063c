/*
 * Runs Robolectric tests that start the game, leave the sign-in for the menu (state 2), and walk
 * each menu button to its screen and back. They also check the help pager's offset, cancelling the
 * exit dialog from both the button and Back, and music and sound switches that are saved and read
 * again after a restart.
 */
package com.me.mygdxgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.me.haopu.MyGameCanvas;
import com.me.host.Host;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static void menu() {
		Host.start();
		// Tapping the top-left corner leaves the sign-in screen for the menu.
		Host.tap(40, 40);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	/** Taps (x,y) and expects state st; then taps back at (bx,by) and expects the menu. */
	static void visit(int x, int y, int st, int bx, int by) {
		Host.tap(x, y);
		assertEquals(st, MyGameCanvas.gameStatus);
		Host.tap(bx, by);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	/**
	 * Reads the private help screen's WeiYiX offset through reflection: paging right moves it to
	 * -800 and paging back returns it to 0.
	 */
	static int helpX() throws Exception {
		Field f = MyGameCanvas.class.getDeclaredField("help");
		f.setAccessible(true);
		Object h = f.get(MyGameCanvas.me);
		Field x = h.getClass().getDeclaredField("WeiYiX");
		x.setAccessible(true);
		return x.getInt(h);
	}

	/** The exit dialog opens and its cancel keeps the game on the menu. */
	static void exitCancelled(boolean byBack) {
		// Both the Back key and the top-right button have to open the same exit dialog.
		if (byBack) {
			Host.back();
		} else {
			Host.tap(750, 50);
		}
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling lets the cancel click finish, so the checks see the closed dialog and an activity
		// that is still running.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		assertFalse(Host.activity.isFinishing());
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void menuButtonsReachTheirScreensAndBack() throws Exception {
		menu();
		// Mission select (84), options (4) and screen 6 each have their own back button position.
		visit(400, 420, 84, 50, 30);
		visit(640, 420, 4, 630, 110);
		visit(180, 420, 6, 750, 50);
		Host.tap(750, 420);
		assertEquals(5, MyGameCanvas.gameStatus);
		Host.tap(710, 240);
		Host.frame(10);
		assertEquals(-800, helpX());
		Host.tap(90, 240);
		Host.frame(10);
		assertEquals(0, helpX());
		Host.tap(750, 50);
		assertEquals(2, MyGameCanvas.gameStatus);
		// This button opens an external page through an ACTION_VIEW intent instead of changing
		// state.
		Host.tap(70, 420);
		Intent i = shadowOf(Host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		exitCancelled(false);
		exitCancelled(true);
	}

	@Test
	public void optionsSwitchMusicAndSoundAndKeepThemOnRestart() {
		menu();
		Host.tap(640, 420);
		// Tapping the two switches at x 530 turns music and sound off; the restart then has to
		// read both flags back from storage.
		Host.tap(530, 200);
		Host.tap(530, 265);
		assertFalse(StartTest.menuMusic().isPlaying());
		Host.tap(630, 110);
		menu();
		assertFalse(MyGameCanvas.is_music || MyGameCanvas.is_sound);
		assertFalse(StartTest.menuMusic().isPlaying());
		Host.tap(640, 420);
		// The same rows at x 400 turn both on again, and the menu music restarts and loops.
		Host.tap(400, 200);
		Host.tap(400, 265);
		assertTrue(MyGameCanvas.is_music && MyGameCanvas.is_sound);
		assertTrue(StartTest.menuMusic().isPlaying() && StartTest.menuMusic().isLooping());
		assertEquals("1", MyGameCanvas.mySql.fetchData(1, "is_music"));
	}
}
