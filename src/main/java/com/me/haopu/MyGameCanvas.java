package com.me.haopu;

import android.content.Context;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.jifei.BillingResult;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameNumber;
import com.me.kbz.Gift;
import com.me.kbz.MySQL;
import com.me.kbz.SoundPlayerUtil;
import com.me.kbz.Tools;
import com.me.menu.GameAbout;
import com.me.menu.GameHelp;
import com.me.menu.GameMainMenu;
import com.me.menu.GameOption;
import com.me.mygdxgame.plant.MainActivity;

/**
 * The game's screen states: each frame runs and queues the current state, then draws the queue.
 * States: 2 menu, 4 options, 5 help, 6 about, 86 daily sign-in, 84 mission select, 82 level
 * intro, 87 plant choice, 7 battle, 3 pause, 88 won, 79 lost.
 */
public class MyGameCanvas {
	public static MyGameCanvas me;
	public static Context context;
	public static SoundPlayerUtil sound;
	public static MySQL mySql;

	public static byte gameStatus;
	public static byte lastStatus;
	public static byte JifeidianlastStatus;
	public static int pointMenu = -1;
	public static int gameTime;
	// Both stay false until the sounds are loaded: MainActivity's first onResume runs before the
	// canvas exists.
	public static boolean is_music;
	public static boolean is_sound;

	public static int CurMission;
	/** The highest mission opened so far. */
	public static int CurPreMission;
	/** Per mission: 0 closed, 1 open, 3 to 5 won with 1 to 3 stars. */
	public static int[] Mission = new int[45];
	/** Stars won in each map: missions 0-14, 15-29 and 30-44. */
	public static int[] StarNum = new int[3];
	public static int TotalStarNum3;
	/** Money for a first win with 1, 2 and 3 stars; a replay gives a tenth. */
	public static int[] WinReward = { 100, 200, 300 };
	public static int curWinReward;
	public static int Money;
	public static int SunNum;
	public static int TomatoNum;
	public static int WarteringNum;
	public static int ChanziNum;
	/** Money cost of the three skills. */
	public static int[] SkillMoney = { 100, 200, 300 };
	/** Sun cost of each plant; plant 6, the tomato bomb, is paid with TomatoNum instead. */
	public static int[] HeroPrice = { 75, 50, 100, 25, 125, 100, 0, 150, 150,
			75, 200, 100, 75, 150, 200 };
	public static boolean[] isUnLock = new boolean[15];
	/** The six plant slots: a plant, -1 empty or -2 closed. */
	public static int[] JoinHero = new int[6];
	public static int[] JoinHeroCoolingTime = new int[15];
	/** Frames each plant waits before it can be placed again; the same for every plant. */
	public static int[] TotalJoinHeroCoolingTime = { 200, 200, 200, 200, 200,
			200, 200, 200, 200, 200, 200, 200, 200, 200, 200 };
	/** Per plant: {plant, the Sprite type placed}. */
	public static int[][] SpriteShunxun = { { 0, 103 }, { 1, 101 }, { 2, 104 },
			{ 3, 105 }, { 4, 106 }, { 5, 107 }, { 6, 108 }, { 7, 109 },
			{ 8, 110 }, { 9, 111 }, { 10, 112 }, { 11, 113 }, { 12, 114 },
			{ 13, 102 }, { 14, 115 } };
	/** Source rectangles in playui.png; the rows the engine does not draw stay empty. */
	public static int[][] playui = { { 0, 0, 180, 60 }, { 180, 0, 180, 50 },
			{ 360, 0, 260, 30 }, { 360, 30, 260, 30 }, { 620, 0, 30, 30 },
			{ 650, 0, 40, 40 }, {}, { 0, 60, 80, 70 }, { 80, 60, 80, 70 },
			{ 160, 60, 80, 70 }, { 240, 60, 80, 70 }, { 320, 60, 80, 70 },
			{ 400, 60, 80, 70 }, { 480, 60, 80, 70 }, { 560, 60, 80, 70 },
			{ 640, 60, 80, 70 }, {}, {}, { 0, 140, 95, 70 },
			{ 95, 140, 95, 70 }, { 190, 140, 95, 70 }, {}, {}, {}, {},
			{ 285, 140, 60, 60 }, { 810, 0, 40, 40 }, { 690, 0, 60, 50 },
			{ 750, 0, 60, 50 }, {}, {}, { 345, 140, 90, 12 }, {},
			{ 345, 152, 90, 12 }, {}, { 720, 60, 72, 72 }, { 800, 60, 80, 80 },
			{}, { 435, 140, 60, 60 } };
	/** The plants' icons in playui.png. */
	public static int[][] playui2 = new int[15][];
	/**
	 * One row per enemy type that first comes after mission 0 (mission 0's tutorial shows its
	 * own): {0 unseen, 1 showing, 2 seen; enemy type; mission; unused; rectangle pair in the
	 * intro table; intro image}.
	 */
	public static int[][] EnemyAppear = { { 0, 2, 1 }, { 0, 5, 4 }, { 0, 1, 8 },
			{ 0, 7, 9 }, { 0, 10, 15 }, { 0, 12, 15 }, { 0, 11, 16 },
			{ 0, 13, 17 }, { 0, 14, 20 }, { 0, 15, 21 }, { 0, 16, 24 },
			{ 0, 20, 30 }, { 0, 21, 30 }, { 0, 22, 31 }, { 0, 24, 32 },
			{ 0, 25, 35 }, { 0, 23, 36 }, { 0, 26, 39 } };
	public static int EnemyNum;
	public static int SpriteDeadNum;
	public static int TeachStep;
	public static int isFirstPlayMission2;
	/** Shop items; nothing in this version sells them, so they keep their saved value. */
	public static boolean[] isItemPayed = new boolean[4];
	/** Per mission: obstacle cells, reserved plots, bridge planks per lane and carts {col, kind}. */
	public static int[][] CurMissionZhangaiwu = new int[45][];
	public static int[][] CurMissiontiezhi = new int[45][];
	public static int[][] CurMissionQiao = new int[45][];
	public static int[][][] CurMissionKuangche = new int[45][][];
	public static float KapianScale = 1;
	public static boolean isClickKapian;
	public static int weiyiX;
	public static int weiyiY;

