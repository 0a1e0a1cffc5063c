/*
 * Runs Robolectric tests on the saved data row kept by MySQL, showing defaults on a first run,
 * values kept across new instances, and a save and load round trip through GameFile2.
 */
package com.me.kbz;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.me.haopu.MyGameCanvas;

@RunWith(RobolectricTestRunner.class)
public class MySQLTest {

	@Test
	public void firstRunWritesDefaultRow() {
		// No saved row exists yet, so the constructor writes the defaults: money 0, music and
		// sound on, and a column for the last EnemyAppear entry.
		MySQL sql = new MySQL(RuntimeEnvironment.getApplication());
		assertEquals("0", sql.fetchData(1, "Money"));
		assertEquals("0", sql.fetchData(1, "EnemyAppear" + (MyGameCanvas.EnemyAppear.length - 1) + "0"));
		assertEquals("1", sql.fetchData(1, "is_music"));
		assertEquals("1", sql.fetchData(1, "is_sound"));
	}

	@Test
	public void valuesSurviveReopen() {
		// Writing through one instance and reading through another shows the value lives in
		// storage, not in the object.
		new MySQL(RuntimeEnvironment.getApplication()).updateData(1, "Money", "1234");
		MySQL sql = new MySQL(RuntimeEnvironment.getApplication());
		sql.updateData(1, "isItemPayed3", "1");
		assertEquals(1234, Integer.parseInt(sql.fetchData(1, "Money")));
		assertEquals("1", new MySQL(RuntimeEnvironment.getApplication()).fetchData(1, "isItemPayed3"));
	}

	@Test
	public void gameFile2KeepsNumberAndString() {
		Application app = RuntimeEnvironment.getApplication();
		// GameFile2 reads and writes through Gdx.files, so an Android file backend has to be set
		// up first.
		Gdx.files = new DefaultAndroidFiles(app.getAssets(), app, false);
		GameFile2 f = new GameFile2();
		GameFile2.savedNumber = 7;
		GameFile2.savedText = "abc";
		f.save();
		f.load();
		assertEquals(7, GameFile2.savedNumber);
		assertEquals("abc", GameFile2.savedText);
	}
}
