package com.me.host;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.mygdxgame.plant.MainActivity;
import com.me.pak.PAK_IMAGES;
import com.me.pak.PAK_MUSIC;

/**
 * Stand-in for the phone around the game: runs MainActivity under Robolectric on an 800x480 GL
 * surface backed by {@link FakeGL}, pumps frames as the GL thread would, and delivers touches,
 * keys and lifecycle changes. Coordinates are the game's 800x480, y down. After every frame the
 * main looper runs for 16 ms, like the UI thread.
 */
public class Host {
	public static MainActivity activity;
	/** One per sandbox: the game keeps its textures in statics across starts, so ids must stay unique. */
	public static final FakeGL gl = new FakeGL();
	static ActivityController<MainActivity> ctl;
	static AndroidGraphics graphics;
	static long downTime;

	/**
	 * Creates, starts and resumes MainActivity, creates the game on the surface and draws one frame.
	 * Every music file lasts an hour: with a short one, Robolectric's MediaPlayer doubles its
	 * completion events on each loop of a track the game started twice, and floods the looper.
	 */
	public static MainActivity start() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		ctl = Robolectric.buildActivity(MainActivity.class).setup();
		activity = ctl.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20(gl.gl20);
		graphics.onSurfaceChanged(gl.gl10, 800, 480);
		frame(1);
		return activity;
	}

	public static void frame(int n) {
		for (int i = 0; i < n; i++) {
			gl.drawn.clear();
			graphics.onDrawFrame(gl.gl10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	static void touch(int action, int x, int y) {
		long t = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) downTime = t;
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(downTime, t, action, x, y, 0));
	}

	/** Finger down, one frame, finger up, one frame. */
	public static void tap(int x, int y) {
		drag(x, y, x, y, 0);
	}

	/** Finger down at (x1,y1), moves in {@code moves} steps to (x2,y2), up there; one frame after each. */
	public static void drag(int x1, int y1, int x2, int y2, int moves) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frame(1);
		for (int i = 1; i <= moves; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / moves, y1 + (y2 - y1) * i / moves);
			frame(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frame(1);
	}

	static void key(int code) {
		activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
		frame(1);
	}

	/** Clicks a button of the dialog on top, then lets the UI thread run. */
	public static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The dialog on top if it is showing, else null. */
	public static AlertDialog dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Music files playing, by PAK_MUSIC.FILESNAME, or none. */
	public static String music() {
		List<String> r = new ArrayList<>();
		Music[] m = SoundPlayerUtil.music;
		for (int i = 0; m != null && i < m.length; i++)
			if (m[i] != null && m[i].isPlaying()) r.add(PAK_MUSIC.FILESNAME[i]);
		return r.isEmpty() ? "none" : String.join(",", r);
	}

	public static void back() {
		key(KeyEvent.KEYCODE_BACK);
	}

	public static void home() {
		key(KeyEvent.KEYCODE_HOME);
	}

	/** Activity onPause; the GL thread acknowledges libGDX's pause, and no frame is drawn. */
	public static void pause() {
		ctl.pause();
	}

	/** Activity onResume, then one frame (libGDX resumes the game in it). */
	public static void resume() {
		ctl.resume();
		frame(1);
	}

	/** Image files drawn in the last frame, in draw order; other textures (fonts) as #id. */
	public static List<String> drawnImages() {
		Map<Integer, String> names = new HashMap<>();
		for (int i = 0; i < Tools.imagesTexture.length; i++)
			if (Tools.imagesTexture[i] != null) names.put(Tools.imagesTexture[i].getTextureObjectHandle(), PAK_IMAGES.FILESNAME[i]);
		List<String> r = new ArrayList<>();
		for (int id : gl.drawn) r.add(names.getOrDefault(id, "#" + id));
		return r;
	}

	/**
	 * One line: the canvas's state, counts of plants, enemies and bullets, the dialog showing, the
	 * music and sound switches, the music playing, the tutorial step, images drawn.
	 */
	public static String state() {
		AlertDialog d = dialog();
		return "gameStatus=" + MyGameCanvas.gameStatus + " CurMission=" + MyGameCanvas.CurMission + " Money=" + MyGameCanvas.Money
				+ " SunNum=" + MyGameCanvas.SunNum + " TomatoNum=" + MyGameCanvas.TomatoNum + " WarteringNum=" + MyGameCanvas.WarteringNum
				+ " plants=" + size(GameEngine.sprites) + " enemies=" + size(GameEngine.enemys) + " bullets=" + size(GameEngine.bullets)
				+ " dialog=" + (d == null ? "none" : shadowOf(d).getMessage()) + " is_music=" + MyGameCanvas.is_music
				+ " is_sound=" + MyGameCanvas.is_sound + " music=" + music() + " TeachStep=" + MyGameCanvas.TeachStep
				+ " images=" + String.join(",", drawnImages());
	}

	static int size(List<?> v) {
		return v == null ? 0 : v.size();
	}
}