	static {
		for (int i = 0; i < playui2.length; i++) {
			playui2[i] = new int[] { i * 60, 220, 60, 60 };
		}
		for (int i = 0; i < EnemyAppear.length; i++) {
			EnemyAppear[i] = new int[] { 0, EnemyAppear[i][1], EnemyAppear[i][2], 0, i * 2, i < 13 ? 42 : 43 };
		}
		// Missions 5 on get two obstacles, missions 4 on two reserved plots; the ship map has
		// planks on lanes 1, 3 and 5, and the west map two carts at the engine's default columns.
		for (int i = 0; i < 45; i++) {
			CurMissionZhangaiwu[i] = i < 5 ? new int[0] : new int[] { 20, 42 };
			CurMissiontiezhi[i] = i < 4 ? new int[0] : new int[] { 26, 48 };
			CurMissionQiao[i] = new int[] { 1, 0, 1, 0, 1 };
			CurMissionKuangche[i] = new int[][] { { 4, i % 5 }, { 7, (i + 1) % 5 } };
		}
	}

	public boolean isWeiJihuo;
	public int JihuoAlpha = 255;

	GameMainMenu mainMenu = new GameMainMenu();
	GameHelp help = new GameHelp();
	GameAbout about = new GameAbout();
	GameOption option = new GameOption();
	Gift gift;
	GameEngine engine;
	/** The state the last frame ran in, so that entering 88 is seen once. */
	byte paintedStatus;
	/** The plant a won mission opens, shown as a card until it is taken; -1 for none. */
	int cardHero = -1;

	/** Touch rectangles of the mission select (45 missions, then back), pause, won and lost screens. */
	static final int[][] missionRect = new int[46][];
	static final int[][] pauseRect = { { 220, 290, 160, 60 }, { 420, 290, 160, 60 } };
	static final int[][] winRect = { { 320, 300, 160, 60 } };
	static final int[][] loseRect = { { 220, 300, 160, 60 }, { 420, 300, 160, 60 } };
	static {
		for (int i = 0; i < 45; i++) {
			missionRect[i] = new int[] { 40 + i % 9 * 80, 70 + i / 9 * 76, 70, 66 };
		}
		missionRect[45] = new int[] { 0, 0, 110, 60 };
	}

