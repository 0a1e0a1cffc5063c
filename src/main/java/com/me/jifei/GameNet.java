package com.me.jifei;

import android.app.Activity;
import android.util.Log;

// Stand-in for the game's client of its score/community service ("圈圈"), which does not exist
// here. It sends nothing; it only logs what it would send.
public class GameNet
{
	static final String TAG = "GameNet";

	public GameNet(Activity activity)
	{
	}

	public void upScore(String board, int score)
	{
		Log.i(TAG, "upScore board=" + board + " score=" + score);
	}

	public void exitQuanQuan()
	{
		Log.i(TAG, "exitQuanQuan");
	}
}
