/*
 * Loads the native megjb library when the application process starts.
 */
package com.me.mygdxgame.plant;

import android.app.Application;

public class CmgameApplication extends Application {
	@Override
	public void onCreate() {
		System.loadLibrary("megjb"); //加载计费动态库
	}
}