	public MyGameCanvas() {
		me = this;
		mySql = new MySQL(context);
		sound = new SoundPlayerUtil();
		is_music = load("is_music") == 1;
		is_sound = load("is_sound") == 1;
		Money = load("Money");
		TotalStarNum3 = load("TotalStarNum3");
		WarteringNum = load("WarteringNum");
		TomatoNum = load("TomatoNum");
		isFirstPlayMission2 = load("isFirstPlayMission2");
		CurPreMission = load("CurPreMission");
		ChanziNum = load("ChanziNum");
		for (int i = 0; i < StarNum.length; i++) {
			StarNum[i] = load("StarNum" + i);
		}
		for (int i = 0; i < EnemyAppear.length; i++) {
			EnemyAppear[i][0] = load("EnemyAppear" + i + "0");
		}
		for (int i = 0; i < Mission.length; i++) {
			Mission[i] = load("Mission" + i);
		}
		Mission[0] = Math.max(Mission[0], 1);
		for (int i = 0; i < isUnLock.length; i++) {
			isUnLock[i] = i == 0 || load("isUnLock" + i) == 1;
		}
		for (int i = 0; i < isItemPayed.length; i++) {
			isItemPayed[i] = load("isItemPayed" + i) == 1;
		}
		engine = new GameEngine();
		for (int i = 2; i <= 6; i++) {
			engine.init(i);
		}
		gift = new Gift(context);
		gift.init();
	}

	static int load(String column) {
		return Integer.parseInt(mySql.fetchData(1, column));
	}

	static void save(String column, int value) {
		mySql.updateData(1, column, "" + value);
	}

	/** The full version is paid for: the record restored by BillingResult.loadRMS. */
	public static boolean isPaid() {
		return BillingResult.sms_RMS[0] == BillingResult.SMS_SUCCESS;
	}

	/**
	 * Also called from the UI thread, so it only sets fields. A win of mission 4, the last free
	 * one, or of any later mission stays in battle behind the not-activated notice until the full
	 * version is paid.
	 */
	public static void setST(byte status) {
		if (status == 88 && CurMission >= 4 && !isPaid()) {
			me.isWeiJihuo = true;
			return;
		}
		gameStatus = status;
	}

	public void paint(SpriteBatch batch) {
		gameTime++;
		if (gameStatus == 88 && paintedStatus != 88) {
			win();
		}
		paintedStatus = gameStatus;
		switch (gameStatus) {
		case 2:
			mainMenu.run();
			mainMenu.paint();
			break;
		case 4:
			mainMenu.paint();
			option.paint(gameTime, 0);
			break;
		case 5:
			help.paint(gameTime, 0);
			break;
		case 6:
			about.paint(gameTime, 0);
			break;
		case 86:
			mainMenu.paint();
			gift.drawImg();
			break;
		case 84:
			drawMissionSelect();
			break;
		case 82:
			engine.runPrePlay();
			engine.drawPrePlay();
			// Mission 0's tutorial brings its own plant; every other mission lets the player
			// choose after the intro.
			if (gameStatus == 7 && CurMission != 0) {
				setST((byte) 87);
			}
			break;
		case 87:
			engine.drawGame();
			engine.drawSelectHero();
			break;
		case 7:
			if (CurMission > 4 && !isPaid()) {
				isWeiJihuo = true;
			}
			if (!isWeiJihuo) {
				engine.runGame();
			}
			engine.drawGame();
			break;
		case 3:
			engine.drawGame();
			GameDraw.add_ImageRota(16, 400, 240, 0, 0, 400, 240, 2, 0, 300, 0);
			drawButtons(16, pauseRect, 0);
			break;
		case 88:
			engine.drawGame();
			if (cardHero >= 0) {
				drawCard();
				break;
			}
			GameDraw.add_ImageRota(110, 400, 220, 0, 0, 400, 240, 2, 0, 300, 0);
			for (int s = 0; s < 3; s++) {
				GameDraw.add_ImageRota(95, 340 + s * 60, 180, s < GameEngine.curGetStar ? 0 : 60, 0, 60, 60, 2, 0, 310, 0);
			}
			GameNumber.drawNumber(111, curWinReward, 340, 220, 32, -5, 0, 310, 64, 0);
			drawButtons(110, winRect, 0);
			break;
		case 79:
			engine.drawGame();
			GameDraw.add_ImageRota(110, 400, 220, 400, 0, 400, 240, 2, 0, 300, 0);
			drawButtons(110, loseRect, 160);
			break;
		}
		Tools.drawAll(batch);
	}

