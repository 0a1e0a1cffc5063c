/*
 * Runs a five-slot daily sign-in screen: it keeps the streak and the last claim date in the
 * SP_GIFT shared preferences, decides at start-up whether to show the screen, draws the slots each
 * frame and pays out the chosen reward. The constructor loads the saved state and reads today's
 * date once. init() compares the two dates to reset or advance loginDays, then picks game status
 * 86 (where drawSignInBack draws its button) or 2. A release on slot n calls open(n), which
 * accepts only the slot matching the capped streak, marks the gift opened and saves today as the
 * last date; drawImg() and drawReward() then read openGift, openBox, index and dateNum to pick
 * what to show.
 */
package com.me.kbz;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.me.haopu.MyGameCanvas;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Gift {
	public Gift(
			Context context){
		sp = context.getSharedPreferences(
				"SP_GIFT", 
				context.MODE_PRIVATE);

		loginDays = sp.getInt(strLoginDays, 00);
		openGift = sp.getBoolean(strOpenGift, false);

		lastTime = sp.getLong(strLastTime, 0);
		// 32 is never a real day of the month, so on a first run lastDate cannot equal nowDate and
		// init() takes the sign-in branch.
		lastDate = sp.getInt(strLastDate, 32);
		lastMonth = sp.getInt(strLastMonth, 00);
		lastYear = sp.getInt(strLastYear, 1900);

		// The now values are read only here, so they keep the construction-time date for this
		// object's whole life, even past midnight. calendar is already set because field
		// initializers run before this body.
		nowTime = System.currentTimeMillis();
		nowDate = calendar.get(Calendar.DATE);
		nowMonth = calendar.get(Calendar.MONTH);
		nowYear = calendar.get(Calendar.YEAR);
	}

	public int countXS = 0;

	public void drawImg(){
		// m is used only for its length, 5, which bounds the count cycle below. n starts as the
		// streak and is capped at 5 before the slots are drawn.
		int m[] = {1,2,3,2,1,};int n = loginDays;
		GameDraw.add_ImageRota(
				64, 
				0,
				0,
				0, 0, 
				800, 480, 
				0, 0, 
				200, 
				0.00f);
		GameDraw.add_ImageRota(
				64, 
				0,
				0,
				0, 0, 
				800, 480, 
				0, 0, 
				200, 
				0.00f);
		GameDraw
				.add_ImageAlpha(
						93, 
						400,
						240,
						clips[0],
						2, 
						0, 
						0xcd,255);

		drawSignInBack();
		drawReward();
		// index climbs by one per frame while openBox is set, so after seven frames it reaches 7
		// and the else branch draws from dateNum instead. outGift() sets it back to 0.
		if (index <= 6) {
			if (loginDays > 5) {
				n = 5;
			}
			count++;
			if (count == m.length) {
				count = 0;
			}
			int i = 0;
			for (i = 0; i < 5; i++) {
				// Slot n-1 is today's. For a streak of 3, slot i = 2 gets the opened or pulsing
				// look, slots 0 and 1 the claimed look, and slots 3 and 4 the locked look.
				if (n-1 == i) {
					if (openGift) {
						if (openBox) {
							index++;
						}
						GameDraw.add_ImageAlpha(
								93, 
								165 + i * 103, 
								230, 
								clips[9], 
								0, 
								0, 
								0xd3,255);
						GameDraw.add_ImageAlpha(
								93, 
								165 + i * 103, 
								240, 
								clips[8], 
								0, 
								0, 
								0xd2,1000);

						GameDraw.add_ImageAlpha(
								93,
								167 +  i * 104,
								330, 
								clips[4], 
								0, 
								0, 
								0xd2,255);
						GameDraw.add_ImageAlpha(
								93,
								175 +  i * 104 + 5,
								333, 
								clips[1], 
								0, 
								0, 
								0xd2,255);
					} else {
						GameDraw.add_ImageAlpha(
								93, 
								170 + i * 100, 
								235, 
								clips[12], 
								0, 
								0, 
								0xd2,255);
						// gameTime/10%2 flips between 0 and 1 every ten ticks. It nudges this
						// image down one pixel and, below, switches between clips[2] and clips[3].
						GameDraw.add_ImageAlpha(
								93, 
								180 + i * 100, 
								250+MyGameCanvas.gameTime/10%2, 
								clips[6], 
								0, 
								0, 
								0xd2,255);
						GameDraw.add_ImageAlpha(
								93, 
								165 + i * 102, 
								230, 
								clips[10], 
								0, 
								0, 
								0xd2,255);

						GameDraw.add_ImageAlpha(
								93, 
								167 + 104 * i, 
								330, 
								clips[5], 
								0, 
								0, 
								0xd2,255);
						if(MyGameCanvas.gameTime/10%2==0){
							GameDraw.add_ImageAlpha(
									93,
									177-3 + 104 * i+5,
									330, 
									clips[2], 
									0, 
									0, 
									0xd2,255);
						}else{
							if(MyGameCanvas.gameTime/10%2==1){
								GameDraw.add_ImageAlpha(
										93,
										177 + 104 * i+5,
										333, 
										clips[3], 
										0, 
										0, 
										0xd2,255);
							}
						}
					}
				} else {
					if (i < n) {
						GameDraw.add_ImageAlpha(
								93, 
								170 + i * 103, 
								230, 
								clips[9], 
								0, 
								0, 
								0xd2,255);
						GameDraw.add_ImageAlpha(
								93, 
								170 + i * 103, 
								240, 
								clips[8], 
								0, 
								0, 
								0xd2,255);
						GameDraw.add_ImageAlpha(
								93,
								180 + i * 100,
								330, 
								clips[5], 
								0, 
								0, 
								0xd2,255);
						GameDraw.add_ImageAlpha(
								93, 
								165 + i * 102 + 5, 
								333, 
								200, 
								417, 52, 31, 
								0, 0, 
								0xd2,255);
					} else {
						GameDraw.add_ImageAlpha(
								93, 
								166 + i * 104, 
								230, 
								clips[11], 
								0, 
								0, 
								0xd2,255);
						GameDraw.add_ImageAlpha(
								93, 
								176 + i * 104, 
								245, 
								clips[7], 
								0, 
								0, 
								0xd2,255);
						GameDraw.add_ImageAlpha(
								93,
								180 + i * 104 + 5,
								333, 
								200, 
								417, 52, 31, 
								0, 0, 
								0xd3,255);
						GameDraw.add_ImageAlpha(
								93,
								167 +  i * 104,
								330, 
								clips[5], 
								0, 
								0, 
								0xd2,255);
					}
				}
			}
		} 
		else {
			// Reached only after open() has set openBox and dateNum, so dateNum is the slot that
			// was claimed. Slots below it show as opened, the rest as locked.
			for (int i = 0; i < 5; i++) {
				if (i < dateNum) {
					GameDraw.add_ImageAlpha(
							93, 
							165 + i * 104, 
							230, 
							clips[9], 
							0, 
							0, 
							0xd3,255);
					GameDraw.add_ImageAlpha(
							93, 
							163 + i * 104, 
							240, 
							clips[8], 
							0, 
							0, 
							0xd2,255);

					GameDraw.add_ImageAlpha(
							93,
							167 +  i * 104,
							330, 
							clips[4], 
							0, 
							0, 
							0xd2,255);
					GameDraw.add_ImageAlpha(
							93,
							175 +  i * 104 + 5,
							333, 
							clips[1], 
							0, 
							0, 
							0xd2,255);
				}
				if (i >= dateNum) {
					GameDraw.add_ImageAlpha(
							93, 
							167 + i * 104, 
							230, 
							clips[11], 
							0, 
							0, 
							0xd2,255);
					GameDraw.add_ImageAlpha(
							93, 
							177 + i * 104, 
							245, 
							clips[7], 
							0, 
							0, 
							0xd2,255);
					GameDraw.add_ImageAlpha(
							93,
							180 + i * 104 + 5,
							333, 
							200, 
							417, 52, 31, 
							0, 0, 
							0xd3,255);
					GameDraw.add_ImageAlpha(
							93,
							167 +  i * 104,
							330, 
							clips[5], 
							0, 
							0, 
							0xd2,255);
				}
			}
		}
	}
	
	/**
	 * RewardTime counts the popup's frames and ScaleReward is its zoom; both start at 0 when the
	 * object is built.
	 */
	int GiftTime,RewardTime;
	float ScaleReward;
	
	public void drawReward(){
		// r holds rectangles of four ints; column 1 of reward picks one of its rows.
		int r[][]={
				{8,273,95,80},
				{234,265,105,93},
				{101,669,67,56},
		};
		
		// One row per slot: image id, row of r, and amount. Rows 0-2 add to Money, row 3 to
		// TomatoNum and row 4 to WarteringNum. For slot 3 that means image 84 is drawn with r[2]
		// and 500 is added.
		int reward[][]={
				{84,2,100},
				{84,2,300},
				{84,2,500},
				{92,0,10},
				{92,1,5},
		};
		
		if(openBox&&openGift){
			// open() copies nowDate into lastDate, so this holds after a claim made in the same
			// session.
			if (lastDate == nowDate) {
				// The popup lasts 101 frames, while RewardTime goes from 0 to 101; after that
				// nothing here is drawn.
				if (RewardTime <= 100) {
					RewardTime++;
					
					// The scale rises 0.1 per frame from 0 until it is no longer below 1, about
					// ten frames of zoom-in.
					if (ScaleReward < 1.f) {
						ScaleReward += 0.1f;
					}
					int layer = 300;
					GameDraw.add_ImageRotaScaleAlpha(
							23, 
							400,
							240, 
							0, 0, 
							256, 256, 
							2, 0, 
							layer, 
							0.00f, 
							ScaleReward, ScaleReward, 
							0xff);
					
					// dateNum is 1 to 5 here, because pointerReleased_SignIn only passes 1 to 5 to
					// open().
					switch(dateNum){
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
						GameDraw.add_ImageRotaScaleAlpha(
								reward[dateNum-1][0], 
								400, 
								220, 
								r[reward[dateNum-1][1]], 
								2, 
								0, 
								layer+10, 
								0.00f, 
								ScaleReward, ScaleReward, 
								0xff);
						// Image 111 is drawn just left of the number that drawNumberScale draws at
						// x 385.
						GameDraw.add_ImageRota(
								111, 
								370, 
								290, 
								320, 
								0, 
								32, 
								64, 
								2, 
								0, 
								layer + 10, 
								0.00f);
						GameNumber.drawNumberScale(
								111, 
								reward[dateNum-1][2], 
								385, 
								290, 
								32, 
								-5, 
								2, 
								layer + 10, 
								64, 
								0, 
								ScaleReward, ScaleReward);
						break;
					}
					// The reward is granted once, on the popup's first frame, the frame open() runs
					// in, and saved straight away. The counts are capped at 99.
					if(RewardTime==1){
						// Money has no cap, unlike the two counts below. Each new total is passed
						// to mySql.updateData as text.
						switch(dateNum){
						case 1:
						case 2:
						case 3:
							MyGameCanvas.Money += reward[dateNum - 1][2];
							MyGameCanvas.mySql.updateData(
									1, 
									"Money", 
									MyGameCanvas.Money + "");
							break;
						case 4:
							MyGameCanvas.TomatoNum += 	reward[dateNum-1][2];
							if (MyGameCanvas.TomatoNum >= 99)
								MyGameCanvas.TomatoNum = 99;
							MyGameCanvas.mySql.updateData(
									1, 
									"TomatoNum", 
									MyGameCanvas.TomatoNum + "");
							break;
						case 5:
							MyGameCanvas.WarteringNum += 	reward[dateNum-1][2];
							if (MyGameCanvas.WarteringNum >= 99)
								MyGameCanvas.WarteringNum = 99;
							MyGameCanvas.mySql.updateData(
									1, 
									"WarteringNum", 
									MyGameCanvas.WarteringNum + "");
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * The button is drawn only on status 86. pointerPressed_SignIn sets pointMenu to 0 while
	 * region 0 is held, which swaps in backClips[1].
	 */
	public void drawSignInBack() {
		int backClips[][] = new int[][] {
				{ 844, 6, 40, 45 },
				{ 912, 4, 40, 45 },
		};

		if (MyGameCanvas.gameStatus == 86) {
			if (MyGameCanvas.pointMenu == 0) {
				GameDraw.add_ImageRota(
						72,
						30, 30,
						backClips[1],
						2, 0, 999, 0.00f);
			} else {
				GameDraw.add_ImageRota(
						72,
						30,
						30,
						backClips[0],
						2, 0, 999, 0.00f);
			}
		}
	}

	public void init() {
		if (MyGameCanvas.is_music) {
			SoundPlayerUtil.closeAllSoundAndMusic();
			SoundPlayerUtil.setLooping(SoundPlayerUtil.MUSIC_MENU, true);
		}


		// lastMonth was stored from Calendar.MONTH, which is 0-based like this constructor's month
		// argument. The result is midnight at the start of the last claim day.
		Calendar calendar = new GregorianCalendar(
				lastYear, 
				lastMonth, 
				lastDate);
		// The cut-off is two days after that midnight. If the last claim was on the 10th, any time
		// from the start of the 12th resets the streak, and the else branch below then raises it
		// to 1. 24*3600*1000*2 is 172,800,000, which is within int range.
		if (nowTime > calendar.getTimeInMillis() + 24 * 3600 * 1000 * 2) {
			loginDays = 0;
			MyGameCanvas.setST((byte) 86);
		}
		// If today was already claimed, go straight to status 2 and leave the streak unchanged.
		// Otherwise the streak grows by one and openGift is cleared so today's slot can open.
		// Neither change is saved until open() runs.
		if (lastDate == nowDate && lastMonth == nowMonth && lastYear == nowYear) {
			MyGameCanvas.setST((byte) 2);
		} else {
			MyGameCanvas.setST((byte) 86);
			loginDays++;
			openGift = false;
		}
	}

	/**
	 * Only the slot equal to the streak capped at 5 is accepted: with loginDays 7, only open(5)
	 * does anything. The openGift check makes a second tap on the same day do nothing.
	 */
	public void open(int day) {
		int n = loginDays;
		if (n > 5) {
			n = 5;
		}
		if (day != n) {
			return;
		}
		if (!openGift) {
			countXS = 0;
			openBox = true;
			dateNum = day;
			openGift = true;
			sp.edit().putBoolean(strOpenGift, openGift).commit();

			switch (dateNum) {
			case 1:
				Log.i(
						"openGift", 
						"1;");
				break;
			case 2:
				Log.i(
						"openGift", 
						"2;");
				break;
			case 3:
				Log.i(
						"openGift", 
						"3;");
				break;
			case 4:
				Log.i(
						"openGift", 
						"4;");
				break;
			case 5:
				Log.i(
						"openGift", 
						"5;");
				break;
			case 6:
				Log.i(
						"openGift", 
						"6;");
				break;
			case 7:
				Log.i(
						"openGift", 
						"7;");
				break;
			}

			// Recording today as the last date makes init() skip the screen for the rest of today
			// and measure the next gap from today.
			lastTime = nowTime;
			lastDate = nowDate;
			lastMonth = nowMonth;
			lastYear = nowYear;

			sp.edit().putInt(strLoginDays, loginDays).commit();
			sp.edit().putLong(strLastTime, lastTime).commit();
			sp.edit().putInt(strLastDate, lastDate).commit();
			sp.edit().putInt(strLastMonth, lastMonth).commit();
			sp.edit().putInt(strLastYear, lastYear).commit();

			sp.edit().putBoolean(strOpenGift, openGift).commit();
		}
	}

	/**
	 * Clears the opened-box state and rewinds index, so drawImg() goes back to drawing from the
	 * live streak.
	 */
	void outGift() {
		openBox = false;
		index = 0;
	}

	public void pointerPressed_SignIn(int x, int y) {
		// Region 0 is the back button. Regions 1-5 are the slots, and their x steps by 103, like
		// the slot drawing in drawImg().
		int regions[][] = new int[][] {
				{ 0, 0, 80, 80 },
				{ 165, 230, 80, 150 },
				{ 268, 230, 80, 150 },
				{ 371, 230, 80, 150 },
				{ 474, 230, 80, 150 },
				{ 577, 230, 80, 150 },
		};
		MyGameCanvas.pointMenu = GameFunction.getPoint(regions, x, y);
	}

	public void pointerReleased_SignIn(int x, int y) {
		int regions[][] = new int[][] {
				{ 0, 0, 80, 80 },
				{ 165, 230, 80, 150 },
				{ 268, 230, 80, 150 },
				{ 371, 230, 80, 150 },
				{ 474, 230, 80, 150 },
				{ 577, 230, 80, 150 },
		};
		// The pressed highlight is cleared on every release, whether or not a region was hit.
		// Results other than 0-5 are ignored.
		MyGameCanvas.pointMenu = -1;
		int p = GameFunction.getPoint(regions, x, y);
		switch (p) {
		case 0:
			MyGameCanvas.setST((byte) 2);
			break;
		case 1:
			open(1);
			break;
		case 2:
			open(2);
			break;
		case 3:
			open(3);
			break;
		case 4:
			open(4);
			break;
		case 5:
			open(5);
			break;
		}
	}

	/**
	 * Captured when the object is built; the constructor reads today's date from it.
	 */
	Calendar calendar = Calendar.getInstance();
	String strLoginDays = "gift_loginDays";
	String strOpenGift = "gift_openGift";
	String strLastTime = "gift_lastTime";
	String strLastDate = "gift_lastDate";
	String strLastMonth = "gift_lastMonth";
	String strLastYear = "gift_lastYear";

	/**
	 * The constructor always overwrites these starting values with values from the preferences.
	 */
	int lastDate = 20;
	int lastMonth = 8;
	int lastYear = 2012;
	int nowDate = 0;
	int nowMonth = 0;
	int nowYear = 0;
	Long lastTime = (long) 0;
	Long nowTime = (long) 0;

	int loginDays = 0;
	boolean openGift = false;
	int dateNum = 0;

	/**
	 * Rectangles of four ints for GameDraw. Row 0 is the panel drawn at the screen centre; the
	 * rest are slot pieces that drawImg picks by slot state.
	 */
	int[][] clips = new int[][] {
			{ 0, 0, 693, 400 },
			{ 12, 418, 65, 30 },
			{ 85, 418, 57, 34 },
			{ 143, 417, 52, 31 },
			{ 260, 409, 89, 40 },
			{ 357, 408, 87, 39 },
			{ 505, 405, 71, 59 },
			{ 590, 407, 72, 59 },
			{ 698, 382, 97, 83 },
			{ 701, 272, 91, 92 },
			{ 700, 179, 91, 88 },
			{ 701, 86, 89, 91 },
			{ 702, 0, 81, 80 },
	};
	/**
	 * index counts frames since the box opened; count cycles from 0 to 4.
	 */
	int index = 0;
	int count = 0;

	boolean openBox = false;

	SharedPreferences sp;
}
