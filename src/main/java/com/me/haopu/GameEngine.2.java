/*
 * Hands the in-game HUD, hero-selection screen and play-field objects to GameDraw and GameNumber
 * as images and numbers. Each draw method reads shared state from MyGameCanvas (gameStatus,
 * pointMenu, Money, SunNum, JoinHero, mission number) together with this class's offsets, timers
 * and selection flags. drawSelectHero composes drawSelect, drawSelectTuoDongHero and drawStart in
 * that order. drawSprite paints the static object lists, so those lists must be created before it
 * runs.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameMap;
import com.me.kbz.GameNumber;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.GameData;
import com.me.role.Item;
import com.me.role.Kuangche;
import com.me.role.Sprite;

import java.util.Vector;

public class GameEngine {
	/**
	 * One flag per map row: drawShipBanzi turns index i into the cell (i+1)*11+7, that is, column
	 * 7 of row i+1 in a grid of 11 columns.
	 */
	public static boolean[] isHaveBanzi = new boolean[5];
	/**
	 * Shared object lists; drawSprite calls paint on every entry, so each list must be non-null
	 * before drawing.
	 */
	public static Vector<Sprite> sprites;
	public static Vector<Enemy> enemys;
	public static Vector<Item> items;
	public static Vector<Bullet> bullets;
	public static Vector<Kuangche> kuangches;
	/**
	 * Horizontal offset added to every map-derived x in drawKuangche1, drawKuangche2 and
	 * drawShipBanzi.
	 */
	public static int YiPingX;
	public static int kuangcheY1;
	public static int kuangcheY2;

	public void drawPrePlay() {
		drawGame();
	}

	int LightningX, LightningY;

	/**
	 * Always draws the base image offset by PrePlayY; the second image is added only when
	 * gameStatus is 7 and pointMenu is 0.
	 */
	void drawStop() {
		GameDraw.add_ImageRota(84, 730, PrePlayY + 0,
				MyGameCanvas.playui[27], 0, 0, 140, 0.0F);
		if ((MyGameCanvas.gameStatus == 7) && (MyGameCanvas.pointMenu == 0))
			GameDraw.add_ImageRota(84, 730, PrePlayY + 0,
					MyGameCanvas.playui[28], 0, 0, 150, 0.0F);
	}

	/**
	 * Lays out heroes in a grid of 5 columns spaced 90 px apart and rows spaced 70 px apart; for
	 * k=7 the slot is at x=190+2*90=370, y=250+1*70=320, and its price is drawn 50 px to the
	 * right.
	 */
	void drawSelect() {
		int[][] frames = { { 7, 0, 493, 437 }, { 6, 440, 97, 70 },
				{ 117, 438, 97, 70 }, { 227, 444, 139, 65 },
				{ 370, 444, 139, 65 } };
		// The bound is isUnLock.length, so playui2 and HeroPrice need at least that many entries.
		for (int k = 0; k < MyGameCanvas.isUnLock.length; k++) {
			GameDraw.add_ImageRota(84, 190 + k % 5 * 90,
					250 + k / 5 * 70, MyGameCanvas.playui[18], 2, 0, 220, 0.0F);
			GameDraw.add_ImageRota(84, 190 + k % 5 * 90,
					250 + k / 5 * 70, MyGameCanvas.playui2[k], 2, 0, 230, 0.0F);
			GameNumber.drawNumber_2(76,
					MyGameCanvas.HeroPrice[k], 240 + k % 5 * 90,
					250 + k / 5 * 70, 18, -4, 0, 230, 32, 0, true);
			// Locked heroes get the frames[1] overlay; the frames[2] box then marks KuangIndex
			// using the same grid formula.
			if (!MyGameCanvas.isUnLock[k]) {
				GameDraw.add_ImageRota(88, 190 + k % 5 * 90,
						250 + k / 5 * 70, frames[1], 2, 0, 240, 0.0F);
			}
		}
		GameDraw.add_ImageRota(88, 190 + KuangIndex % 5
				* 90, 250 + KuangIndex / 5 * 70, frames[2], 2, 0, 250, 0.0F);
	}

	void drawMoney() {
		GameDraw.add_ImageRota(84, 540, PrePlayY + 0,
				MyGameCanvas.playui[1], 0, 0, 140, 0.0F);

		GameNumber.drawNumber_2(78, MyGameCanvas.Money,
				700, PrePlayY + 17, 21, -3, 0, 150, 32, 0, true);
	}

	static int selectHeroY;
	static int selectHeroX;

	/**
	 * The panel is drawn first, then the grid, the dragged icon and the start button.
	 */
	public void drawSelectHero() {
		GameDraw.add_ImageRota(88, 370, 240, 7, 0, 493,
				437, 2, 0, 210, 0.0F);
		drawSelect();
		drawSelectTuoDongHero();
		drawStart();
	}

	void drawSelectTuoDongHero() {
		// The icon follows selectHeroX/selectHeroY only while dragging, and only for pointMenu 0
		// to 14; any other value draws nothing.
		if (isSelectTuoDong) {
			switch (MyGameCanvas.pointMenu) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				GameDraw.add_ImageRota(84, selectHeroX,
						selectHeroY, MyGameCanvas.playui2[MyGameCanvas.pointMenu],
						2, 0, 250, 0.0F);
				break;
			}
		}
	}

	static boolean isSelectTuoDong;

	/**
	 * Three skill icons sit 90 px apart on the bottom bar shifted by PrePlayY2. An icon is dimmed
	 * when its cost exceeds Money and gets an overlay when selected.
	 */
	void drawSkill() {
		int[] skillIconY = { 445, 445, 445 };
		for (int n = 0; n < 3; n++) {
			GameDraw.add_ImageRota(84, 450 + n * 90,
					(PrePlayY2 + skillIconY[n]), MyGameCanvas.playui[(7 + n)],
					2, 0, 140, 0.0F);
			if ((MyGameCanvas.SkillMoney[n] > MyGameCanvas.Money)) {
				GameDraw.add_ImageRota(84, 450 + n * 90,
						(PrePlayY2 + skillIconY[n]),
						MyGameCanvas.playui[10], 2, 0, 140, 0.0F);
			}
			GameNumber.drawNumber(79,
					MyGameCanvas.SkillMoney[n], 430 + n * 90,
					(PrePlayY2 + 15 + skillIconY[n]), 16, -2, 2, 140, 16, 0);
			if ((isSelectSkill[n])) {
				GameDraw.add_ImageRota(84, 450 + n * 90,
						(PrePlayY2 + skillIconY[n]),
						MyGameCanvas.playui[11], 2, 0, 140, 0.0F);
				// Skills 1 and 2 show a bar while SkillTime is under 300. Its width is
				// SkillTime*84/TotalSkillTime (83 for skill 2), so TotalSkillTime must be nonzero;
				// with 150 of 300 the width is 42.
				if ((n == 1) && (SkillTime < 300)) {
					GameDraw.add_ImageRota(84, 410 + n * 90,
							(PrePlayY2 + skillIconY[n] - 55),
							MyGameCanvas.playui[31], 0, 0, 140, 0.0F);
					GameDraw.add_ImageRota(84, 410 + 2
							+ n * 90, PrePlayY2 + 1 + skillIconY[n]
							- 55, 131,
							746, SkillTime * 84 / TotalSkillTime, 8, 0, 0,
							150, 0.0F);
				} else if (n == 2 && SkillTime < 300) {
					GameDraw.add_ImageRota(84, 410 + n * 90,
							(PrePlayY2 + skillIconY[n] - 55),
							MyGameCanvas.playui[33], 0, 0, 140, 0.0F);
					GameDraw.add_ImageRota(84, 410 + 2
							+ n * 90, PrePlayY2 + 1 + skillIconY[n]
							- 55, 21,
							746, SkillTime * 83 / TotalSkillTime, 8, 0, 0,
							150, 0.0F);
				}
			}
		}
		// The extra icon appears from mission 5 on, and is highlighted only in gameStatus 7 with
		// isSelectChanzi set.
		if ((MyGameCanvas.CurMission >= 5)) {
			GameDraw.add_ImageRota(84, 750,
					(PrePlayY2 + skillIconY[0]), MyGameCanvas.playui[12], 2,
					0, 140, 0.0F);
			if ((MyGameCanvas.gameStatus == 7) && (isSelectChanzi)) {
				GameDraw.add_ImageRota(84, 750,
						(PrePlayY2 + skillIconY[0]),
						MyGameCanvas.playui[13], 2, 0, 140, 0.0F);
			}
		}
	}

	void drawLightning() {
		if (MyGameCanvas.gameStatus == 7 && isSelectSkill[2]
				&& isPressingSkillLightning) {

			// gameTime/5%4 steps through frames 0 to 3, advancing one frame every 5 ticks.
			GameDraw.renderAnimPic2(55,
					MyGameCanvas.gameTime / 5 % 4, LightningX, LightningY,
					GameData.data_leiqiu, false, 119, 0.0F);
		}
	}

	/**
	 * The left column has one slot per JoinHero entry, spaced 70 px and shifted by PrePlayX.
	 */
	void drawHero() {

		for (int n = 0; n < MyGameCanvas.JoinHero.length; n++) {
			GameDraw.add_ImageRota(84, 0 + PrePlayX, 50
					+ n * 70, MyGameCanvas.playui[18], 0, 0, 140, 0.0F);
			if (MyGameCanvas.JoinHero[n] > -1) {
				// The cooldown overlay height is JoinHeroCoolingTime*70/TotalJoinHeroCoolingTime;
				// 35 of 70 gives 35 px, so the matching total must be nonzero.
				GameDraw.add_ImageRota(
						84,
						0 + PrePlayX,
						50 + n * 70,
						304,
						395,
						95,
						MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[n]]
								* 70
								/ MyGameCanvas.TotalJoinHeroCoolingTime[MyGameCanvas.JoinHero[n]],
						0, 0, 160, 0.0F);
			}
			if (MyGameCanvas.JoinHero[n] >= 0) {
				// Hero 6 is limited by TomatoNum rather than SunNum, so it is dimmed only when
				// tomatoes run out; other heroes are dimmed when their price exceeds SunNum.
				if (MyGameCanvas.JoinHero[n] == 6) {
					if (MyGameCanvas.TomatoNum <= 0) {
						GameDraw.add_ImageRotaScaleAlpha(
								84, 0 + PrePlayX, 50 + n
										* 70, 304, 395, 95, 70, 0, 0, 160, 0.0F,
								1.0F, 1.0F, 150);
					}
				} else if (MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[n]] > MyGameCanvas.SunNum) {
					GameDraw.add_ImageRotaScaleAlpha(
							84, 0 + PrePlayX, 50 + n * 70,
							304, 395, 95, 70, 0, 0, 160, 0.0F, 1.0F, 1.0F, 150);
				}

			}
			// Ids 0 to 14 draw the hero icon, -2 draws a separate slot image, and -1 draws no
			// icon.
			switch (MyGameCanvas.JoinHero[n]) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
				GameDraw.add_ImageRota(84, 40 + PrePlayX, 80
						+ n * 70, MyGameCanvas.playui2[MyGameCanvas.JoinHero[n]],
						2, 0, 150, 0.0F);
				break;
			case -2:
				GameDraw.add_ImageRota(84, 0 + PrePlayX, 50
						+ n * 70, MyGameCanvas.playui[20], 2, 0, 150, 0.0F);

				break;
			}
			// The label shows the tomato count for hero 6 and the price for every other hero.
			if (MyGameCanvas.JoinHero[n] >= 0) {
				if (MyGameCanvas.JoinHero[n] == 6) {
					GameNumber.drawNumber_2(76,
							MyGameCanvas.TomatoNum, 90 + PrePlayX, 80 + n * 70
									+ 6, 23, -6, 0, 160, 32, 0, true);
				} else {
					GameNumber.drawNumber_2(76,
							MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[n]],
							90 + PrePlayX, 80 + n * 70 + 6, 23, -6, 0, 160, 32,
							0, true);
				}
			}
		}
		// isDianji highlights the slot at index selectHero.
		if (isDianji) {
			GameDraw.add_ImageRota(84, 0 + PrePlayX,
					50 + selectHero * 70, MyGameCanvas.playui[19], 0, 0, 140,
					0.0F);
		}

	}

	int RanKuangcheCol001;
	int RanKuangcheCol002;

	/**
	 * Runs only for missions 30 to 44. Because the map is rows of 11 cells, i%11 is the column,
	 * and the loop skips the first and last 11 entries, so every inner row of column
	 * RanKuangcheCol001 is marked before the cart is drawn at kuangcheX1/kuangcheY1.
	 */
	void drawKuangche1() {
		if (MyGameCanvas.CurMission >= 30 && MyGameCanvas.CurMission <= 44) {
			for (int i = 11; i < GameMap.mapData.length - 11; i++) {
				if (i % 11 == RanKuangcheCol001) {
					int[] sYXY1 = getXY2(i);
					GameDraw.add_ImageRotaScaleAlpha(102,
							sYXY1[0] + GameEngine.YiPingX, sYXY1[1], 0, 0, 72,
							72, 2, 0, 51, 0.0F, 1.0F, 1.0F, 255);
				}
			}
			GameDraw.add_ImageRotaScaleAlpha(50, kuangcheX1
					+ GameEngine.YiPingX, kuangcheY1, 0, 0, 78, 78, 2, 0, 52,
					0.0F, 1.0F, 1.0F, 255);
		} else {
			return;
		}
	}

	/**
	 * Same as drawKuangche1, using the second column and cart position.
	 */
	void drawKuangche2() {
		if (MyGameCanvas.CurMission >= 30 && MyGameCanvas.CurMission <= 44) {
			for (int i = 11; i < GameMap.mapData.length - 11; i++) {
				if (i % 11 == RanKuangcheCol002) {
					int[] sYXY1 = getXY2(i);
					GameDraw.add_ImageRotaScaleAlpha(102,
							sYXY1[0] + GameEngine.YiPingX, sYXY1[1], 0, 0, 72,
							72, 2, 0, 51, 0.0F, 1.0F, 1.0F, 255);
				}
			}
			GameDraw.add_ImageRotaScaleAlpha(50, kuangcheX2
					+ GameEngine.YiPingX, kuangcheY2, 0, 0, 78, 78, 2, 0, 52,
					0.0F, 1.0F, 1.0F, 255);
		} else {
			return;
		}
	}

	void drawKuangche() {
	}

	void drawShipBanzi() {
		// Runs only for missions 15 to 29; each flagged row gets two pieces placed 144 px apart.
		if (MyGameCanvas.CurMission >= 15 && MyGameCanvas.CurMission <= 29) {
			for (int i = 0; i < isHaveBanzi.length; i++) {
				if (isHaveBanzi[i]) {
					int[] sYXY1 = getXY2((i + 1) * 11 + 7);
					for (int k = 0; k < 2; k++) {
						GameDraw.add_ImageRotaScaleAlpha(90, sYXY1[0] + 36 + k
								* 144 + GameEngine.YiPingX, sYXY1[1] + 3, 2, 0,
								145, 79, 2, 0, 51, 0.0F, 1.0F, 1.0F, 255);
					}
				}
			}
		} else {
			return;
		}
	}

	/**
	 * Lists are painted in a fixed order, so kuangches are drawn after items, bullets, enemys and
	 * sprites.
	 */
	void drawSprite() {
		for (int i = 0; i < sprites.size(); i++) {
			sprites.elementAt(i).paint();
		}
		for (int i = 0; i < enemys.size(); i++) {
			enemys.elementAt(i).paint();
		}
		for (int i = 0; i < bullets.size(); i++) {
			bullets.elementAt(i).paint();
		}
		for (int i = 0; i < items.size(); i++) {
			items.elementAt(i).paint();
		}
		for (int i = 0; i < kuangches.size(); i++) {
			kuangches.elementAt(i).paint();
		}
	}

	void drawSun() {
		// This writes the clamp back into the shared SunNum, so the count stays at most 9999 from
		// here on, not only on screen.
		if ((MyGameCanvas.SunNum >= 9999))
			MyGameCanvas.SunNum = 9999;

		GameDraw.add_ImageRota(84, 0, PrePlayY - 13,
				MyGameCanvas.playui[0], 0, 0, 140, 0.0F);
		GameNumber.drawNumber_2(78, MyGameCanvas.SunNum,
				135, PrePlayY + 15, 21, -3, 0, 150, 32, 0, true);
	}

	public void drawShot(Vector<int[]> shots) {
		// Walks backwards so removeElementAt cannot shift indices not yet visited. The first entry
		// whose shot[8] is at least 30 is removed and the method returns, so at most one shot is
		// removed per call.
		for (int i = shots.size() - 1; i >= 0; i--) {
			int[] shot = shots.elementAt(i);
			if (shot[8] >= 30) {
				shots.removeElementAt(i);
				return;
			}
			if (shot[3] == -1) {

			}
			int shotType = shot[2];
		}
	}

	int SkillTime;
	int TotalSkillTime;

	/**
	 * The start button is drawn only in gameStatus 87, using frames[4] when pointMenu is 21 and
	 * frames[3] otherwise.
	 */
	void drawStart() {
		int[][] frames = { { 7, 0, 493, 437 }, { 6, 440, 97, 70 },
				{ 117, 438, 97, 70 }, { 227, 444, 139, 65 },
				{ 370, 444, 139, 65 } };
		switch (MyGameCanvas.gameStatus) {
		case 87:
			if (MyGameCanvas.pointMenu == 21) {
				GameDraw.add_ImageRota(88, 700, 400,
						frames[4], 2, 0, 220, 0.0F);
			} else
				GameDraw.add_ImageRota(88, 700, 400,
						frames[3], 2, 0, 220, 0.0F);
			break;
		}
	}

	boolean isPressingSkillLightning;
	boolean isSelectChanzi;
	/**
	 * PrePlayX, PrePlayY and PrePlayY2 shift the hero column, the top bar and the bottom skill
	 * bar.
	 */
	int PrePlayX;
	int PrePlayY;
	int PrePlayY2;
	/**
	 * Not created here; drawSkill and drawLightning index it up to 2, so it needs at least three
	 * entries.
	 */
	public boolean[] isSelectSkill;
	int kuangcheX1;
	int kuangcheX2;
	int selectHero;
	int KuangIndex;
	boolean isDianji;
}