	/** Buttons are clips of 160x60 side by side in the panel image's row at y 240. */
	void drawButtons(int img, int[][] rect, int firstClipX) {
		for (int i = 0; i < rect.length; i++) {
			GameDraw.add_ImageRota(img, rect[i][0], rect[i][1], firstClipX + i * 160, 240, 160, 60, 0, 0, 310, 0);
		}
	}

	/**
	 * Missions in 5 rows of 9: a closed, open or won cell with its number and stars, and a back
	 * button.
	 */
	void drawMissionSelect() {
		GameDraw.add_ImageRota(65, 0, 0, 0, 0, 800, 480, 0, 0, 100, 0);
		for (int i = 0; i < 45; i++) {
			int x = missionRect[i][0], y = missionRect[i][1];
			GameDraw.add_ImageRota(59, x, y, Math.min(Mission[i], 2) * 70, 0, 70, 66, 0, 0, 110, 0);
			GameNumber.drawNumber_2(76, i + 1, x + 60, y + 4, 23, -6, 0, 120, 32, 0, true);
			for (int s = 0; s < Mission[i] - 2; s++) {
				GameDraw.add_ImageRota(95, x + 5 + s * 22, y + 44, 120, 0, 20, 20, 0, 0, 120, 0);
			}
		}
		GameDraw.add_ImageRota(59, 0, 0, 210, 0, 110, 60, 0, 0, 110, 0);
	}

	/** Starts mission m in the order the engine needs, then plays its intro. */
	void startMission(int m) {
		CurMission = m;
		lastStatus = 7;
		engine.initGame1();
		engine.initGame2();
		engine.initShipMuban();
		engine.init_river_cannot_zaobing();
		engine.initKuangche();
		engine.initGameZhangaiwu();
		engine.initTiezhi();
		engine.initChubing();
		engine.initTeach();
		PlayBGMusic();
		setST((byte) 82);
	}

	/** On entering 88: opens and saves the next mission, drops its plant's card, sends the score. */
	void win() {
		isWeiJihuo = false;
		save("Mission" + CurMission, Mission[CurMission]);
		if (CurMission < 44 && Mission[CurMission + 1] == 0) {
			Mission[CurMission + 1] = 1;
			save("Mission" + (CurMission + 1), 1);
			CurPreMission = Math.max(CurPreMission, CurMission + 1);
			save("CurPreMission", CurPreMission);
		}
		cardHero = CurMission < 14 && !isUnLock[CurMission + 1] ? CurMission + 1 : -1;
		MainActivity.activity.handler.sendEmptyMessage(MainActivity.is_上传积分);
	}

	/**
	 * The new plant's card, centred where the last enemy fell; once tapped it flies to the centre
	 * of the screen and doubles in size, then the plant is opened and saved.
	 */
	void drawCard() {
		if (isClickKapian) {
			KapianScale += 0.1f;
			weiyiX = (int) ((360 - GameEngine.DiaokapianX) * (KapianScale - 1));
			weiyiY = (int) ((200 - GameEngine.DiaokapianY) * (KapianScale - 1));
			if (KapianScale >= 2) {
				isUnLock[cardHero] = true;
				save("isUnLock" + cardHero, 1);
				cardHero = -1;
				return;
			}
		}
		int x = GameEngine.DiaokapianX + 40 + weiyiX, y = GameEngine.DiaokapianY + 40 + weiyiY;
		GameDraw.add_ImageRotaScaleAlpha(84, x, y, playui[18], 2, 0, 215, 0, KapianScale, KapianScale, 255);
		GameDraw.add_ImageRotaScaleAlpha(84, x, y, playui2[cardHero], 2, 0, 216, 0, KapianScale, KapianScale, 255);
	}

	static void menuMusic() {
		if (is_music) {
			SoundPlayerUtil.closeAllSoundAndMusic();
			SoundPlayerUtil.setLooping(SoundPlayerUtil.MUSIC_MENU, true);
		}
	}

	/** The mission's map music: egypt for 0-14, ship for 15-29, west for 30-44. */
	public void PlayBGMusic() {
		if (is_music) {
			SoundPlayerUtil.closeAllSoundAndMusic();
			SoundPlayerUtil.setLooping(CurMission / 15, true);
		}
	}

	/**
	 * Fills the slots for the mission: mission 0 has one slot with plant 0; later missions open
	 * one more slot every two missions, up to six, filled with the unlocked plants in order.
	 */
	public void CurMissionCanzhanPlants() {
		int open = CurMission == 0 ? 1 : Math.min(6, 2 + CurMission / 2);
		int hero = 0;
		for (int i = 0; i < JoinHero.length; i++) {
			while (hero < isUnLock.length && !isUnLock[hero]) {
				hero++;
			}
			JoinHero[i] = i >= open ? -2 : hero < isUnLock.length ? hero++ : -1;
		}
	}

