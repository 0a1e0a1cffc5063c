package com.me.jifei;

import android.app.Activity;

import com.me.mygdxgame.plant.MainActivity;

// Billing entry point used by MainActivity and the main menu. Purchases go through ChinaMM:
// its price dialog, then the mm.purchasesdk order, whose answer reaches BillingSuccess or
// BillingFailed.
public class GameBilling
{
	// The more-games page. A setting: -Dplant.moregame.url=... overrides the placeholder.
	static final String MORE_GAME_URL = System.getProperty("plant.moregame.url", "http://localhost/moregame");

	static ChinaMM billing;

	// Called from MainActivity.onCreate, on the UI thread, so ChinaMM's Handler gets its Looper.
	public static void initBilling(Activity activity)
	{
		billing = new ChinaMM();
		BillingResult.loadRMS();
	}

	// isRepeated and useSms are not used: ChinaMM's order takes neither.
	public static void setBilling(int index, boolean isRepeated, boolean useSms)
	{
		billing.sendBillingMsg(index);
	}

	// Called from the render thread.
	public static void MoreGame()
	{
		MainActivity.activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				MainActivity.openUrl(MainActivity.activity, MORE_GAME_URL);
			}
		});
	}
}