	/** Stars per map, counted from the missions' results. */
	public void CurStatNum() {
		for (int i = 0; i < StarNum.length; i++) {
			StarNum[i] = 0;
			for (int m = i * 15; m < i * 15 + 15; m++) {
				StarNum[i] += Math.max(Mission[m] - 2, 0);
			}
		}
	}

	/**
	 * The not-activated notice fades in over the stopped battle, then asks for the full version
	 * once.
	 */
	public void drawWeijihuo() {
		if (!isWeiJihuo) {
			return;
		}
		if (JihuoAlpha > 0) {
			JihuoAlpha = Math.max(JihuoAlpha - 15, 0);
			if (JihuoAlpha == 0) {
				MainActivity.activity.MessageBill(BillingResult.Billing_正版激活);
			}
		}
		GameDraw.add_ImageRotaScaleAlpha(75, 400, 240, 0, 0, 500, 200, 2, 0, 320, 0, 1, 1, 255 - JihuoAlpha);
	}

	public void pointerPressed(int x, int y) {
		switch (gameStatus) {
		case 2:
			mainMenu.pointerPressed_MENU(x, y);
			break;
		case 4:
			option.pointerPressed_Setup(x, y);
			break;
		case 5:
			help.pointerPressed_HELP(x, y);
			break;
		case 6:
			about.pointerPressed_ABOUT(x, y);
			break;
		case 86:
			gift.pointerPressed_SignIn(x, y);
			break;
		case 87:
			engine.pointerPressed_SelectHero(x, y);
			break;
		case 7:
			if (TeachStep < 1000) {
				engine.pointerPressed_Teach(x, y);
			} else {
				engine.pointerPressed_PLAY(x, y);
			}
			break;
		}
	}

	public void pointerDragged(int x, int y) {
		switch (gameStatus) {
		case 87:
			engine.pointMove_SelectHero(x, y);
			break;
		case 7:
			if (TeachStep < 1000) {
				engine.pointMove_Teach(x, y);
			} else {
				engine.pointMove_PLAY(x, y);
			}
			break;
		}
	}

	public void pointerReleased(int x, int y) {
		switch (gameStatus) {
		case 2:
			mainMenu.pointerReleased_MENU(x, y);
			break;
		case 4:
			option.pointerReleased_Setup(x, y);
			break;
		case 5:
			help.pointerReleased_HELP(x, y);
			break;
		case 6:
			about.pointerReleased_ABOUT(x, y);
			break;
		case 86:
			gift.pointerReleased_SignIn(x, y);
			break;
		case 87:
			engine.pointerReleased_SelectHero(x, y);
			break;
		case 7:
			if (TeachStep < 1000) {
				engine.pointerReleased_Teach(x, y);
			} else {
				engine.pointerReleased_PLAY(x, y);
			}
			break;
		case 84: {
			int p = GameFunction.getPoint(missionRect, x, y);
			if (p == 45) {
				setST((byte) 2);
			} else if (p >= 0 && Mission[p] > 0 && (p <= 4 || isPaid())) {
				startMission(p);
			}
			break;
		}
		case 3: {
			int p = GameFunction.getPoint(pauseRect, x, y);
			if (p == 0) {
				setST((byte) 7);
				PlayBGMusic();
			} else if (p == 1) {
				MainActivity.activity.MessageBill(MainActivity.is_返回主菜单);
			}
			break;
		}
		case 88:
			if (cardHero >= 0) {
				int[][] card = { { GameEngine.DiaokapianX - 7, GameEngine.DiaokapianY + 5, 95, 70 } };
				if (GameFunction.getPoint(card, x, y) == 0) {
					isClickKapian = true;
					if (TeachStep == engine.TeachStep093) {
						TeachStep = engine.TeachStep096;
					}
				}
			} else if (GameFunction.getPoint(winRect, x, y) == 0) {
				setST((byte) 84);
				menuMusic();
			}
			break;
		case 79: {
			int p = GameFunction.getPoint(loseRect, x, y);
			if (p == 0) {
				startMission(CurMission);
			} else if (p == 1) {
				setST((byte) 2);
				menuMusic();
			}
			break;
		}
		}
	}
}
