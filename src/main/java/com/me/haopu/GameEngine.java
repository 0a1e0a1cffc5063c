/*
 * Runs one battle on a grid of 72-pixel cells: it keeps the shared lists of defenders, enemies,
 * bullets, items and carts, and turns grid indexes into screen coordinates. Each frame it queues
 * drawing, checks the lose and win conditions, and snaps carts into place on the map. The lists
 * and many positions are static, so other classes read and change them directly. The constructor
 * replaces those lists, which means building a new engine throws away whatever the previous battle
 * held. drawGame is the per-frame entry point and runs hit detection after everything has been
 * queued for drawing.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.GameRocker;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.plant.MainActivity;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.GameData;
import com.me.role.GameRole;
import com.me.role.Item;
import com.me.role.Kuangche;
import com.me.role.Sprite;
import java.util.Vector;

public class GameEngine {
	public static final byte FIRE_FIRE1 = 28;
	public static final byte FIRE_SKILL2 = 29;
	public static final byte FIRE_SKILL3 = 30;
	public static final byte FIRE_SKILL4 = 31;
	public static final byte FIRE_SKILL5 = 32;
	public static final byte FIRE_SKILL6 = 33;
	public static GameEffect effect;
	public static int curGetStar = 0;
	public static Vector<Enemy> enemys;
	public static Vector<Bullet> bullets;
	public static Vector<Item> items;
	public static Vector<Sprite> sprites;
	public static Vector<Kuangche> kuangches;
	public static GameRole role;
	/**
	 * Parked at -200 so nothing shows until a real target position is assigned.
	 */
	public static int LiulianpaoZhunxinX = -200;
	int[][] CurChubing;
	public static int LiulianpaoZhunxinY = -200;
	final int ChanziMission = 5;
	public static int gameRank = 0;

	public static boolean[] isHaveBanzi = new boolean[5];
	public static GameMap map;

	int GoLoseTime;
	public static int DiaokapianX = -100;
	public static int DiaokapianY = -100;
	public static int YiPingX = 0;
	int PreStopTime;
	static int selectHeroX;
	static int selectHeroY;
	int TuoDongX;
	int TuoDongY;
	int Wintime;
	int TotalWintime;
	int RanKuangcheCol001 = 4;
	int RanKuangcheCol002 = 7;
	int TotalSkillTime = 300;
	int SkillTime;
	int SkillTimeHuo;
	int ShokeX;
	int WaitTime;
	int index;
	public static boolean isWu = false;
	int WuX = 1100;
	int AlphaWu;
	int WuTime;
	public static int kuangcheY1;
	public static int kuangcheY2;
	int kuangcheX1;
	int kuangcheX2;
	int releasedMapIndex;
	int selectHero;
	int selectJoinHero;
	static boolean isSelectTuoDong;
	boolean isSelectChanzi;
	boolean isSelectKuangche1;
	boolean isSelectKuangche2;
	boolean isDianji;
	boolean isTuoDong;
	boolean isbaiguang;
	boolean isPressingSkillLightning;
	boolean isWartering;
	public Kuangche CurKuangche;
	int KuangIndex;
	Sprite LiuLianSprite;
	boolean isSelectLiuLian;

	int ChubingTime;
	boolean isCheOut;
	int LightningX;
	int LightningY;
	int MovingLightingTime;
	int SunDownTime;
	int ThrowDownX;
	int ThrowDownY;
	int ThrowUpX;
	int ThrowUpY;
	Enemy ThrowingEnemy;
	int leafX;
	int leafY;
	Enemy lightningEnemy;

	final int TeachStep000 = 0;
	final int TeachStep010 = 10;

	final int TeachStep020 = 20;

	final int TeachStep030 = 30;

	final int TeachStep040 = 40;

	final int TeachStep050 = 50;
	final int TeachStep060 = 60;
	final int TeachStep070 = 70;
	final int TeachStep080 = 80;
	final int TeachStep081 = 81;
	final int TeachStep082 = 82;
	final int TeachStep083 = 83;
	final int TeachStep084 = 84;
	final int TeachStep085 = 85;
	final int TeachStep086 = 86;
	final int TeachStep087 = 87;
	final int TeachStep088 = 88;
	final int TeachStep089 = 89;
	final int TeachStep090 = 90;
	final int TeachStep093 = 93;
	final int TeachStep096 = 96;
	final int TeachStep099 = 99;
	final int TeachStep100 = 100;

	final int TeachStep110 = 110;
	final int TeachStep120 = 120;
	final int TeachStep130 = 130;
	final int TeachStep140 = 140;
	final int TeachStep150 = 150;
	final int TeachStep160 = 160;
	final int TeachStep170 = 170;
	final int TeachStep180 = 180;
	final int TeachStep190 = 190;
	final int TeachStep200 = 200;
	final int TeachStep202 = 202;
	final int TeachStep204 = 204;
	final int TeachStep205 = 205;
	final int TeachStep206 = 206;
	final int TeachStep210 = 210;
	final int TeachStep220 = 220;
	final int TeachStep230 = 230;
	final int TeachStep240 = 240;
	final int TeachStep250 = 250;
	final int TeachStep260 = 260;
	final int TeachStep290 = 290;
	final int TeachStep300 = 300;

	final int TeachStep310 = 310;
	final int TeachStep320 = 320;
	final int TeachStep330 = 330;
	final int TeachStep340 = 340;
	final int TeachStep350 = 350;

	final int TeachStep400 = 400;

	float scaleSkillTeach;

	/**
	 * Equals 380.
	 */
	final int ZiBGY = 768 - 388;

	static boolean isEnemyIntro;
	int EnemyIntroX = -200;
	int EnemyIntroX2 = 0;

	int PrePlayX = -100;
	int PrePlayY = -100;
	int PrePlayY2 = 100;
	public Vector<int[]> roleShot = new Vector<int[]>();

	/**
	 * Every list is static, so each construction swaps in empty lists for all code that reads
	 * them, including any still holding the old ones.
	 */
	public GameEngine() {
		sprites = new Vector<Sprite>();
		enemys = new Vector<Enemy>();
		bullets = new Vector<Bullet>();

		items = new Vector<Item>();

		kuangches = new Vector<Kuangche>();
	}

	/**
	 * Splits the index into column (remainder) and row (quotient) by the map width, then gives the
	 * horizontal cell centre and a point 58 pixels down the row. With a width of 11, index 25
	 * gives column 3 and row 2, so x = 252 and y = 202.
	 */
	public static int[] getXY(int mapIndex) {
		int MapX = mapIndex % GameMap.mapSize[0];
		int MapY = mapIndex / GameMap.mapSize[0];

		MapX = MapX * 72 + 0 + 36;
		MapY = MapY * 72 - 4 + 72 - 10;

		return new int[] { MapX, MapY };
	}

	/**
	 * Same split as getXY, but y is the cell centre (row*72+32). With a width of 11, index 25
	 * gives (252, 176).
	 */
	public static int[] getXY2(int mapIndex) {
		int MapX = mapIndex % GameMap.mapSize[0];
		int MapY = mapIndex / GameMap.mapSize[0];

		MapX = MapX * 72 + 0 + 36;
		MapY = MapY * 72 - 4 + 36;

		return new int[] { MapX, MapY };
	}

	/**
	 * Sprites, then enemies, then bullets. The size is re-read on every pass, so anything appended
	 * during a check is also checked in the same frame.
	 */
	void CheckHit() {
		for (int i = 0; i < sprites.size(); i++) {
			sprites.elementAt(i).checkAttack();
		}
		for (int i = 0; i < enemys.size(); i++) {
			enemys.elementAt(i).checkAttack();
		}
		for (int i = 0; i < bullets.size(); i++) {
			bullets.elementAt(i).checkAttack();
		}
	}

	/**
	 * The fog starts at x 1100 with alpha 230 and stays inactive until isWu is set.
	 */
	void InitWu() {
		isWu = false;
		WuX = 1100;
		WuTime = 0;
		AlphaWu = 230;
	}

	/**
	 * GoLoseTime rises once for each enemy at or past x 0 on every call, so two such enemies
	 * advance it by 2 per frame. At 2 it silences everything and plays the losing sound; at 60 or
	 * more it switches to state 79 and resets.
	 */
	void Lose() {
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.elementAt(i);
			if (enemy.x <= 0) {
				GoLoseTime++;
				if (GoLoseTime == 2) {
					SoundPlayerUtil.closeAllSoundAndMusic();
					SoundPlayerUtil.playSound(8);
				}
				if (GoLoseTime >= 60) {
					MyGameCanvas.setST((byte) 79);
					GoLoseTime = 0;
				}
			}
		}
	}

	/**
	 * Acts only on the first cart, and only when it is marked selected and no watering or shovel
	 * mode is active.
	 */
	void MoveKuangche1() {
		if (isWartering || isSelectChanzi
				|| !(0 < kuangches.size()))
			return;

		Kuangche k = kuangches.elementAt(0);

		if (k.isSelected) {

			// Snaps y to the centre of its row band. With a width of 11, 11/11 = 1 gives 1*72-4+36
			// = 104, the centre of row 1. The division is integer, so the result depends on
			// mapSize[0]. A y outside 72–431 is left as it is.
			if (k.y >= 72 && k.y < 72 + 72) {
				k.y = 11 / GameMap.mapSize[0] * 72 - 4 + 36;
			} else if (k.y >= 144 && k.y < 144 + 72) {
				k.y = 22 / GameMap.mapSize[0] * 72 - 4 + 36;
			} else if (k.y >= 216 && k.y < 216 + 72) {
				k.y = 33 / GameMap.mapSize[0] * 72 - 4 + 36;
			} else if (k.y >= 288 && k.y < 288 + 72) {
				k.y = 44 / GameMap.mapSize[0] * 72 - 4 + 36;
			} else if (k.y >= 360 && k.y < 360 + 72) {
				k.y = 55 / GameMap.mapSize[0] * 72 - 4 + 36;
			}
			// Every cell the cart lists in RowNum is reset to 190 before the new cell is written,
			// so the cart's own new cell is never overwritten by this reset.
			for (int j = 0; j < k.RowNum.length; j++) {
				GameMap.mapData[k.RowNum[j][0]] = 190;
			}
			int mapIndex = map.getMapIndex(k.x, k.y);
			GameMap.mapData[mapIndex] = (short) k.type;

			// Sprites riding this cart, matched through InKuangcheNum, are moved to the new cell
			// index so they stay attached.
			for (int s = 0; s < sprites.size(); s++) {
				Sprite ss = sprites.elementAt(s);
				if (ss.InKuangcheNum == k.col) {
					ss.mapIndex = mapIndex;
				}
			}
			k.isSelected = false;
		}

	}

	/**
	 * Uses the static kuangcheX2/kuangcheY2 and KuangcheIndex2 rather than a Kuangche object, and
	 * applies the same row snapping as MoveKuangche1.
	 */
	void MoveKuangche2() {
		if (!isSelectKuangche2 || isWartering || isSelectChanzi)
			return;

		if (kuangcheY2 >= 72 && kuangcheY2 < 72 + 72) {
			kuangcheY2 = 11 / GameMap.mapSize[0] * 72 - 4 + 36;
		} else if (kuangcheY2 >= 144 && kuangcheY2 < 144 + 72) {
			kuangcheY2 = 22 / GameMap.mapSize[0] * 72 - 4 + 36;
		} else if (kuangcheY2 >= 216 && kuangcheY2 < 216 + 72) {
			kuangcheY2 = 33 / GameMap.mapSize[0] * 72 - 4 + 36;
		} else if (kuangcheY2 >= 288 && kuangcheY2 < 288 + 72) {
			kuangcheY2 = 44 / GameMap.mapSize[0] * 72 - 4 + 36;
		} else if (kuangcheY2 >= 360 && kuangcheY2 < 360 + 72) {
			kuangcheY2 = 55 / GameMap.mapSize[0] * 72 - 4 + 36;
		}
		// Starting at 11 and stopping 11 before the end skips the first and last rows (with a
		// width of 11). Only cells in column RanKuangcheCol002 are reset.
		for (int j = 11; j < GameMap.mapData.length - 11; j++) {
			if (j % 11 == RanKuangcheCol002) {
				GameMap.mapData[j] = 190;
			}
		}
		int mapIndex2 = map.getMapIndex(kuangcheX2, kuangcheY2);
		GameMap.mapData[mapIndex2] = (short) KuangcheIndex2;

		for (int s = 0; s < sprites.size(); s++) {
			Sprite ss = sprites.elementAt(s);
			if (ss.InKuangcheNum == 2) {
				ss.mapIndex = mapIndex2;
			}
		}

		isSelectKuangche2 = false;
	}

	/**
	 * ChubingTime20s is 1200, so Round(1) is 1920 plus twice the random result, and Round(2) is
	 * 3120 plus that amount.
	 */
	int Round(int m) {
		return ChubingTime20s * m + 720 + GameRandom.result(100) * 2;
	}

	public static int KuangcheIndex1;
	public static int KuangcheIndex2;

	/**
	 * Victory needs three things: every scheduled spawn in CurChubing has been released, only
	 * enemies of type 90 or above remain, and the status is 7. Wintime is not reset when the
	 * condition lapses, so the count resumes later.
	 */
	void Win() {
		int ZhangaiwuNum = ZhangaiwuNum();
		if (MyGameCanvas.EnemyNum >= CurChubing.length
				&& enemys.size() - ZhangaiwuNum <= 0
				&& MyGameCanvas.gameStatus == 7) {
			Wintime++;
			// The win sound and the star calculation run once, on the second qualifying frame. The
			// state switch to 88 comes at the tenth.
			if (Wintime == 2) {
				SoundPlayerUtil.playSound(7);
				getWinStarNum();
			}
			if (Wintime >= 10 && MyGameCanvas.gameStatus == 7) {
				SoundPlayerUtil.playSound(20);
				MyGameCanvas.setST((byte) 88);
				Wintime = 0;
			}
		}
	}

	/**
	 * Counts enemies with type 90 or more. Win subtracts this count so that those enemies do not
	 * block victory.
	 */
	int ZhangaiwuNum() {
		int num = 0;
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.elementAt(i);
			if (enemy.type >= 90) {
				num++;
			}
		}

		return num;
	}

	int leftOrRight = -1;

	// 统一添加技能特效
	public void addToVector(int mapIndex, int Rota, int type, boolean isLeft,
			int LianHuanTime, int time, int Total, int LianHuanCount, int x,
			Vector<int[]> vector, int xOffSet, int siteOffSet) {
		// Packs a fixed 12-slot record. Direction becomes -1 when isLeft is true and 1 otherwise,
		// slot 10 always starts at 0, and xOffSet and siteOffSet land in slots 9 and 11. Readers
		// depend on this slot order.
		vector.addElement(new int[] { mapIndex, Rota, type,
				isLeft ? -1 : 1, LianHuanTime, time, Total, LianHuanCount,
				x, xOffSet, 0, siteOffSet });
	}

	public boolean[] isSelectSkill = new boolean[3];

	/**
	 * 20*20*3 = 1200 ticks.
	 */
	int ChubingTime20s = 20 * 20 * 3;

	void drawBG() {
		if (isSelectSkill[0]) {
			// Cycles 0, 2, 4, 6 with gameTime to shake the background while the first skill is
			// selected.
			ShokeX = 2 * (MyGameCanvas.gameTime % 4);
		} else {
			ShokeX = 0;
		}
		// Missions up to 14, 15–29 and 30–44 each get their own background image. Above 44 no
		// background is drawn.
		if (MyGameCanvas.CurMission <= 14)
			GameDraw.add_ImageRota(18, ShokeX + YiPingX - 110, 0, 0, 0, 1024,
					480, 0, 0, 50, 0);
		else if (MyGameCanvas.CurMission > 14
				&& MyGameCanvas.CurMission <= 29)
			GameDraw.add_ImageRota(91, ShokeX + YiPingX - 110, 0, 0, 0, 1024,
					480, 0, 0, 50, 0);
		else if (MyGameCanvas.CurMission > 29
				&& MyGameCanvas.CurMission <= 44)
			GameDraw.add_ImageRota(108, ShokeX + YiPingX - 110, 0, 0, 0, 1024,
					480, 0, 0, 50, 0);
	}

	void drawBaiGuang() {
		if (isbaiguang) {
			for (int i = 0; i < GameMap.mapData.length; i++) {
				// Keeps rows from 1 up and columns from 2 up, below index 66, which is rows 1–5
				// with a width of 11. Only empty cells (-1) are considered.
				if (i / 11 > 0 && i % 11 > 1
						&& i < 66) {
					if (GameMap.mapData[i] == -1) {
						int[] CurMapXY = { i % GameMap.mapSize[0] * 72 + 0
								+ 36, i / GameMap.mapSize[0] * 72 - 4 + 36 };
						int[] CurMapXY2 = getXY2(map.getMapIndex(TuoDongX,
								TuoDongY));
						// An empty cell is highlighted when it shares either the column x or the
						// row y of the cell under the drag point.
						if (CurMapXY[0] == CurMapXY2[0]
								|| CurMapXY[1] == CurMapXY2[1]) {
							GameDraw.add_ImageRota(84,
									CurMapXY[0],
									CurMapXY[1], MyGameCanvas.playui[35], 2,
									0, 91, 0);
						}
					}
				}
			}
		}
	}

	void drawEnemyIntro() {
		// Source rectangles. Index 62 is used as the card backdrop, and each EnemyAppear entry
		// picks a consecutive pair through its slot 4.
		int[][] rect = { { 724, 319, 86, 105 }, { 701, 470, 137, 47 },
				{ 880, 316, 125, 103 }, { 871, 468, 143, 47 },
				{ 50, 317, 81, 105 }, { 18, 465, 141, 66 },
				{ 536, 313, 121, 106 }, { 528, 461, 147, 69 },
				{ 725, 36, 86, 101 }, { 706, 184, 125, 48 },
				{ 513, 29, 165, 101 }, { 534, 177, 126, 67 },
				{ 364, 317, 123, 107 }, { 357, 464, 143, 67 },
				{ 864, 29, 157, 107 }, { 874, 178, 136, 48 },
				{ 208, 33, 91, 100 }, { 186, 178, 140, 48 },
				{ 5, 599, 159, 108 }, { 18, 741, 140, 68 },
				{ 348, 28, 157, 108 }, { 358, 177, 146, 67 },
				{ 24, 31, 126, 108 }, { 21, 181, 139, 68 },
				{ 195, 317, 124, 107 }, { 190, 462, 142, 49 },
				{ 7, 30, 158, 112 }, { 19, 163, 134, 108 },
				{ 191, 33, 124, 109 }, { 183, 164, 149, 109 },
				{ 346, 30, 158, 112 }, { 355, 165, 151, 109 },
				{ 534, 30, 121, 110 }, { 523, 162, 147, 108 },
				{ 681, 30, 165, 109 }, { 693, 164, 148, 108 },
				{ 861, 29, 156, 111 }, { 870, 162, 147, 110 },
				{ 2, 321, 160, 112 }, { 9, 457, 147, 109 },
				{ 174, 321, 159, 105 }, { 178, 440, 151, 128 },
				{ 343, 317, 163, 109 }, { 350, 448, 147, 91 },
				{ 519, 318, 158, 109 }, { 526, 449, 146, 108 },
				{ 690, 312, 155, 109 }, { 696, 436, 149, 129 },
				{ 897, 317, 91, 109 }, { 871, 447, 150, 108 },
				{ 37, 607, 93, 107 }, { 13, 736, 150, 90 },
				{ 210, 606, 91, 108 }, { 182, 736, 155, 91 },
				{ 384, 606, 87, 109 }, { 352, 736, 151, 89 },
				{ 556, 603, 92, 109 }, { 526, 733, 147, 110 },
				{ 721, 605, 98, 109 }, { 699, 735, 147, 90 },
				{ 884, 603, 127, 107 }, { 870, 734, 154, 108 },
				{ 543, 637, 293, 347 }, { 72, 51, 195, 108 },
				{ 101, 205, 145, 48 }, { 591, 34, 196, 113 },
				{ 619, 189, 136, 67 }, { 76, 374, 192, 106 },
				{ 102, 508, 141, 87 }, { 581, 354, 198, 112 },
				{ 608, 489, 142, 88 }, { 82, 699, 197, 110 },
				{ 108, 834, 143, 88 }, { 101, 669, 67, 56 } };
		// Slot 0 of an EnemyAppear entry moves from not shown (0 or less) to showing (1) to done
		// (2), and each change is saved through mySql. Only one intro can start at a time, because
		// isEnemyIntro blocks the check for later entries.
		for (int i = 0; i < MyGameCanvas.EnemyAppear.length; i++) {
			if (MyGameCanvas.EnemyAppear[i][2] == MyGameCanvas.CurMission
					&& MyGameCanvas.EnemyAppear[i][0] <= 0 && !isEnemyIntro) {
				for (int k = 0; k < enemys.size(); k++) {
					final Enemy e = enemys.elementAt(k);
					// The intro starts only once an enemy of the matching type has moved left of x
					// 810.
					if (e.type == MyGameCanvas.EnemyAppear[i][1] && e.x < 810) {
						isEnemyIntro = true;
						MyGameCanvas.EnemyAppear[i][0] = 1;
						MyGameCanvas.mySql.updateData(1, "EnemyAppear" + i
								+ "0",
								MyGameCanvas.EnemyAppear[i][0] + "");
						break;
					}
				}
			}
		}
		if (isEnemyIntro) {
			EnemyIntroX2++;
			// Starting from -200 at 50 per frame, the card reaches 400 after 12 frames. It then
			// holds until EnemyIntroX2 reaches 120 and exits to 1000 twelve frames later, about
			// 131 frames in all.
			if (EnemyIntroX2 >= 120 || EnemyIntroX < 400)
				EnemyIntroX += 50;
			for (int j = 0; j < MyGameCanvas.EnemyAppear.length; j++) {
				if (MyGameCanvas.EnemyAppear[j][2] == MyGameCanvas.CurMission
						&& MyGameCanvas.EnemyAppear[j][0] == 1) {
					GameDraw.add_ImageRota(64,
							0, 0, 0, 0, 800, 480, 0, 0, 200, 0);
					GameDraw.add_ImageRotaScaleAlpha(
							44,
							EnemyIntroX, 240, rect[62], 2, 0, 200, 0, 1, 1,
							255);
					GameDraw.add_ImageRotaScaleAlpha(
							45,
							EnemyIntroX, 240, 0, 0, 512, 512, 2, 0, 199,
							-MyGameCanvas.gameTime % 360, 1, 1, 255);
					GameDraw.add_ImageRotaScaleAlpha(
							MyGameCanvas.EnemyAppear[j][5],
							EnemyIntroX, 205,
							rect[MyGameCanvas.EnemyAppear[j][4]], 3, 0, 210,
							0, 1, 1, 255);
					GameDraw.add_ImageRotaScaleAlpha(
							MyGameCanvas.EnemyAppear[j][5],
							EnemyIntroX, 290,
							rect[MyGameCanvas.EnemyAppear[j][4] + 1], 2, 0,
							210, 0, 1, 1, 255);
					// When the slide ends, the positions are reset and the entry is marked done,
					// so that enemy type is never introduced again.
					if (EnemyIntroX >= 1000) {
						isEnemyIntro = false;
						EnemyIntroX2 = 0;
						EnemyIntroX = -200;
						MyGameCanvas.EnemyAppear[j][0] = 2;
						MyGameCanvas.mySql.updateData(1, "EnemyAppear" + j
								+ "0",
								MyGameCanvas.EnemyAppear[j][0] + "");
					}
				}
			}
		}
	}

	/**
	 * Queues every layer in a fixed order, then runs hit detection and the effects, so the
	 * collisions for each frame are resolved inside this draw call.
	 */
	public void drawGame() {
		drawTeach();
		drawEnemyIntro();
		drawBG();
		drawShipBanzi();
		drawKuangche();
		drawTiezhi();
		drawSun();
		drawZombiesBar();
		drawMoney();
		drawStop();
		drawHero();
		drawTuoDong();
		drawzhunxin();
		drawSprite();
		drawWartering();
		drawSkill();
		drawLightning();
		drawBaiGuang();
		drawWu();
		MyGameCanvas.me.drawWeijihuo();
		CheckHit();
		effect.drawEffect();
	}


	public void drawPrePlay() {
		drawGame();
	}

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
		if ((MyGameCanvas.CurMission >= ChanziMission)) {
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

	/**
	 * Runs only for missions 30 to 44. Because the map is rows of 11 cells, i%11 is the column,
	 * and the loop skips the first and last 11 entries, so every inner row of column
	 * RanKuangcheCol001 is marked before the cart is drawn at kuangcheX1/kuangcheY1.
	 */
	void drawKuangche1() {
		if (MyGameCanvas.CurMission >= 30 && MyGameCanvas.CurMission <= 44) {
			for (int i = 11; i < GameMap.mapData.length - 11; i++) {
				if (i % 11 == RanKuangcheCol001) {
					int[] xy = getXY2(i);
					GameDraw.add_ImageRotaScaleAlpha(102,
							xy[0] + GameEngine.YiPingX, xy[1], 0, 0, 72,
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
					int[] xy = getXY2(i);
					GameDraw.add_ImageRotaScaleAlpha(102,
							xy[0] + GameEngine.YiPingX, xy[1], 0, 0, 72,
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
					int[] xy = getXY2((i + 1) * 11 + 7);
					for (int k = 0; k < 2; k++) {
						GameDraw.add_ImageRotaScaleAlpha(90, xy[0] + 36 + k
								* 144 + GameEngine.YiPingX, xy[1] + 3, 2, 0,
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
		}
	}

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
 //阳光

	/**
	 * Called once per frame: the frame-based indexes below assume gameTime rises by one each call,
	 * and scaleSkillTeach rises by 0.1 per call.
	 */
	public void drawTeach()
	{
		// Any TeachStep of 1000 or more turns the whole tutorial off, and none of its branches
		// runs.
		if (MyGameCanvas.TeachStep< 1000) {
			int line0Y = 542;
			// Each row is four ints passed as the source region for GameDraw.add_ImageRota; row 0
			// is the full 800x480 backdrop, and row 1 is used only by step 80.
			int[][] lineType1TeachImageInfo = { // 教学
					{0, 0, 800, 480},			 // 整个底图
					{0, line0Y, 800, 481}};

			int line0Y2 = 543;
			int[][] lineType2TeachImageInfo = { // 教学
					{0, 0, 800, 480},			 // 整个底图
					{0, line0Y2, 800, 481}};

			//说明技能流动框的坐标
			int[][] otherImage = {
					{1,2,591,388},          //够120个阳光的时候
					{2,388,590,388},         //点小树苗的时候
			};


			// Used instead of otherImage by steps 180 and 200.
			int[][] otherImage2 = {
					{2,3,589,391},          //够300个太阳了
					{9,415,591,391},          //说明千棘花能动横的
			};

			//引导背景板的坐标
			int[][]  YinDaoBJB = new int[][]{
					{38,11,347,38},
					{39,66,719,40},
					{38,123,666,39},

					{40,184,142,37},
					{39,239,239,37},
					{38,299,431,38},
					{38,351,209,40},
					{39, 408, 687, 38},
					{39, 467, 622, 38},
					{38, 523, 720, 39},
					{40, 577, 596, 39},
					{39, 640, 659, 40},
					{39, 693, 649, 66},
					{0, 791, 831, 120}
			};


			//指向的箭头的坐标
			int[][] arrowImage = {
					{914,13,89,105},    //够120个太阳能量的时候
					{914,150,89,96},    //点小树苗时
		    };

			// Steps not listed here, for example 83 or 190, draw nothing and leave TeachStep
			// unchanged.
			switch (MyGameCanvas.TeachStep) {
			case 0://开场黑幕出现
				if(MyGameCanvas.CurMission == 0)
				{
					//开场太阳移动教学
					if(SunDownTime > 23)
					{
						// The arrow sits 50 pixels right and below the first item and stays while
						// that item has not yet started toward the sun counter.
						if(items.elementAt(0) != null && items.elementAt(0).isGotoSun == false)
							GameDraw.add_ImageRota(100, items.elementAt(0).x + 50, items.elementAt(0).y + 50, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0);
						// The last YinDaoBJB row is the board, drawn with 200; the chosen text row
						// is drawn at the same centre with 210, so only the row index differs
						// between steps.
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[4], 2, 0, 210, 0);                             //画引导文字

					}
				}
				break;
			case 10://开场黑幕消失
				if(MyGameCanvas.CurMission == 0)
				{
					// gameTime/10 % 2 alternates between the two arrowImage frames every 10
					// frames, giving a blink.
					GameDraw.add_ImageRota(100, 700, 410, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0);

					// The backdrop is drawn at the top-left corner (mode 0), while the arrows and
					// the board are drawn around a centre point (mode 2).
					GameDraw.add_ImageRota(97, 0  + ShokeX + YiPingX, 0, lineType1TeachImageInfo[0], 0, 0, 200, 0);
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);        //画引导背景板
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[0], 2, 0, 210, 0);                             //画引导文字

				}
				break;
			case 20://剪刀文字


				// Paired path points: gameTime/3 % 15 picks one pair every three frames. With the
				// +30 offset the arrow slides from (70,110) to (280,285) and jumps back every 45
				// frames; for example, gameTime 47 gives index 0.
				int[] wx = new int[]{40, 55, 70, 85, 100, 115, 130, 145, 160, 175, 190, 204, 220, 235, 250};
				int[] wy = new int[]{80, 92, 105, 117, 130, 142, 155, 167, 180, 192, 205, 217, 230, 242, 255};
				if(MyGameCanvas.CurMission == 0)
				{
					GameDraw.add_ImageRota(100, wx[MyGameCanvas.gameTime/3%wx.length] + 30, wy[MyGameCanvas.gameTime/3%wx.length] + 30, arrowImage[0], 2, 0, 220, 0);

					GameDraw.add_ImageRota(97, 0  + ShokeX + YiPingX, 0, lineType1TeachImageInfo[0], 0, 0, 200, 0);
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[0], 2, 0, 210, 0);                             //画引导文字



					// Only cell 36 is checked, and its hint is drawn only while its mapData value
					// is -1.
					for (int i = 0; i < GameMap.mapData.length; i++) {
						if(i == 36 )
						{
							if(GameMap.mapData[i] == -1)
							{
								// 格子宽72，取格子中心
								int gridcolum = i%GameMap.mapSize[0];
								int gridRow = i/GameMap.mapSize[0];
								// Cells are 72 pixels, and 36 moves to the cell centre; with a row
								// width of 9, cell 36 is column 0, row 4, so x = 36 and y =
								// 4*72-4+36 = 320.
								int x = gridcolum*72+0+36;
								int y = gridRow*72-4+36;
								GameDraw.add_ImageRota(84, x, y, MyGameCanvas.playui[35], 2, 0, 210, 0); //标出箭头来
							}

						}
					}
				}
				break;
			case 30://植物介绍

				if(MyGameCanvas.CurMission == 0)
				{
					GameDraw.add_ImageRota(100, 700, 410, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0);

					GameDraw.add_ImageRota(97, 0  + ShokeX + YiPingX, 0, lineType1TeachImageInfo[0], 0, 0, 200, 0);
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);        //画引导背景板
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[3], 2, 0, 210, 0);                             //画引导文字
				}
				break;
			case 40://僵尸0介绍
				// A watch-only step with no mission check and no drawing: the first monster whose
				// x drops below 780 moves the tutorial to 50.
				for (int i = 0; i < enemys.size(); i++) {
					Enemy e = enemys.elementAt(i);
					if(e.type < 90) //是怪
					{
						if(e.x < 780)
						{
							MyGameCanvas.TeachStep = 50;
							// This break only leaves the for loop; the outer break below still
							// ends the switch.
							break;
						}
					}
				}
			    break;
			case 50://僵尸1介绍
				if(MyGameCanvas.CurMission == 0)
				{
					GameDraw.add_ImageRota(100, 700, 410, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0);

					GameDraw.add_ImageRota(97, 0  + ShokeX + YiPingX, 0, lineType1TeachImageInfo[0], 0, 0, 200, 0);
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);        //画引导背景板
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[5], 2, 0, 210, 0);                             //画引导文字
				}
				break;
			case 60://僵尸2介绍
				// Step 60 waits until enemys holds no more entries than the count returned by
				// ZhangaiwuNum(); the result may be zero or less before it moves to 70.
				int guaiNum = enemys.size() - ZhangaiwuNum();
				if(guaiNum <= 0)
				{
					MyGameCanvas.TeachStep = 70;
				}
				break;
			case 70://僵尸3
				for (int i = 0; i < enemys.size(); i++) {
					Enemy e = enemys.elementAt(i);
					if(e.type < 90) //是怪
					{
						if(e.x < 750)
						{
							MyGameCanvas.TeachStep = 80;
							break;
						}
					}
				}
				break;
			case 80://捡起图标出现
				// arrowX stays at 250 while arrowY falls from 445 to 255, so with
				// +40 the arrow climbs from (290,485) to (290,295) every 45 frames.
				int[] arrowY = new int[]{445, 431, 417, 403, 390, 376,363,349,336,322,309,295,282,268,255};
				int[] arrowX = new int[]{250, 250, 250, 250, 250, 250,250,250,250,250,250,250,250,250,250};
				if(MyGameCanvas.CurMission == 0) //第一关才给着教学
				{
					int index = MyGameCanvas.gameTime/3%arrowY.length;
					GameDraw.add_ImageRota(100, arrowX[index] + 40, arrowY[MyGameCanvas.gameTime/3%arrowY.length] + 40, arrowImage[0], 2, 0, 220, 0);

					// Only this step draws the second backdrop row, lineType1TeachImageInfo[1].
					GameDraw.add_ImageRota(97, 0  + ShokeX + YiPingX, 0, lineType1TeachImageInfo[1], 0, 0, 200, 0);
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
					GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[7], 2, 0, 210, 0);                             //画引导文字


					for (int i = 0; i < GameMap.mapData.length; i++) {
						if(i == 36 )
						{
							if(GameMap.mapData[i] == -1)
							{
								// 格子宽72，取格子中心
								int gridcolum = i%GameMap.mapSize[0];
								int gridRow = i/GameMap.mapSize[0];
								int x = gridcolum*72+0+36;
								int y = gridRow*72-4+36;
								GameDraw.add_ImageRota(84, x, y, MyGameCanvas.playui[35], 2, 0, 210, 0); //标出箭头来
							}

						}
					}
				}

				break;
				
			case 81://第0关
                 // Unlike the other watch steps, this loop checks neither type nor mission and
                 // does not break, so any entry below x 500, obstacles included, sets step 82.
                 for (int i = 0; i < enemys.size(); i++) {
					  Enemy e = enemys.elementAt(i);
					 if(e.x < 500)
					 {
						 MyGameCanvas.TeachStep = 82;
					 }
				}
				   break;
			case 82:
				if(MyGameCanvas.CurMission == 0)//0号开始教学
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						// Status 7 gates all later in-level steps, and the darker lineType2
						// backdrop is drawn with 98.
						GameDraw.add_ImageRota(98, 0  + ShokeX + YiPingX, 0, lineType2TeachImageInfo[0], 0, 0, 200, 0);

						//要缩放的是箭头和 文字以及背景图片
						if(scaleSkillTeach < 1)
							scaleSkillTeach += 0.1f;


						//添加一个按钮闪烁
						GameDraw.add_ImageRotaScaleAlpha(99, 400, 210, otherImage[1], 2, 0, 210, 0, scaleSkillTeach, scaleSkillTeach, 255);//说明动的地方


						// The alternating arrow is placed at (570,475), near the bottom edge.
						GameDraw.add_ImageRota(100, 570, 475, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //单次点击继续
					}

				}
				break;
			case 84:
				if(MyGameCanvas.CurMission == 0)
				{
					//画一个箭头点墙数次的箭头
					if(MyGameCanvas.gameStatus == 7)
					{
						//射中怪时画点击数
						for (int i = 0; i < enemys.size(); i++) {
							Enemy e = enemys.elementAt(i);
							// Every enemy past x 550 gets its own arrow, and the offsets move it 5
							// pixels right and 5 up each three frames, up to 55, before it
							// restarts.
							if(e.x < 550)
							{
								int[] offsetX = new int[]{0, 5, 10, 15, 20, 25,30,35,40,45,50,55};
								int[] offsetY = new int[]{0, -5, -10, -15, -20, -25,-30,-35,-40,-45,-50,-55};
								GameDraw.add_ImageRota(100, e.x+offsetX[MyGameCanvas.gameTime/3%offsetX.length], e.y+offsetY[MyGameCanvas.gameTime/3%offsetY.length], arrowImage[0], 2, 0, 220, 0);
							}

						}
						//检测是否是否换下一关
						if(enemys.size() <= 0)
						{
							// Reached only once the enemys vector is completely empty, including
							// any non-monster entries.
							MyGameCanvas.TeachStep = 90;

						}
					}

				}
				break;
			case 90://单次点击继续

				// Status 88 is separate from the in-level status 7; steps 90 and 93 act only in
				// that state.
				if(MyGameCanvas.gameStatus == 88)
				{
					if(MyGameCanvas.CurMission == 0)//0号开始教学
					{
						MyGameCanvas.TeachStep = 93;

					}
				}
				break;
			case 93:
				if(MyGameCanvas.gameStatus == 88)
				{
					if(MyGameCanvas.CurMission == 0)//0号开始教学
					{
						// Points at the falling card using DiaokapianX and DiaokapianY.
						GameDraw.add_ImageRota(100, DiaokapianX+ 40, DiaokapianY+ 40,arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //箭头
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[6], 2, 0, 210, 0);


					}
				}
				break;
			case 100://1号主界面


				// Steps 100 to 180 belong to mission 1, and each repeats the mission and status
				// checks because a step may stay set while another mission is running.
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						GameDraw.add_ImageRota(98, 0  + ShokeX + YiPingX, 0, lineType2TeachImageInfo[0], 0, 0, 200, 0);

						//要缩放的是箭头和 文字以及背景图片
						if(scaleSkillTeach < 1)
							scaleSkillTeach += 0.1f;


						//添加一个按钮闪烁
						GameDraw.add_ImageRotaScaleAlpha(99, 400, 210, otherImage[0], 2, 0, 210, 0, scaleSkillTeach, scaleSkillTeach, 255);//说明动的地方


						GameDraw.add_ImageRota(100, 700, 410, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //单次点击继续

					}


				}

				break;
			case 110:
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						GameDraw.add_ImageRota(100, 700, 410,arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //箭头
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[8], 2, 0, 210, 0);


					}


				}
				break;
			case 120:
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						GameDraw.add_ImageRota(98, 0  + ShokeX + YiPingX, 0, lineType2TeachImageInfo[0], 0, 0, 200, 0);

						//要缩放的是箭头和 文字以及背景图片
						if(scaleSkillTeach < 1)
							scaleSkillTeach += 0.1f;


						//添加一个按钮闪烁
						GameDraw.add_ImageRotaScaleAlpha(99, 400, 210, otherImage[0], 2, 0, 210, 0, scaleSkillTeach, scaleSkillTeach, 255);//说明动的地方

						GameDraw.add_ImageRota(100, 660, 475, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //单次点击继续
					}

				}
				break;
			case 130://第二关，小标记点击
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						// x stays at 770 while y goes from 70 to 400 in steps of 30, so with +30
						// the arrow slides down the right edge from y 100 to 430 every 36 frames.
						int[] edgeX = new int[]{770, 770, 770, 770,770, 770,770,770,770,770,770,770};
                        int []edgeY = new int[]{70, 100, 130, 160, 190, 220,250,280,310,340,370,400};


						GameDraw.add_ImageRota(100, edgeX[MyGameCanvas.gameTime/3%edgeX.length]+30, edgeY[MyGameCanvas.gameTime/3%edgeY.length]+30, arrowImage[0], 2, 0, 220, 0);


						// The step moves on only when skill flag 2 is false; the arrow keeps
						// showing until then.
						if(isSelectSkill[2] == false)
						{
							MyGameCanvas.TeachStep = 140 ;
						}



					}


				}
				break;
			case 140://第二关，捆
                if(MyGameCanvas.CurMission == 1)
                {
                    if(MyGameCanvas.gameStatus == 7)
                    {
                        for (int i = 0; i < enemys.size(); i++) {
                            Enemy e = enemys.elementAt(i);
							if(e.type < 90) //是怪
							{
								if(e.x < 700)
								{
									MyGameCanvas.TeachStep = 150;
									break;
								}
							}
                        }
                    }


                }
				break;
			case 150:
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						GameDraw.add_ImageRota(98, 0  + ShokeX + YiPingX, 0, lineType2TeachImageInfo[0], 0, 0, 200, 0);

						//要缩放的是箭头和 文字以及背景图片
						if(scaleSkillTeach < 1)
							scaleSkillTeach += 0.1f;


						//添加一个按钮闪烁
						GameDraw.add_ImageRotaScaleAlpha(99, 400, 210, otherImage[1], 2, 0, 210, 0, scaleSkillTeach, scaleSkillTeach, 255);//说明动的地方


						GameDraw.add_ImageRota(100, 570, 475, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //单次点击继续

					}



				}
				break;
			case 160:
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						//画一个箭头点怪
						for (int i = 0; i < enemys.size(); i++) {
							Enemy e = enemys.elementAt(i);
							if(e.x < 700)
							{
								int[] offsetX = new int[]{0, 5, 10, 15, 20, 25,30,35,40,45,50,55};
								int[] offsetY = new int[]{0, -5, -10, -15, -20, -25,-30,-35,-40,-45,-50,-55};
								GameDraw.add_ImageRota(100, e.x+offsetX[MyGameCanvas.gameTime/3%offsetX.length], e.y+offsetY[MyGameCanvas.gameTime/3%offsetY.length], arrowImage[0], 2, 0, 220, 0);

							}

						}


					}

				}

				break;
			case 170://第一个棋盘出现
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
					      // Step 170 draws nothing; it only waits for skill flag 1 to become
					      // false.
					      if(isSelectSkill[1] == false)
					      {
					    	  MyGameCanvas.TeachStep = 180;
					      }
					}


				}
				break;
			case 180:
				if(MyGameCanvas.CurMission == 1)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						GameDraw.add_ImageRota(98, 0  + ShokeX + YiPingX, 0, lineType2TeachImageInfo[0], 0, 0, 200, 0);

						//要缩放的是箭头和 文字以及背景图片
						if(scaleSkillTeach < 1)
							scaleSkillTeach += 0.1f;


						//添加一个按钮闪烁
						GameDraw.add_ImageRotaScaleAlpha(100, 400, 210, otherImage2[0], 2, 0, 210, 0, scaleSkillTeach, scaleSkillTeach, 255);//说明动的地方


						GameDraw.add_ImageRota(100, 480, 475, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //单次点击继续

					}


				}
				break;
			case 200:
				if(MyGameCanvas.CurMission == 2)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						// Step 200 repeats the step-180 card for mission 2, with the arrow moved
						// to (700,410).
						GameDraw.add_ImageRota(98, 0  + ShokeX + YiPingX, 0, lineType2TeachImageInfo[0], 0, 0, 200, 0);

						//要缩放的是箭头和 文字以及背景图片
						if(scaleSkillTeach < 1)
							scaleSkillTeach += 0.1f;


						//添加一个按钮闪烁
						GameDraw.add_ImageRotaScaleAlpha(100, 400, 210, otherImage2[0], 2, 0, 210, 0, scaleSkillTeach, scaleSkillTeach, 255);//说明动的地方


						GameDraw.add_ImageRota(100, 700, 410, arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //单次点击继续
					}

				}
				break;

			case 205://银河灌木介绍
				 if(MyGameCanvas.CurMission == 4 )
				 {
					 if(MyGameCanvas.gameStatus == 7)
					 {
							// A 42-entry pulse table rising from 0.90 to 1.1 and back, indexed by
							// gameTime % 42 with no division, so one pulse lasts 42 frames; for
							// example, gameTime 20 gives 1.1.
							float[] yinhescale = {
									0.90f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f,
									1.0f,1.01f,1.02f,1.03f,1.04f,1.05f,1.06f,1.07f,1.08f,1.09f,
									1.1f,1.1f,1.09f,1.08f,1.07f,1.06f,1.05f,1.04f,1.03f,1.02f,
									1.01f,1.0f,
									0.99f,0.98f,0.97f,0.96f,0.95f,0.94f,0.93f,0.92f,0.91f,0.90f};

							for (int i = 0; i < GameMap.mapTiezhi.length; i++) {
								// Marks every overlay cell whose mapTiezhi value lies in 0..19;
								// negative values and values of 20 or more get no marker.
								if(GameMap.mapTiezhi[i] >= 0 && GameMap.mapTiezhi[i] < 20)
								{

									// getXY2 returns the cell point as {x, y}, and the marker is
									// lifted 30 pixels above it.
									int[] NodeData = getXY2(i);
									int xTieZhi =  NodeData[0];    //贴纸的为素 xy
									int yTieZhi =  NodeData[1]-30;
									GameDraw.add_ImageRotaScaleAlpha(84, xTieZhi, yTieZhi, MyGameCanvas.playui[38], 2, 0, 230, 0, yinhescale[MyGameCanvas.gameTime%yinhescale.length], yinhescale[MyGameCanvas.gameTime%yinhescale.length], 255); //标出yellow箭头来		
								}	
							}
							GameDraw.add_ImageRota(100, 750, 410,arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0); //箭头


							// The mission 4 and mission 5 boards are shifted 50 pixels right of
							// the usual 400 centre.
							GameDraw.add_ImageRota(101, 400+50, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0); //画引导背景板
							GameDraw.add_ImageRota(101, 400+50, 380, YinDaoBJB[12], 2, 0, 210, 0); //画引导文字
					 }

				 }
				break;


			case 210://排球僵尸文字
				if(MyGameCanvas.CurMission == 5)
				{
					if(MyGameCanvas.gameStatus == 7)
					{

						float[] yinhescale = {
								0.90f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f,
								1.0f,1.01f,1.02f,1.03f,1.04f,1.05f,1.06f,1.07f,1.08f,1.09f,
								1.1f,1.1f,1.09f,1.08f,1.07f,1.06f,1.05f,1.04f,1.03f,1.02f,
								1.01f,1.0f,
								0.99f,0.98f,0.97f,0.96f,0.95f,0.94f,0.93f,0.92f,0.91f,0.90f};
						// Steps 210 and 220 use the same text row 9 and differ only in where the
						// marker pulses: (750,415) or (324,146).
						GameDraw.add_ImageRotaScaleAlpha(84, 750, 415, MyGameCanvas.playui[38], 2, 0, 230, 0, yinhescale[MyGameCanvas.gameTime%yinhescale.length], yinhescale[MyGameCanvas.gameTime%yinhescale.length], 255); //标出小草丛箭头来
						GameDraw.add_ImageRota(101, 400+50, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
						GameDraw.add_ImageRota(101, 400+50, 380, YinDaoBJB[9], 2, 0, 210, 0);                             //画引导文字
					}

				}
				break;
			case 220://回力僵尸文字
				if(MyGameCanvas.CurMission == 5)
				{
					if(MyGameCanvas.gameStatus == 7)
					{



						float[] yinhescale = {
								0.90f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f,
								1.0f,1.01f,1.02f,1.03f,1.04f,1.05f,1.06f,1.07f,1.08f,1.09f,
								1.1f,1.1f,1.09f,1.08f,1.07f,1.06f,1.05f,1.04f,1.03f,1.02f,
								1.01f,1.0f,
								0.99f,0.98f,0.97f,0.96f,0.95f,0.94f,0.93f,0.92f,0.91f,0.90f};
						GameDraw.add_ImageRotaScaleAlpha(84, 324, 146, MyGameCanvas.playui[38], 2, 0, 230, 0, yinhescale[MyGameCanvas.gameTime%yinhescale.length], yinhescale[MyGameCanvas.gameTime%yinhescale.length], 255); //标出小草丛箭头来
						GameDraw.add_ImageRota(101, 400+50, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
						GameDraw.add_ImageRota(101, 400+50, 380, YinDaoBJB[9], 2, 0, 210, 0);                             //画引导文字
					}

				}
				break;

			case 250://小草箭头
				//点击小草陷阱
				if(MyGameCanvas.CurMission == 18)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						float[] yinhescale = {
								0.90f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f,
								1.0f,1.01f,1.02f,1.03f,1.04f,1.05f,1.06f,1.07f,1.08f,1.09f,
								1.1f,1.1f,1.09f,1.08f,1.07f,1.06f,1.05f,1.04f,1.03f,1.02f,
								1.01f,1.0f,
								0.99f,0.98f,0.97f,0.96f,0.95f,0.94f,0.93f,0.92f,0.91f,0.90f};
						GameDraw.add_ImageRota(100, 700, 410,arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0);
						// Mission 18 marks the fixed point (50,125) and shares text row 10 with
						// the mission 30 cart step.
						GameDraw.add_ImageRotaScaleAlpha(84, 50, 125, MyGameCanvas.playui[38], 2, 0, 230, 0, yinhescale[MyGameCanvas.gameTime%yinhescale.length], yinhescale[MyGameCanvas.gameTime%yinhescale.length], 255); //标出小草丛箭头来
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[10], 2, 0, 210, 0);                             //画引导文字

					}
				}
				break;

			case 300://金矿机介绍箭头
				if(MyGameCanvas.CurMission == 30)
				{
					if(MyGameCanvas.gameStatus == 7)
					{
						float[] yinhescale = {
								0.90f,0.91f,0.92f,0.93f,0.94f,0.95f,0.96f,0.97f,0.98f,0.99f,
								1.0f,1.01f,1.02f,1.03f,1.04f,1.05f,1.06f,1.07f,1.08f,1.09f,
								1.1f,1.1f,1.09f,1.08f,1.07f,1.06f,1.05f,1.04f,1.03f,1.02f,
								1.01f,1.0f,
								0.99f,0.98f,0.97f,0.96f,0.95f,0.94f,0.93f,0.92f,0.91f,0.90f};
						GameDraw.add_ImageRota(100, 700, 410,arrowImage[MyGameCanvas.gameTime/10%arrowImage.length], 2, 0, 220, 0);
						// The markers follow the live cart coordinates each frame, so they move
						// with the carts.
						GameDraw.add_ImageRotaScaleAlpha(84, kuangcheX1, kuangcheY1-30, MyGameCanvas.playui[38], 2, 0, 230, 0, yinhescale[MyGameCanvas.gameTime%yinhescale.length], yinhescale[MyGameCanvas.gameTime%yinhescale.length], 255); //标出框车箭头来
						GameDraw.add_ImageRotaScaleAlpha(84, kuangcheX2, kuangcheY2-30, MyGameCanvas.playui[38], 2, 0, 230, 0, yinhescale[MyGameCanvas.gameTime%yinhescale.length], yinhescale[MyGameCanvas.gameTime%yinhescale.length], 255); //标出框车箭头来
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[YinDaoBJB.length - 1], 2, 0, 200, 0);          //画引导背景板
						GameDraw.add_ImageRota(101, 400, 380, YinDaoBJB[10], 2, 0, 210, 0);                             //画引导文字
					}
				}
				break;

			}


		}
	}


	void drawTiezhi() {
		// One row for each decal type 0 to 14, selected by the value stored in GameMap.mapTiezhi
		// and passed with image 103 to add_ImageRota.
		int data_coord[][] = { { 10, 3, 54, 67 }, { 7, 82, 60, 60 },
				{ 297, 7, 62, 62 }, { 85, 10, 50, 58 }, { 374, 9, 60, 63 },
				{ 84, 81, 55, 61 }, { 220, 81, 69, 58 }, { 227, 7, 61, 63 },
				{ 97, 155, 28, 58 }, { 298, 86, 62, 49 },
				{ 0, 157, 65, 55 }, { 147, 81, 69, 60 }, { 155, 10, 57, 59 },
				{ 367, 87, 70, 51 }, { 164, 146, 42, 73 } };
		int xy[];
		// Slots whose value falls outside 0 to 14 are skipped, and the position for each drawn
		// slot comes from getXY2 for the slot index.
		for (int i = 0; i < GameMap.mapTiezhi.length; i++) {
			switch (GameMap.mapTiezhi[i]) {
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
				xy = getXY2(i);
				GameDraw.add_ImageRota(103, xy[0]+GameEngine.YiPingX, xy[1], data_coord[GameMap.mapTiezhi[i]], 2,
						0, 51, 0);
				break;
			}
		}

	}

	void drawTuoDong() {
		if (isTuoDong) {
			int templibid = 0;
			short temp[][] = null;
			int index = 0;

			// Menu points 6 to 11 are the six hero slots, so subtracting 6 gives the JoinHero
			// index.
			switch (MyGameCanvas.pointMenu) {
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				// Each hero id picks an image id, its frame data and a start frame; id 13 reuses
				// the kuihua data but starts at frame 8.
				switch (MyGameCanvas.JoinHero[MyGameCanvas.pointMenu - 6]) {
				case 0:
					templibid = 120;
					temp = GameData.data_Sprite_zhulongcao;
					index = 0;
					break;// 竹龙草
				case 1:
					templibid = 51;
					temp = GameData.data_Sprite_kuihua;
					index = 0;
					break;// 葵花
				case 2:
					templibid = 12;
					temp = GameData.data_Sprite_cactus;
					index = 0;
					break;// 仙女草
				case 3:
					templibid = 105;
					temp = GameData.data_Sprite_tudou;
					index = 0;
					break;// 土豆
				case 4:
					templibid = 87;
					temp = GameData.data_Sprite_sanyecao;
					index = 0;
					break;// 三叶草
				case 5:
					templibid = 73;
					temp = GameData.data_Sprite_nadou;
					index = 0;
					break;// 坚果
				case 6:
					templibid = 104;
					temp = GameData.data_Sprite_tomato;
					index = 0;
					break;// 西红柿
				case 7:
					templibid = 38;
					temp = GameData.data_Sprite_huolongguo1;
					index = 0;
					break;//火龙果
				case 8:
					templibid = 58;
					temp = GameData.data_Sprite_lightninggrass;
					index = 0;
					break;// 闪电草 
				case 9:
					templibid = 8;
					temp = GameData.data_Sprite_binglei;
					index = 0;
					break;// 冰雷
				case 10:
					templibid = 60;
					temp = GameData.data_Sprite_liulian;
					index = 0;
					break;//柳莲
				case 11:
					templibid = 5;
					temp = GameData.data_Sprite_baocai;
					index = 0;
					break;//抱着菜
				case 12:
					templibid = 7;
					temp = GameData.data_Sprite_binggu;
					index = 0;
					break;//冰菇
				case 13:
					templibid =51;
					temp = GameData.data_Sprite_kuihua;
					index = 8;
					break;//寒葵
				case 14:
					templibid =47;
					temp = GameData.data_Sprite_jiguanqiang;
					index = 0;
					break;//机关枪
				}
				GameDraw.renderAnimPic2(templibid, index, TuoDongX, TuoDongY,
						temp, false, 119, 0);
				break;
			}
		}
	}

	void drawWartering() {
		GameDraw.add_ImageRota(84, 250, PrePlayY2 + 445, MyGameCanvas.playui[14], 2, 0, 140, 0);
		GameDraw.add_ImageRota(84, 247, PrePlayY2 + 445, MyGameCanvas.playui[15], 2, 0, 140, 0);
		GameNumber.drawNumber(79, MyGameCanvas.WarteringNum, 257, PrePlayY2 + 445 - 15, 16, -2, 2, 140, 16, 0);
		GameDraw.add_ImageAlpha(84, leafX, leafY, MyGameCanvas.playui[25], 2, 0, 340, 200);
	}

	void drawWu() {
		if (isWu) {
			GameDraw.add_ImageRotaScaleAlpha(112, WuX, 240, 24, 35, 500, 535, 2, 0, 120, 0, 2, 1, AlphaWu);
		}
	}

	void drawZombiesBar() {
		GameDraw.add_ImageRota(84, 330, PrePlayY + 25, MyGameCanvas.playui[2], 2, 0, 140, 0);
		GameDraw.add_ImageRota(84, 330, PrePlayY + 25, MyGameCanvas.playui[3], 2, 0, 140, 0);
		GameDraw.add_ImageRota(84, 220, PrePlayY + 25, MyGameCanvas.playui[5], 2, 0, 140, 0);
		// The marker's x is 450 - 250 * EnemyNum / CurChubing.length, computed in integer math;
		// for example, 5 enemies against 10 rows gives 450 - 125 = 325. initChubing must already
		// have set CurChubing.
		GameDraw.add_ImageRota(84, 450 - 250 * MyGameCanvas.EnemyNum / CurChubing.length, PrePlayY + 25,
				MyGameCanvas.playui[4], 2, 0, 150, 0);
	}

	void drawzhunxin() {
		if (isSelectLiuLian) {
			// 准星每16帧在原大小与放大之间切换
			float scale = MyGameCanvas.gameTime / 16 % 2 == 1 ? 1 : 1.1f;
			GameDraw.add_ImageRotaScaleAlpha(61, LiulianpaoZhunxinX, LiulianpaoZhunxinY, 0, 0, 160, 100, 2, 0, 140,
					0, scale, scale, 255);
		}
	}

	void getWinStarNum()// 得到胜利时间获得的星星数目
	{
		if (MyGameCanvas.SpriteDeadNum <= 2) {// 0-2死才给3星
			curGetStar = 3;
		} else if (MyGameCanvas.SpriteDeadNum >= 3 && MyGameCanvas.SpriteDeadNum <= 5) {// 3-5只杀才给两星
			curGetStar = 2;
		} else if (MyGameCanvas.SpriteDeadNum >= 6) {
			curGetStar = 1;
		}
		// Mission stores the best result: 5 is three stars, 4 is two and 3 is one. Only the
		// improvement over preStar is added to TotalStarNum3; for example, going from 4 to 5 adds
		// 1, while a first win from 1 adds the full count.
		int preStar=MyGameCanvas.Mission[MyGameCanvas.CurMission];
		if (MyGameCanvas.SpriteDeadNum <= 2 && MyGameCanvas.Mission[MyGameCanvas.CurMission] < 5) {// 0-2死才给3星
			MyGameCanvas.Mission[MyGameCanvas.CurMission] = 5;// 3星
			switch(preStar)
			{
			case 1:
					MyGameCanvas.TotalStarNum3+=3;
					break;
			case 2:
			case 3:
			case 4:
					MyGameCanvas.TotalStarNum3+=MyGameCanvas.Mission[MyGameCanvas.CurMission]-preStar;
					break;
			}
		}

		else if (MyGameCanvas.SpriteDeadNum >= 3 && MyGameCanvas.SpriteDeadNum <= 5
				&& MyGameCanvas.Mission[MyGameCanvas.CurMission] < 4) {// 3-5只杀才给两星
			MyGameCanvas.Mission[MyGameCanvas.CurMission] = 4;// 2星
			switch(preStar)
			{
			case 1:
					MyGameCanvas.TotalStarNum3+=2;
					break;
			case 2:
			case 3:
					MyGameCanvas.TotalStarNum3+=MyGameCanvas.Mission[MyGameCanvas.CurMission]-preStar;
					break;
			}
		}

		else if (MyGameCanvas.SpriteDeadNum >= 6 && MyGameCanvas.Mission[MyGameCanvas.CurMission] < 3) {
			MyGameCanvas.Mission[MyGameCanvas.CurMission] = 3;// 1星
			MyGameCanvas.TotalStarNum3++;
		}
		// The reward index is Mission - 3, so one star reads WinReward[0] and three stars read
		// WinReward[2]. When preStar is already 3 or more, the reward is divided by 10, so 500
		// becomes 50.
		if(preStar<3)
		{
			MyGameCanvas.curWinReward=MyGameCanvas.WinReward[MyGameCanvas.Mission[MyGameCanvas.CurMission]-3];
			MyGameCanvas.Money+=MyGameCanvas.curWinReward;
		}
		else if(preStar>=3)
		{
			MyGameCanvas.curWinReward=MyGameCanvas.WinReward[MyGameCanvas.Mission[MyGameCanvas.CurMission]-3]/10;
			MyGameCanvas.Money+=MyGameCanvas.curWinReward;
		}
		// After the counts are recomputed, each StarNum entry, the star total and the money are
		// written through updateData under their string keys.
		MyGameCanvas.me.CurStatNum();
		int i=0;
		for (i = 0; i < MyGameCanvas.StarNum.length; i++) {
			MyGameCanvas.mySql.updateData(1,
					"StarNum" + i, "" + MyGameCanvas.StarNum[i]);
		}
		MyGameCanvas.mySql.updateData(1, "TotalStarNum3","" + MyGameCanvas.TotalStarNum3);
		MyGameCanvas.mySql.updateData(1, "Money","" + MyGameCanvas.Money);
	}
	/**
	 * Builds the engine in numbered stages. Stage 6 builds the map for the current gameRank.
	 */
	void init(int stage) {
		switch (stage) {
		case 2:
			this.role = new GameRole(this);

			break;
		case 3:
			this.role.init();

			break;
		case 4:
			GameRocker.initGameRocker();
			break;
		case 5:
			this.effect = new GameEffect();

			break;
		case 6:
			map = new GameMap(this);
			map.init(this.gameRank);
			break;
		}
	}

	public void initChubing() {

		// Missions 0 to 14, 15 to 29 and 30 and up each use their own wave builder.
		if (MyGameCanvas.CurMission <= 14) {
			CurChubing = initCurguankaEnemy1_15(MyGameCanvas.CurMission);
		} else if (MyGameCanvas.CurMission > 14 && MyGameCanvas.CurMission <= 29) {
			CurChubing = initCurguankaEnemy16_30(MyGameCanvas.CurMission);
		} else if (MyGameCanvas.CurMission > 29) {
			CurChubing = initCurguankaEnemy31_99(MyGameCanvas.CurMission);
		}

	}


	// Enemy lists for levels 16 to 30 (indices 15..29); each entry is {enemy id, Round(n)}.
	public int[][] initCurguankaEnemy16_30(int curguanka){

		// This starts as null and stays null when no case matches. That is the result for every
		// index below 15 or above 29, because the switch has no default branch.
		int[][] curguanka_enemy=null;
		// Java evaluates array initializer elements left to right, so Round is called once per
		// row, in the order written, on every call. The second column of each row holds whatever
		// Round returned at that moment, not the step number itself.
		switch(curguanka){
		// Index 15 uses only ids 10 and 12, with step numbers 0 to 7.
		case 15:
			// Counting rows per step gives 1+1+2+2+3+4+5+6 = 24. The returned array therefore has
			// length 24, and each inner array has length 2, id first.
			curguanka_enemy=new int[][]{{10,Round(0)},{10,Round(1)},{10,Round(2)},{10,Round(2)},
					{10,Round(3)},{12,Round(3)},
					{10,Round(4)},{12,Round(4)},{12,Round(4)},
					{12,Round(5)},{12,Round(5)},{10,Round(5)},{10,Round(5)},
					{12,Round(6)},{12,Round(6)},{10,Round(6)},{10,Round(6)},{10,Round(6)},
					{12,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{10,Round(7)},{10,Round(7)}
			};
			// Every case ends in break. Without it, control would fall into the next case and
			// overwrite the array, so the result would be the later level's table.
			break;
		// Index 16 adds id 11 and still stops at step 7. Its rows per line are 6+7+6+7+3, giving
		// 29 rows in all.
		case 16:
			curguanka_enemy=new int[][]{{11,Round(0)},{11,Round(1)},{11,Round(2)},{10,Round(2)},{11,Round(3)},{12,Round(3)},
					{10,Round(3)},{11,Round(4)},{10,Round(4)},{12,Round(4)},{12,Round(4)},{11,Round(5)},{12,Round(5)},
					{12,Round(5)},{10,Round(5)},{10,Round(5)},{12,Round(6)},{12,Round(6)},{10,Round(6)},
					{10,Round(6)},{11,Round(6)},{11,Round(6)},{11,Round(7)},{12,Round(7)},{12,Round(7)},{12,Round(7)},
					{10,Round(7)},{10,Round(7)},{10,Round(7)}
			};
			break;
		// From index 17 on, id 13 appears and step numbers reach 9. This table has 40 rows.
		case 17:
			curguanka_enemy=new int[][]{{11,Round(0)},
					{10,Round(1)},{12,Round(2)},{12,Round(3)},{13,Round(3)},{11,Round(4)},
					{12,Round(4)},{10,Round(4)},{13,Round(4)},{11,Round(5)},{11,Round(5)},{12,Round(5)},
					{12,Round(5)},{10,Round(5)},{10,Round(5)},
					{13,Round(6)},{10,Round(6)},{10,Round(6)},{11,Round(6)},{11,Round(6)},{11,Round(7)},
					{12,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{13,Round(7)},{11,Round(8)},{12,Round(8)},
					{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{11,Round(9)},{12,Round(9)},
					{12,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 18:
			curguanka_enemy=new int[][]{{11,Round(0)},{11,Round(1)},{11,Round(2)},{10,Round(2)},{12,Round(3)},{12,Round(3)},
					{12,Round(4)},{10,Round(4)},{13,Round(4)},{12,Round(5)},{12,Round(5)},{10,Round(5)},
					{13,Round(5)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{12,Round(6)},{11,Round(6)},
					{11,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{12,Round(7)},{13,Round(7)},{11,Round(8)},
					{12,Round(8)},{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{12,Round(9)},
					{12,Round(9)},{10,Round(9)},{10,Round(9)},{11,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 19:

			// In every table, the step number passed to Round never decreases from one row to the
			// next, so rows for the same step sit together. New rows should go beside the others
			// of their step to keep that order.
			curguanka_enemy=new int[][]{{10,Round(0)},
					{10,Round(1)},{11,Round(2)},{10,Round(2)},{11,Round(3)},{10,Round(3)},{13,Round(3)},{12,Round(4)},
					{10,Round(4)},{13,Round(4)},{11,Round(5)},{12,Round(5)},{12,Round(5)},{10,Round(5)},{13,Round(5)},
					{13,Round(6)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{11,Round(6)},{11,Round(7)},{12,Round(7)},
					{12,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},{13,Round(7)},{11,Round(8)},{12,Round(8)},
					{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{13,Round(8)},{11,Round(9)},{12,Round(9)},
					{12,Round(9)},{10,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 20:
			// Index 20 is the first table that uses id 14. Steps still end at 9.
			curguanka_enemy=new int[][]{{11,Round(0)},{14,Round(1)},{12,Round(2)},{14,Round(2)},{11,Round(3)},{12,Round(3)},
					{12,Round(3)},{11,Round(4)},{12,Round(4)},{12,Round(4)},{10,Round(4)},{14,Round(4)},
					{12,Round(5)},{12,Round(5)},{12,Round(5)},{10,Round(5)},{13,Round(5)},{13,Round(6)},
					{13,Round(6)},{12,Round(6)},{12,Round(6)},{10,Round(6)},{10,Round(6)},{11,Round(7)},
					{12,Round(7)},{10,Round(7)},{13,Round(7)},{13,Round(7)},{14,Round(7)},{13,Round(7)},{12,Round(8)},
					{12,Round(8)},{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{11,Round(9)},
					{12,Round(9)},{12,Round(9)},{14,Round(9)},{14,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)}
			};
			break;
		case 21:
			// Index 21 is the first table that uses id 15, first at step 6. Indices 21 to 23 also
			// end at step 9.
			curguanka_enemy=new int[][]{{11,Round(0)},
					{10,Round(1)},{12,Round(2)},{12,Round(3)},{12,Round(3)},
					{12,Round(4)},{12,Round(4)},{13,Round(4)},{12,Round(5)},{12,Round(5)},{13,Round(5)},{13,Round(5)},
					{11,Round(6)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{14,Round(6)},{15,Round(6)},
					{11,Round(7)},{12,Round(7)},{12,Round(7)},{12,Round(7)},{13,Round(7)},{15,Round(7)},{13,Round(7)},
					{11,Round(8)},{12,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{13,Round(8)},
					{15,Round(8)},{11,Round(9)},{12,Round(9)},{12,Round(9)},{15,Round(9)},{15,Round(9)},{13,Round(9)},
					{13,Round(9)},{13,Round(9)}
			};
			break;
		case 22:
			curguanka_enemy=new int[][]{{11,Round(0)},{11,Round(1)},{12,Round(2)},{12,Round(3)},{15,Round(3)},
					{12,Round(4)},{13,Round(4)},{14,Round(4)},{15,Round(4)},{12,Round(5)},{13,Round(5)},{13,Round(5)},
					{14,Round(5)},{15,Round(5)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{12,Round(6)},{14,Round(6)},
					{15,Round(6)},{13,Round(7)},{13,Round(7)},{12,Round(7)},{12,Round(7)},{12,Round(7)},{14,Round(7)},
					{15,Round(7)},{13,Round(8)},{13,Round(8)},{12,Round(8)},{12,Round(8)},{12,Round(8)},{14,Round(8)},
					{15,Round(8)},{10,Round(8)},{12,Round(9)},{12,Round(9)},{12,Round(9)},{13,Round(9)},{13,Round(9)},
					{13,Round(9)},{14,Round(9)},{15,Round(9)}
			};
			break;
		case 23:
			curguanka_enemy= new int[][]{{11,Round(0)},
					{15,Round(1)},{11,Round(2)},{15,Round(2)},{12,Round(3)},{15,Round(3)},{13,Round(3)},{12,Round(4)},
					{12,Round(4)},{15,Round(4)},{15,Round(4)},{11,Round(5)},{14,Round(5)},{13,Round(5)},
					{13,Round(5)},{14,Round(5)},{15,Round(5)},{13,Round(6)},{12,Round(6)},{12,Round(6)},{10,Round(6)},
					{13,Round(6)},{14,Round(6)},{15,Round(6)},{13,Round(7)},{13,Round(7)},{12,Round(7)},{14,Round(7)},
					{15,Round(7)},{14,Round(7)},{15,Round(7)},{11,Round(7)},{13,Round(8)},{13,Round(8)},{12,Round(8)},
					{12,Round(8)},{12,Round(8)},{14,Round(8)},{15,Round(8)},{10,Round(8)},{12,Round(9)},{12,Round(9)},
					{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{15,Round(9)},
					{15,Round(9)}
			};
			break;
		case 24:
			// Index 24 is the first table that uses id 16, first at step 9. It also extends steps
			// to 10 and 11, and every later table runs through step 11.
			curguanka_enemy=new int[][]{{11,Round(0)},
					{15,Round(1)},{10,Round(2)},{10,Round(2)},{14,Round(3)},{13,Round(3)},{10,Round(4)},
					{13,Round(4)},{14,Round(4)},{12,Round(5)},{10,Round(5)},{13,Round(5)},{14,Round(5)},
					{10,Round(6)},{13,Round(6)},{13,Round(6)},
					{14,Round(6)},{15,Round(6)},{11,Round(7)},{12,Round(7)},{12,Round(7)},{10,Round(7)},
					{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},{13,Round(8)},{13,Round(8)},{12,Round(8)},
					{12,Round(8)},{10,Round(8)},{14,Round(8)},{15,Round(8)},{14,Round(8)},{11,Round(9)},{12,Round(9)},
					{13,Round(9)},{13,Round(9)},{14,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{11,Round(10)},{13,Round(10)},{13,Round(10)},{13,Round(10)},
					{14,Round(10)},{15,Round(10)},{15,Round(10)},{16,Round(10)},
					{12,Round(11)},{12,Round(11)},{10,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},{15,Round(11)},
					{16,Round(11)}
			};
			break;
		case 25:
			// Identical rows, such as the two for id 14 at step 5, stay as separate entries.
			// Nothing here merges them, so each one adds to the array length.
			curguanka_enemy=new int[][]{{11,Round(0)},
					{10,Round(1)},
					{15,Round(2)},{12,Round(3)},{15,Round(3)},
					{15,Round(4)},{13,Round(4)},{14,Round(4)},
					{11,Round(5)},{10,Round(5)},{13,Round(5)},{14,Round(5)},{14,Round(5)},{15,Round(5)},
					{12,Round(6)},{10,Round(6)},{13,Round(6)},{14,Round(6)},{14,Round(6)},{15,Round(6)},
					{12,Round(7)},{10,Round(7)},{13,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},
					{11,Round(8)},{10,Round(8)},{13,Round(8)},{13,Round(8)},{14,Round(8)},{14,Round(8)},{15,Round(8)},{16,Round(8)},
					{12,Round(9)},{11,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{10,Round(10)},{13,Round(10)},{13,Round(10)},{14,Round(10)},{15,Round(10)},{16,Round(10)},{16,Round(10)},
					{13,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},{15,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		case 26:
			// Index 26 keeps the pattern of one row at step 0 and more rows at each later step.
			// Its step 10 and step 11 groups each hold eight rows, with ids running from 12 to 16.
			curguanka_enemy=new int[][]{{11,Round(0)},{15,Round(1)},{13,Round(2)},{12,Round(3)},{10,Round(3)},{15,Round(3)},
					{12,Round(4)},{10,Round(4)},{13,Round(4)},{14,Round(4)},
					{12,Round(5)},{10,Round(5)},{13,Round(5)},{14,Round(5)},{15,Round(5)},
					{11,Round(6)},{12,Round(6)},{10,Round(6)},{13,Round(6)},{14,Round(6)},{15,Round(6)},{15,Round(6)},
					{12,Round(7)},{11,Round(7)},{13,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},
					{12,Round(8)},{12,Round(8)},{13,Round(8)},{14,Round(8)},{14,Round(8)},{15,Round(8)},{16,Round(8)},
					{12,Round(9)},{12,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{12,Round(10)},{12,Round(10)},{13,Round(10)},{13,Round(10)},{14,Round(10)},{14,Round(10)},{15,Round(10)},{16,Round(10)},
					{12,Round(11)},{12,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},{15,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		case 27:
			// Index 27 has ten rows at step 11: two of id 11, one of id 12, two each of ids 13 and
			// 14, one of id 15, and two of id 16.
			curguanka_enemy=new int[][]{{11,Round(0)},{12,Round(1)},{15,Round(2)},{14,Round(2)},{12,Round(3)},{11,Round(3)},
					{15,Round(3)},{11,Round(4)},{12,Round(4)},{10,Round(4)},{14,Round(4)},{14,Round(4)},
					{12,Round(5)},{13,Round(5)},{14,Round(5)},{15,Round(5)},{12,Round(6)},{10,Round(6)},
					{13,Round(6)},{14,Round(6)},{14,Round(6)},{15,Round(6)},{15,Round(6)},{11,Round(7)},{12,Round(7)},
					{12,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{15,Round(7)},{15,Round(7)},{11,Round(8)},
					{12,Round(8)},{10,Round(8)},{13,Round(8)},{14,Round(8)},{14,Round(8)},{15,Round(8)},{15,Round(8)},
					{16,Round(8)},{12,Round(9)},{12,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},
					{14,Round(9)},{14,Round(9)},{15,Round(9)},{11,Round(10)},{12,Round(10)},{12,Round(10)},
					{13,Round(10)},{14,Round(10)},{14,Round(10)},{14,Round(10)},{15,Round(10)},
					{15,Round(10)},{16,Round(10)},{11,Round(11)},{11,Round(11)},{12,Round(11)},
					{13,Round(11)},{13,Round(11)},{14,Round(11)},{14,Round(11)},{15,Round(11)},
					{16,Round(11)},{16,Round(11)}
			};
			break;
		case 28:
			// Index 28 is the only table whose first row uses id 14 rather than 10 or 11. Its
			// other rows follow the same id range, 10 to 16.
			curguanka_enemy=new int[][]{{14,Round(0)},{12,Round(1)},{13,Round(2)},{13,Round(3)},{15,Round(3)},
					{11,Round(4)},{12,Round(4)},{13,Round(4)},{14,Round(4)},{11,Round(5)},{12,Round(5)},{13,Round(5)},
					{14,Round(5)},{15,Round(5)},{12,Round(6)},{12,Round(6)},{13,Round(6)},{14,Round(6)},{14,Round(6)},{15,Round(6)},
					{11,Round(7)},{12,Round(7)},{10,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},
					{15,Round(7)},{15,Round(7)},{16,Round(7)},{12,Round(8)},{12,Round(8)},{10,Round(8)},
					{13,Round(8)},{13,Round(8)},{14,Round(8)},{16,Round(8)},{12,Round(9)},{12,Round(9)},
					{10,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{15,Round(9)},{16,Round(9)},
					{12,Round(10)},{12,Round(10)},{13,Round(10)},{13,Round(10)},{14,Round(10)},{14,Round(10)},
					{16,Round(10)},{16,Round(10)},{11,Round(11)},{12,Round(11)}, {10,Round(11)},{13,Round(11)},{13,Round(11)},{14,Round(11)},
					{14,Round(11)},{15,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		case 29:
			// Index 29 is the last case handled. Its rows per line are 6+4+4+9+6+8+8+8+8+4, giving
			// 65 rows. Its final step, 11, has ten rows, three of them id 16.
			curguanka_enemy=new int[][]{{11,Round(0)},{15,Round(1)},{12,Round(2)},{11,Round(3)},{12,Round(3)},{15,Round(3)},
					{11,Round(4)},{12,Round(4)},{10,Round(4)},{14,Round(4)},
					{15,Round(4)},{11,Round(5)},{13,Round(5)},{13,Round(5)},
					{14,Round(5)},{14,Round(5)},{11,Round(6)},{12,Round(6)},{12,Round(6)},{10,Round(6)},{13,Round(6)},{14,Round(6)},{14,Round(6)},
					{12,Round(7)},{12,Round(7)},{13,Round(7)},{14,Round(7)},{14,Round(7)},{16,Round(7)},
					{11,Round(8)},{12,Round(8)},{10,Round(8)},{13,Round(8)},{14,Round(8)},{15,Round(8)},{15,Round(8)},{16,Round(8)},
					{11,Round(9)},{10,Round(9)},{13,Round(9)},{13,Round(9)},{13,Round(9)},{14,Round(9)},{14,Round(9)},{15,Round(9)},
					{16,Round(9)},{12,Round(10)},{12,Round(10)},{13,Round(10)},{14,Round(10)},{14,Round(10)},{15,Round(10)},{15,Round(10)},
					{16,Round(10)},{16,Round(10)},{11,Round(11)},{12,Round(11)},{12,Round(11)},{10,Round(11)},{13,Round(11)},{14,Round(11)},
					{15,Round(11)},{16,Round(11)},{16,Round(11)},{16,Round(11)}
			};
			break;
		}
		// Returns the array from the matching case, or null when none matched. Because each call
		// builds a fresh array literal, changing the returned array does not affect what later
		// calls return.
		return curguanka_enemy;
	}

	// Returns the enemy wave table for stage index 0-14, or null for any other index.
	public int[][] initCurguankaEnemy1_15(int curguanka) {
		// The table starts as null and the switch has no default branch, so an index with no case
		// falls through and returns null. Callers must null-check before reading rows, for example
		// when asked for stage 15 or stage -1.
		int[][] curguanka_enemy = null;
		// The match is on the exact int value, so 0 through 14 are the only inputs that produce a
		// table.
		switch (curguanka) {
		// Stage 0 is the only table that calls Round nowhere. Its three rows carry codes 6, 3 and
		// 4 with the fixed second values 60, 400 and 500, so it is unaffected by whatever Round
		// computes.
		case 0:
			curguanka_enemy = new int[][] { { 6, 60 }, { 3, 400 }, { 4, 500 } };
			break;

		// Stage 1 has 11 rows using codes 6, 2 and 3, with Round arguments from 0 to 5. Several
		// rows share one argument, as the three rows built from Round(4) do, so they get equal
		// second values.
		case 1:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 2, Round(2) }, { 6, Round(3) }, { 2, Round(3) },
					{ 6, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 6, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) } };
			break;
		// Stage 2 has 15 rows with codes 6, 3 and 2 and Round arguments up to 6. Rows of the same
		// code may repeat with the same argument, giving identical pairs.
		case 2:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 6, Round(3) }, { 3, Round(3) },
					{ 6, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 3, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) }, { 3, Round(6) }, { 2, Round(6) }, { 3, Round(6) }, { 6, Round(6) } };
			break;
		// Stage 3 has 22 rows with codes 6, 3 and 2 and Round arguments up to 7. It holds two
		// identical {6, Round(4)} rows, so duplicate rows are allowed in these tables.
		case 3:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 2, Round(3) }, { 3, Round(3) },
					{ 6, Round(4) }, { 6, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 3, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) }, { 6, Round(5) }, { 3, Round(6) }, { 2, Round(6) }, { 3, Round(6) }, { 2, Round(6) },
					{ 6, Round(7) }, { 3, Round(7) }, { 2, Round(7) }, { 3, Round(7) }, { 2, Round(7) } };
			break;
		// Stage 4 has 24 rows and is the first table to use code 5, alongside 6, 2 and 3. Its
		// Round arguments run up to 7.
		case 4:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 6, Round(2) }, { 5, Round(2) }, { 2, Round(3) },
					{ 3, Round(3) }, { 5, Round(4) }, { 2, Round(4) }, { 3, Round(4) }, { 3, Round(5) }, { 2, Round(5) },
					{ 3, Round(5) }, { 5, Round(5) }, { 3, Round(6) }, { 2, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 6, Round(6) }, { 2, Round(7) }, { 3, Round(7) }, { 2, Round(7) }, { 3, Round(7) }, { 5, Round(7) },
					{ 6, Round(7) } };
			break;
		// Stage 5 has 23 rows with codes 6, 3, 2 and 5 and Round arguments up to 7.
		case 5:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 3, Round(3) }, { 2, Round(3) },
					{ 3, Round(4) }, { 2, Round(4) }, { 2, Round(4) }, { 3, Round(5) }, { 3, Round(5) }, { 2, Round(5) },
					{ 5, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) }, { 5, Round(6) }, { 2, Round(6) },
					{ 6, Round(7) }, { 3, Round(7) }, { 3, Round(7) }, { 5, Round(7) }, { 2, Round(7) },
					{ 2, Round(7) } };
			break;
		// Stage 6 has 23 rows and is the first table to use code 4, alongside 6, 3 and 2. Its
		// Round arguments run up to 7.
		case 6:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 3, Round(3) }, { 3, Round(3) },
					{ 3, Round(4) }, { 3, Round(4) }, { 2, Round(4) }, { 3, Round(5) }, { 3, Round(5) }, { 2, Round(5) },
					{ 4, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 3, Round(6) }, { 4, Round(6) }, { 2, Round(6) },
					{ 3, Round(7) }, { 3, Round(7) }, { 3, Round(7) }, { 4, Round(7) }, { 2, Round(7) },
					{ 2, Round(7) } };
			break;
		// Stage 7 has 45 rows, roughly double stage 6, with codes 2 to 6 and Round arguments up to
		// 9.
		case 7:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 3, Round(2) }, { 3, Round(3) }, { 3, Round(3) },
					{ 4, Round(3) }, { 3, Round(4) }, { 3, Round(4) }, { 2, Round(4) }, { 4, Round(4) },
					{ 3, Round(5) }, { 3, Round(5) }, { 2, Round(5) }, { 2, Round(5) }, { 4, Round(5) },
					{ 5, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 4, Round(6) }, { 2, Round(6) }, { 3, Round(7) }, { 3, Round(7) }, { 3, Round(7) },
					{ 5, Round(7) }, { 4, Round(7) }, { 2, Round(7) }, { 2, Round(7) }, { 3, Round(8) },
					{ 3, Round(8) }, { 3, Round(8) }, { 5, Round(8) }, { 5, Round(8) }, { 4, Round(8) },
					{ 2, Round(8) }, { 2, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 3, Round(9) },
					{ 5, Round(9) }, { 2, Round(9) }, { 4, Round(9) }, { 2, Round(9) }, { 2, Round(9) } };
			break;
		// Stage 8 has 41 rows and is the first table to use code 1, alongside 2 to 6. Its Round
		// arguments run up to 9.
		case 8:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 4, Round(1) }, { 6, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 2, Round(3) }, { 4, Round(3) }, { 3, Round(4) }, { 3, Round(4) }, { 5, Round(4) },
					{ 4, Round(4) }, { 2, Round(5) }, { 4, Round(5) }, { 1, Round(5) }, { 1, Round(5) },
					{ 3, Round(6) }, { 1, Round(6) }, { 1, Round(6) }, { 5, Round(6) }, { 4, Round(6) },
					{ 3, Round(7) }, { 1, Round(7) }, { 1, Round(7) }, { 5, Round(7) }, { 4, Round(7) },
					{ 2, Round(7) }, { 6, Round(8) }, { 3, Round(8) }, { 2, Round(8) }, { 5, Round(8) },
					{ 1, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 3, Round(9) }, { 3, Round(9) },
					{ 5, Round(9) }, { 4, Round(9) }, { 4, Round(9) }, { 1, Round(9) }, { 1, Round(9) },
					{ 1, Round(9) } };
			break;
		// Stage 9 has 41 rows and is the first table to use code 7, which appears only in its last
		// row, {7, Round(9)}. It also uses codes 1 to 6, with Round arguments up to 9.
		case 9:
			curguanka_enemy = new int[][] { { 4, Round(0) }, { 6, Round(1) }, { 3, Round(2) }, { 2, Round(2) }, { 1, Round(3) },
					{ 2, Round(2) }, { 4, Round(3) }, { 1, Round(4) }, { 4, Round(4) }, { 5, Round(4) },
					{ 2, Round(4) }, { 3, Round(5) }, { 5, Round(5) }, { 2, Round(5) }, { 1, Round(5) },
					{ 3, Round(6) }, { 5, Round(6) }, { 1, Round(6) }, { 1, Round(6) }, { 4, Round(6) },
					{ 3, Round(7) }, { 3, Round(7) }, { 2, Round(7) }, { 1, Round(7) }, { 1, Round(7) },
					{ 4, Round(7) }, { 3, Round(8) }, { 5, Round(8) }, { 2, Round(8) }, { 1, Round(8) },
					{ 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) }, { 6, Round(9) }, { 3, Round(9) },
					{ 5, Round(9) }, { 2, Round(9) }, { 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) },
					{ 7, Round(9) } };
			break;
		// Stage 10 has 45 rows using all seven codes, with Round arguments up to 9.
		case 10:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 2, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 4, Round(3) }, { 5, Round(3) }, { 4, Round(3) }, { 4, Round(4) }, { 5, Round(4) },
					{ 2, Round(4) }, { 1, Round(4) }, { 6, Round(5) }, { 2, Round(5) }, { 1, Round(5) },
					{ 1, Round(5) }, { 4, Round(5) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 1, Round(6) }, { 1, Round(6) }, { 4, Round(6) }, { 3, Round(7) }, { 5, Round(7) },
					{ 2, Round(7) }, { 2, Round(7) }, { 1, Round(7) }, { 1, Round(7) }, { 4, Round(7) },
					{ 6, Round(8) }, { 3, Round(8) }, { 5, Round(8) }, { 1, Round(8) }, { 1, Round(8) },
					{ 4, Round(8) }, { 7, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 5, Round(9) },
					{ 2, Round(9) }, { 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) }, { 7, Round(9) } };
			break;
		// Stage 11 has 63 rows, is the first to pass Round the arguments 10 and 11, and uses all
		// seven codes. It ends with two identical {7, Round(11)} rows.
		case 11:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 4, Round(1) }, { 3, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 4, Round(3) }, { 2, Round(3) }, { 3, Round(4) }, { 2, Round(4) }, { 1, Round(4) },
					{ 3, Round(5) }, { 3, Round(5) }, { 5, Round(5) }, { 1, Round(5) }, { 4, Round(5) },
					{ 6, Round(6) }, { 3, Round(6) }, { 5, Round(6) }, { 2, Round(6) }, { 2, Round(6) },
					{ 1, Round(6) }, { 4, Round(6) }, { 6, Round(7) }, { 3, Round(7) }, { 5, Round(7) },
					{ 2, Round(7) }, { 1, Round(7) }, { 1, Round(7) }, { 4, Round(7) }, { 3, Round(8) },
					{ 3, Round(8) }, { 2, Round(8) }, { 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) },
					{ 4, Round(8) }, { 4, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 2, Round(9) },
					{ 2, Round(9) }, { 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) }, { 7, Round(9) },
					{ 3, Round(10) }, { 3, Round(10) }, { 5, Round(10) }, { 2, Round(10) }, { 2, Round(10) },
					{ 1, Round(10) }, { 1, Round(10) }, { 4, Round(10) }, { 7, Round(10) }, { 3, Round(11) },
					{ 3, Round(11) }, { 5, Round(11) }, { 2, Round(11) }, { 2, Round(11) }, { 1, Round(11) },
					{ 4, Round(11) }, { 7, Round(11) }, { 7, Round(11) } };
			break;
		// Stage 12 is the largest table at 65 rows. It uses all seven codes, and its Round
		// arguments run from 0 to 11.
		case 12:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 4, Round(2) }, { 4, Round(2) }, { 3, Round(3) },
					{ 5, Round(3) }, { 6, Round(4) }, { 4, Round(4) }, { 1, Round(4) }, { 2, Round(4) },
					{ 3, Round(5) }, { 2, Round(5) }, { 1, Round(5) }, { 4, Round(5) }, { 2, Round(5) },
					{ 3, Round(6) }, { 5, Round(6) }, { 2, Round(6) }, { 1, Round(6) }, { 1, Round(6) },
					{ 2, Round(6) }, { 6, Round(7) }, { 3, Round(7) }, { 3, Round(7) }, { 2, Round(7) },
					{ 1, Round(7) }, { 1, Round(7) }, { 2, Round(7) }, { 6, Round(8) }, { 5, Round(8) },
					{ 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) }, { 7, Round(0) },
					{ 2, Round(8) }, { 3, Round(9) }, { 3, Round(9) }, { 5, Round(9) }, { 2, Round(9) },
					{ 1, Round(9) }, { 1, Round(9) }, { 7, Round(1) }, { 2, Round(9) }, { 6, Round(10) },
					{ 3, Round(10) }, { 3, Round(10) }, { 5, Round(10) }, { 5, Round(10) }, { 2, Round(10) },
					{ 1, Round(10) }, { 1, Round(10) }, { 7, Round(2) }, { 2, Round(10) }, { 6, Round(11) },
					{ 3, Round(11) }, { 5, Round(11) }, { 2, Round(11) }, { 2, Round(11) }, { 1, Round(11) },
					{ 1, Round(11) }, { 4, Round(11) }, { 7, Round(11) }, { 7, Round(11) }, { 2, Round(11) } };
			break;

		// Stage 13 has 61 rows and is one of only two tables that begin with code 4 rather than 6.
		// Its last three rows all read {7, Round(11)}.
		case 13:
			curguanka_enemy = new int[][] { { 4, Round(0) }, { 2, Round(1) }, { 3, Round(2) }, { 6, Round(3) }, { 2, Round(3) },
					{ 4, Round(3) }, { 4, Round(3) }, { 3, Round(4) }, { 4, Round(4) }, { 1, Round(4) },
					{ 6, Round(5) }, { 3, Round(5) }, { 2, Round(5) }, { 1, Round(5) }, { 4, Round(5) },
					{ 3, Round(6) }, { 5, Round(6) }, { 3, Round(6) }, { 1, Round(6) }, { 1, Round(6) },
					{ 6, Round(7) }, { 5, Round(7) }, { 1, Round(7) }, { 4, Round(7) }, { 1, Round(7) },
					{ 7, Round(7) }, { 3, Round(8) }, { 3, Round(8) }, { 5, Round(8) }, { 5, Round(8) },
					{ 2, Round(8) }, { 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) },
					{ 3, Round(9) }, { 3, Round(9) }, { 5, Round(9) }, { 2, Round(9) }, { 2, Round(9) },
					{ 1, Round(9) }, { 1, Round(9) }, { 4, Round(9) }, { 7, Round(9) }, { 3, Round(10) },
					{ 3, Round(10) }, { 2, Round(10) }, { 2, Round(10) }, { 1, Round(10) }, { 1, Round(10) },
					{ 7, Round(10) }, { 7, Round(10) }, { 6, Round(11) }, { 3, Round(11) }, { 5, Round(11) },
					{ 2, Round(11) }, { 1, Round(11) }, { 1, Round(11) }, { 7, Round(11) }, { 7, Round(11) },
					{ 7, Round(11) } };
			break;
		// Stage 14, the last index with a table, has 59 rows using all seven codes and Round
		// arguments up to 11. Code 7 appears in runs of two or three rows sharing one argument.
		case 14:
			curguanka_enemy = new int[][] { { 6, Round(0) }, { 2, Round(1) }, { 3, Round(2) }, { 4, Round(2) }, { 2, Round(3) },
					{ 2, Round(3) }, { 4, Round(3) }, { 3, Round(4) }, { 5, Round(4) }, { 4, Round(4) },
					{ 1, Round(4) }, { 2, Round(5) }, { 2, Round(5) }, { 1, Round(5) }, { 1, Round(5) },
					{ 4, Round(5) }, { 6, Round(6) }, { 3, Round(6) }, { 3, Round(6) }, { 5, Round(6) },
					{ 1, Round(6) }, { 1, Round(6) }, { 3, Round(7) }, { 3, Round(7) }, { 1, Round(7) },
					{ 1, Round(7) }, { 4, Round(7) }, { 7, Round(7) }, { 6, Round(8) }, { 3, Round(8) },
					{ 5, Round(8) }, { 2, Round(8) }, { 1, Round(8) }, { 1, Round(8) }, { 4, Round(8) },
					{ 7, Round(8) }, { 6, Round(9) }, { 5, Round(9) }, { 2, Round(9) }, { 2, Round(9) },
					{ 1, Round(9) }, { 1, Round(9) }, { 7, Round(9) }, { 7, Round(9) }, { 3, Round(10) },
					{ 3, Round(10) }, { 1, Round(10) }, { 1, Round(10) }, { 7, Round(10) }, { 7, Round(10) },
					{ 7, Round(10) }, { 6, Round(11) }, { 3, Round(11) }, { 5, Round(11) }, { 4, Round(11) },
					{ 1, Round(11) }, { 7, Round(11) }, { 7, Round(11) }, { 7, Round(11) } };
			break;
		}
		// The array comes back with no copy or wrapping; it is freshly allocated on each call, so
		// changes the caller makes do not affect later calls.
		return curguanka_enemy;
	}


	/**
	 * Enemy list of levels 30 to 44: each row holds an enemy type and the
	 * value of Round for its wave. Other levels give null.
	 */
	public int[][] initCurguankaEnemy31_99(int lv) {
		// Starts as null so that any level without a case returns null rather than an empty array;
		// callers cannot tell an unknown level from a missing table except by this null.
		int[][] curguanka_enemy = null;
		// Exactly one case runs per call, and only that case's Round calls are evaluated, once per
		// row in textual order; for example lv 30 makes 24 calls, Round(0) first and Round(7)
		// last.
		switch (lv) {
		// Level 30 builds 24 rows using only types 21 and 20, with wave indices 0 to 7; the table's
		// length is 24, its [0] is {21, Round(0)} and its [23][0] is 21.
		case 30:
			// Each inner array literal is a new two-element int array, so row[0] is the enemy type
			// and row[1] the Round result, and a caller may modify the returned table without
			// changing later calls.
			curguanka_enemy = new int[][] { { 21, Round(0) }, { 21, Round(1) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 21, Round(3) }, { 20, Round(3) },
					{ 21, Round(4) }, { 20, Round(4) },
					{ 20, Round(4) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 21, Round(5) }, { 20, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 21, Round(6) }, { 21, Round(6) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 21, Round(7) }, { 21, Round(7) } };
			break;

		// Level 31 builds 32 rows over types 20, 21 and 22 with wave indices 0 to 7, adding type
		// 22 to the mix used at level 30.
		case 31:
			// As in every case, the wave index passed to Round never decreases down the list, so
			// rows for the same wave sit together; here wave 7 alone holds the last eight rows.
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 22, Round(1) },
					{ 22, Round(2) }, { 21, Round(2) },
					{ 22, Round(3) }, { 20, Round(3) },
					{ 20, Round(3) }, { 21, Round(3) },
					{ 22, Round(4) }, { 21, Round(4) },
					{ 21, Round(4) }, { 20, Round(4) },
					{ 22, Round(5) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 21, Round(5) }, { 20, Round(6) },
					{ 20, Round(6) }, { 20, Round(6) },
					{ 21, Round(6) }, { 21, Round(6) },
					{ 22, Round(6) }, { 22, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 21, Round(7) }, { 21, Round(7) },
					{ 21, Round(7) }, { 22, Round(7) } };
			break;

		// Level 32 builds 45 rows over types 20, 21, 22 and 24 and is the first case to run the
		// wave index up to 9.
		case 32:
			// The odd row count comes from the single pair on the closing line; the index of the
			// last row is 44, which is {24, Round(9)}.
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 21, Round(1) },
					{ 20, Round(1) }, { 21, Round(2) },
					{ 21, Round(2) }, { 20, Round(2) },
					{ 20, Round(3) }, { 21, Round(3) },
					{ 24, Round(3) }, { 22, Round(4) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 21, Round(4) }, { 24, Round(4) },
					{ 22, Round(5) }, { 22, Round(5) },
					{ 20, Round(5) }, { 20, Round(5) },
					{ 21, Round(5) }, { 21, Round(5) },
					{ 24, Round(6) }, { 21, Round(6) },
					{ 21, Round(6) }, { 22, Round(6) },
					{ 22, Round(6) }, { 22, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 22, Round(9) }, { 20, Round(9) },
					{ 20, Round(9) }, { 21, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) } };
			break;

		// Level 33 builds 44 rows over the same four types as level 32, again with wave indices 0
		// to 9, ending with three type 24 rows at wave 9.
		case 33:
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 22, Round(1) },
					{ 20, Round(1) }, { 22, Round(2) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 20, Round(3) }, { 20, Round(3) },
					{ 21, Round(3) }, { 21, Round(3) },
					{ 20, Round(4) }, { 20, Round(4) },
					{ 21, Round(4) }, { 24, Round(4) },
					{ 20, Round(5) }, { 20, Round(5) },
					{ 21, Round(5) }, { 24, Round(5) },
					{ 24, Round(5) }, { 24, Round(6) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 22, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 22, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 20, Round(9) },
					{ 20, Round(9) }, { 21, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) } };
			break;

		// Level 34 builds 48 rows over types 20, 21, 22 and 24 with wave indices 0 to 9; wave 9
		// alone contributes nine rows.
		case 34:
			curguanka_enemy = new int[][] { { 21, Round(0) }, { 21, Round(1) },
					{ 22, Round(1) }, { 22, Round(2) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 22, Round(3) }, { 21, Round(3) },
					{ 20, Round(3) }, { 24, Round(3) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 24, Round(4) }, { 24, Round(4) },
					{ 22, Round(5) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 24, Round(6) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 22, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 22, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 21, Round(9) }, { 21, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) } };
			break;

		// Level 35 builds 51 rows and is the first list to use type 25, which first appears at
		// wave 1; wave indices still run 0 to 9.
		case 35:
			// Row 1 here is {25, Round(1)}, so any code that handles types by row position rather
			// than by value would see a different type at the same index than in earlier levels.
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 25, Round(1) },
					{ 21, Round(1) }, { 20, Round(2) },
					{ 22, Round(2) }, { 21, Round(2) },
					{ 25, Round(2) }, { 22, Round(3) },
					{ 22, Round(3) }, { 20, Round(3) },
					{ 20, Round(3) }, { 25, Round(3) },
					{ 22, Round(4) }, { 20, Round(4) },
					{ 21, Round(4) }, { 25, Round(4) },
					{ 25, Round(4) }, { 20, Round(5) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 24, Round(6) }, { 24, Round(6) },
					{ 22, Round(6) }, { 20, Round(6) },
					{ 21, Round(6) }, { 21, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 21, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 25, Round(7) },
					{ 24, Round(7) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 22, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) } };
			break;

		// Level 36 builds 41 rows and is the first list to include type 23, which first appears at
		// wave 6; types 20 through 25 are used and wave indices run 0 to 9.
		case 36:
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 21, Round(1) },
					{ 20, Round(2) }, { 20, Round(3) },
					{ 20, Round(3) }, { 20, Round(4) },
					{ 20, Round(4) }, { 24, Round(4) },
					{ 20, Round(5) }, { 20, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 22, Round(6) }, { 24, Round(6) },
					{ 20, Round(6) }, { 20, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 25, Round(7) },
					{ 24, Round(7) }, { 23, Round(7) },
					{ 24, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 23, Round(8) }, { 22, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 23, Round(9) }, { 23, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) } };
			break;

		// Level 37 builds 48 rows over types 20 to 25 with wave indices 0 to 9; type 23 now shows
		// up from wave 3.
		case 37:
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 22, Round(1) },
					{ 20, Round(2) }, { 21, Round(2) },
					{ 20, Round(3) }, { 20, Round(3) },
					{ 23, Round(3) }, { 20, Round(4) },
					{ 24, Round(4) }, { 25, Round(4) },
					{ 23, Round(4) }, { 23, Round(4) },
					{ 20, Round(5) }, { 22, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 25, Round(7) }, { 23, Round(7) },
					{ 23, Round(7) }, { 24, Round(8) },
					{ 24, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 21, Round(8) }, { 20, Round(9) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 23, Round(9) } };
			break;

		// Level 38 builds 46 rows over types 20 to 25 with wave indices 0 to 9, and type 23
		// appears as early as wave 1.
		case 38:
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 22, Round(2) }, { 23, Round(2) },
					{ 20, Round(3) }, { 23, Round(3) },
					{ 24, Round(3) }, { 20, Round(4) },
					{ 20, Round(4) }, { 23, Round(4) },
					{ 23, Round(4) }, { 25, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 24, Round(6) }, { 20, Round(6) },
					{ 21, Round(6) }, { 24, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 20, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 24, Round(8) },
					{ 24, Round(8) }, { 20, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 21, Round(8) }, { 20, Round(9) },
					{ 20, Round(9) }, { 21, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 23, Round(9) } };
			break;

		// Level 39 builds 58 rows and is the first list to reach wave index 11 and to use type 26,
		// which first appears at wave 9.
		case 39:
			// From wave 7 to wave 11 this list gives exactly eight rows per wave, so the rows from
			// index 18 to 57 split into five groups of eight.
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 21, Round(2) }, { 21, Round(2) },
					{ 25, Round(3) }, { 24, Round(3) },
					{ 21, Round(4) }, { 24, Round(4) },
					{ 25, Round(4) }, { 20, Round(5) },
					{ 21, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 21, Round(6) },
					{ 24, Round(6) }, { 24, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 25, Round(7) },
					{ 25, Round(7) }, { 23, Round(7) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 20, Round(8) }, { 20, Round(8) },
					{ 21, Round(8) }, { 25, Round(8) },
					{ 23, Round(8) }, { 25, Round(8) },
					{ 22, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 22, Round(10) }, { 24, Round(10) },
					{ 24, Round(10) }, { 24, Round(10) },
					{ 25, Round(10) }, { 23, Round(10) },
					{ 23, Round(10) }, { 26, Round(10) },
					{ 20, Round(11) }, { 20, Round(11) },
					{ 21, Round(11) }, { 24, Round(11) },
					{ 24, Round(11) }, { 25, Round(11) },
					{ 23, Round(11) }, { 26, Round(11) } };
			break;

		// Level 40 builds 58 rows over types 20 to 26 with wave indices 0 to 11; type 26 first
		// appears at wave 8, one wave earlier than at level 39.
		case 40:
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 21, Round(1) },
					{ 23, Round(2) }, { 20, Round(3) },
					{ 23, Round(3) }, { 23, Round(4) },
					{ 24, Round(4) }, { 25, Round(4) },
					{ 22, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 25, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 20, Round(7) }, { 21, Round(7) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 22, Round(8) },
					{ 21, Round(8) }, { 24, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 26, Round(8) }, { 20, Round(9) },
					{ 22, Round(9) }, { 21, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 21, Round(10) }, { 24, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 23, Round(10) }, { 26, Round(10) },
					{ 26, Round(10) }, { 24, Round(11) },
					{ 24, Round(11) }, { 24, Round(11) },
					{ 25, Round(11) }, { 23, Round(11) },
					{ 26, Round(11) }, { 26, Round(11) } };
			break;

		// Level 41 builds 59 rows over types 20 to 26 with wave indices 0 to 11, and it ends with
		// two type 26 rows at wave 11.
		case 41:
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 24, Round(2) }, { 20, Round(3) },
					{ 21, Round(3) }, { 23, Round(3) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 24, Round(4) }, { 25, Round(4) },
					{ 20, Round(5) }, { 21, Round(5) },
					{ 24, Round(5) }, { 25, Round(5) },
					{ 23, Round(5) }, { 22, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 23, Round(6) }, { 23, Round(6) },
					{ 20, Round(7) }, { 22, Round(7) },
					{ 24, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 20, Round(8) },
					{ 20, Round(8) }, { 24, Round(8) },
					{ 25, Round(8) }, { 25, Round(8) },
					{ 23, Round(8) }, { 26, Round(8) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 23, Round(9) },
					{ 26, Round(9) }, { 20, Round(10) },
					{ 20, Round(10) }, { 24, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 25, Round(10) }, { 23, Round(10) },
					{ 26, Round(10) }, { 20, Round(11) },
					{ 20, Round(11) }, { 24, Round(11) },
					{ 24, Round(11) }, { 25, Round(11) },
					{ 23, Round(11) }, { 26, Round(11) },
					{ 26, Round(11) } };
			break;

		// Level 42 builds 69 rows, the longest list in this method, over types 20 to 26 with wave
		// indices 0 to 11.
		case 42:
			// Waves 9, 10 and 11 each contribute ten rows here, which accounts for most of the
			// extra length over level 41.
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 20, Round(1) },
					{ 23, Round(2) }, { 25, Round(2) },
					{ 20, Round(3) }, { 22, Round(3) },
					{ 23, Round(3) }, { 22, Round(4) },
					{ 20, Round(4) }, { 21, Round(4) },
					{ 25, Round(4) }, { 25, Round(4) },
					{ 20, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 23, Round(6) }, { 22, Round(7) },
					{ 20, Round(7) }, { 20, Round(7) },
					{ 24, Round(7) }, { 25, Round(7) },
					{ 25, Round(7) }, { 23, Round(7) },
					{ 23, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 25, Round(8) }, { 23, Round(8) },
					{ 23, Round(8) }, { 26, Round(8) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 22, Round(10) },
					{ 20, Round(10) }, { 20, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 25, Round(10) }, { 25, Round(10) },
					{ 23, Round(10) }, { 23, Round(10) },
					{ 26, Round(10) }, { 22, Round(11) },
					{ 22, Round(11) }, { 20, Round(11) },
					{ 24, Round(11) }, { 24, Round(11) },
					{ 25, Round(11) }, { 25, Round(11) },
					{ 23, Round(11) }, { 26, Round(11) },
					{ 26, Round(11) } };
			break;

		// Level 43 builds 62 rows and is the only list in this method that begins with type 25
		// rather than 21 or 22; type 26 first appears at wave 7.
		case 43:
			curguanka_enemy = new int[][] { { 25, Round(0) }, { 20, Round(1) },
					{ 24, Round(2) }, { 24, Round(3) },
					{ 23, Round(3) }, { 22, Round(4) },
					{ 20, Round(4) }, { 24, Round(4) },
					{ 25, Round(4) }, { 22, Round(5) },
					{ 20, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 23, Round(5) },
					{ 20, Round(6) }, { 20, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 23, Round(6) },
					{ 22, Round(7) }, { 20, Round(7) },
					{ 21, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 23, Round(7) }, { 23, Round(7) },
					{ 26, Round(7) }, { 20, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 24, Round(8) },
					{ 25, Round(8) }, { 26, Round(8) },
					{ 20, Round(9) }, { 20, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 20, Round(10) }, { 20, Round(10) },
					{ 24, Round(10) }, { 24, Round(10) },
					{ 25, Round(10) }, { 25, Round(10) },
					{ 26, Round(10) }, { 26, Round(10) },
					{ 22, Round(11) }, { 20, Round(11) },
					{ 21, Round(11) }, { 24, Round(11) },
					{ 24, Round(11) }, { 25, Round(11) },
					{ 25, Round(11) }, { 23, Round(11) },
					{ 26, Round(11) }, { 26, Round(11) } };
			break;

		// Level 44 builds 65 rows over types 20 to 26 with wave indices 0 to 11, and it ends with
		// three type 26 rows at wave 11.
		case 44:
			curguanka_enemy = new int[][] { { 22, Round(0) }, { 23, Round(1) },
					{ 20, Round(2) }, { 22, Round(3) },
					{ 20, Round(3) }, { 23, Round(3) },
					{ 22, Round(4) }, { 20, Round(4) },
					{ 21, Round(4) }, { 25, Round(4) },
					{ 23, Round(4) }, { 22, Round(5) },
					{ 24, Round(5) }, { 24, Round(5) },
					{ 25, Round(5) }, { 25, Round(5) },
					{ 22, Round(6) }, { 20, Round(6) },
					{ 20, Round(6) }, { 21, Round(6) },
					{ 24, Round(6) }, { 25, Round(6) },
					{ 25, Round(6) }, { 20, Round(7) },
					{ 20, Round(7) }, { 24, Round(7) },
					{ 25, Round(7) }, { 25, Round(7) },
					{ 26, Round(7) }, { 22, Round(8) },
					{ 20, Round(8) }, { 21, Round(8) },
					{ 24, Round(8) }, { 25, Round(8) },
					{ 23, Round(8) }, { 23, Round(8) },
					{ 26, Round(8) }, { 22, Round(9) },
					{ 21, Round(9) }, { 24, Round(9) },
					{ 24, Round(9) }, { 24, Round(9) },
					{ 25, Round(9) }, { 25, Round(9) },
					{ 23, Round(9) }, { 26, Round(9) },
					{ 20, Round(10) }, { 20, Round(10) },
					{ 24, Round(10) }, { 25, Round(10) },
					{ 25, Round(10) }, { 23, Round(10) },
					{ 23, Round(10) }, { 26, Round(10) },
					{ 26, Round(10) }, { 22, Round(11) },
					{ 20, Round(11) }, { 20, Round(11) },
					{ 21, Round(11) }, { 24, Round(11) },
					{ 25, Round(11) }, { 23, Round(11) },
					{ 26, Round(11) }, { 26, Round(11) },
					{ 26, Round(11) } };
			break;

		// Covers every lv outside 30 to 44, including negative numbers and 29 or lower; Round is
		// never called on this path.
		default:
			curguanka_enemy = null;
			break;
		}
		// The result is either null or a table whose rows all have length two, with the Round
		// value in column 1.
		return curguanka_enemy;
	}


	/**
	 * Every collection is emptied and every pointer position is moved to a negative, off-screen
	 * value, so no drag, aim or lightning marker carries over from the previous level; SkillTime
	 * refills to TotalSkillTime.
	 */
	public void initGame1() { // 游戏清场
		// 初始状态
		sprites.removeAllElements();
		enemys.removeAllElements();
		bullets.removeAllElements();
		items.removeAllElements();
		kuangches.removeAllElements();
		effect.EffectV.removeAllElements();

		SkillTimeHuo = 0;
		SkillTime = TotalSkillTime;
		isSelectChanzi = false;
		isTuoDong = false;
		leafX = -170;
		leafY = -445;
		MyGameCanvas.SunNum = 50;
		LightningX = -100;
		LightningY = -100;
		ChubingTime = 0;
		isCheOut = false;
		SunDownTime = 0;
		leftOrRight = -1;
		PrePlayX = -100;
		PrePlayY = -100;
		PrePlayY2 = 100;
		YiPingX = 0;

		PreStopTime = 0;
		MyGameCanvas.EnemyNum = 0;
		selectHeroX = -200;
		selectHeroY = -200;
		KuangIndex = 0;
		isSelectTuoDong = false;

		LiulianpaoZhunxinX = -200;
		LiulianpaoZhunxinY = -200;

		DiaokapianX = -100;
		DiaokapianY = -100; // 点击掉卡片

		MyGameCanvas.KapianScale = 1;
		MyGameCanvas.isClickKapian = false;
		MyGameCanvas.weiyiX = 0;
		MyGameCanvas.weiyiY = 0;
		isPressingSkillLightning = false;
		MovingLightingTime = 0;
		MyGameCanvas.SpriteDeadNum = 0;
	curGetStar = 0 ;
		MyGameCanvas.me.isWeiJihuo = false;
		MyGameCanvas.me.JihuoAlpha = 255;
		isEnemyIntro = false;
		EnemyIntroX2 = 0;
		EnemyIntroX = -200;

		InitWu();
	}
	

	/**
	 * Reads the mission's plant list first, then marks every map and tiezhi cell empty (-1),
	 * clears all skill selections and zeroes every join-hero cooldown.
	 */
	public void initGame2() {
		MyGameCanvas.me.CurMissionCanzhanPlants();
		for (int i = 0; i < GameMap.mapData.length; i++) {
			GameMap.mapData[i] = -1;
		}
		// 铁汁部屏蔽
		for (int i = 0; i < GameMap.mapTiezhi.length; i++) {
			GameMap.mapTiezhi[i] = -1;
			GameMap.ismHaveTiezhi[i] = false;
		}
		for (int i = 0; i < isSelectSkill.length; ++i) {
			isSelectSkill[i] = false;
		}
		for (int i = 0; i < MyGameCanvas.JoinHeroCoolingTime.length; ++i) {
			MyGameCanvas.JoinHeroCoolingTime[i] = 0;
		}
		
	}
	
	/**
	 * The scan skips the first and last 11 entries and columns 0 and 1 (i % 11 < 2), and only
	 * fills cells still at -1. Example: in mission 20 a listed index of 35 (row 3, column 2) sets
	 * mapData[35] to 92 and adds an Enemy of type 92 at getXY(35). Missions above 44 get no
	 * obstacles; a duplicated index in the list adds one Enemy per duplicate.
	 */
	public void initGameZhangaiwu() {
		// 槽为障碍物
		for (int i = 11; i < GameMap.mapData.length - 11; i++) {
			if (i % 11 < 2 || GameMap.mapData[i] != -1) {
				continue;
			}
			for (int j = 0; j < MyGameCanvas.CurMissionZhangaiwu[MyGameCanvas.CurMission].length; ++j) {
				if (MyGameCanvas.CurMissionZhangaiwu[MyGameCanvas.CurMission][j] == i) {
					int xy[] = getXY(i);

					if (MyGameCanvas.CurMission <= 14) {
						GameMap.mapData[i] = 90;

						enemys.addElement(new Enemy(xy[0], xy[1], 90));
					} else if (MyGameCanvas.CurMission > 14 && MyGameCanvas.CurMission <= 29) {
						GameMap.mapData[i] = 92;
						enemys.addElement(new Enemy(xy[0], xy[1], 92));
					} else if (MyGameCanvas.CurMission > 29 && MyGameCanvas.CurMission <= 44) {
						GameMap.mapData[i] = 91;
						enemys.addElement(new Enemy(xy[0], xy[1], 91));
					}
				}
			}
		}
	}
	
	/**
	 * Only missions 30 to 44 get carts, and an entry whose first value is 1 or less is skipped.
	 */
	public void initKuangche() {
		
		if (MyGameCanvas.CurMission>=30 && MyGameCanvas.CurMission<=44 ) {
			for (int i = 0; i < MyGameCanvas.CurMissionKuangche[MyGameCanvas.CurMission].length; ++i) {
					if(MyGameCanvas.CurMissionKuangche[MyGameCanvas.CurMission][i][0]>1)
			kuangches.addElement(new Kuangche(-2, MyGameCanvas.CurMissionKuangche[MyGameCanvas.CurMission][i][0],
					MyGameCanvas.CurMissionKuangche[MyGameCanvas.CurMission][i][1]));
			}
		} 
		
	}
	void initKuangche1() {
		kuangches.addElement(new Kuangche(-2, RanKuangcheCol001, 0));
	}
	void initKuangche2() {
			
		kuangches.addElement(new Kuangche(-2, RanKuangcheCol002, 0));
	}
	/**
	 * A lane value other than 0 or 1 leaves that lane's flag unchanged.
	 */
	public void initShipMuban() {
		if (MyGameCanvas.CurMission>=15 && MyGameCanvas.CurMission<=29 ) {
			for (int i = 0; i < 5; ++i) {
				if (MyGameCanvas.CurMissionQiao[MyGameCanvas.CurMission][i]== 0) {
					isHaveBanzi[i] = false;
				} else if (MyGameCanvas.CurMissionQiao[MyGameCanvas.CurMission][i] == 1) {
					isHaveBanzi[i] = true;
				}
			}
		}
		
	}

	/**
	 * The stored step comes from mySql slot 1 and Integer.parseInt throws if it is not a number.
	 * Each listed mission either starts its lesson or jumps to 1000 when saved progress has passed
	 * it; example: mission 2 with 203 saved gives 203 < 205, so 200. Mission 0 sets SunNum to 75,
	 * so this must run after initGame1, which sets 50.
	 */
	public void initTeach() {
		scaleSkillTeach=0;
		MyGameCanvas.TeachStep = Integer.parseInt(MyGameCanvas.mySql.fetchData(1, "TeachStep"));
		switch (MyGameCanvas.CurMission) {

		case 0: {

			MyGameCanvas.TeachStep = 0;
			MyGameCanvas.SunNum = 75;
			break;
		}
		case 1: {
			if (MyGameCanvas.TeachStep < 200 ) {
				MyGameCanvas.TeachStep = 100;

			} else if (MyGameCanvas.TeachStep >= 200) {
				MyGameCanvas.TeachStep = 1000;
			}
		}
			break;
		case 2: {
			if (MyGameCanvas.TeachStep < 205 ) {
				MyGameCanvas.TeachStep = 200;
			} else if (MyGameCanvas.TeachStep >= 200) {
				MyGameCanvas.TeachStep = 1000;
			}

		}
			break;
		case 4: {
			if (MyGameCanvas.TeachStep < 210) {
				MyGameCanvas.TeachStep = 205;
			} else if (MyGameCanvas.TeachStep >= 210) {
				MyGameCanvas.TeachStep = 1000;
			}
		}
			break;
		case 5: {
			if (MyGameCanvas.TeachStep < 250 ) {
				MyGameCanvas.TeachStep = 210;

			} else if (MyGameCanvas.TeachStep >= 250) {
				MyGameCanvas.TeachStep = 1000;
			}
		}
			break;
		case 15: {
			if (MyGameCanvas.TeachStep < 300 ) {
				MyGameCanvas.TeachStep = 250;
			} else if (MyGameCanvas.TeachStep >= 300) {
				MyGameCanvas.TeachStep = 1000;
			}
		}
			break;
		case 30: {
			if (MyGameCanvas.TeachStep < 400 ) {
				MyGameCanvas.TeachStep = 300;
			}  else if (MyGameCanvas.TeachStep >= 400) {
				MyGameCanvas.TeachStep = 1000;
			}
		}
			break;
	

		default:
			MyGameCanvas.TeachStep = 1000;
			break;
		}
	
	}

    /**
     * Uses the same interior scan as initGameZhangaiwu and skips cells already holding an obstacle
     * or river value, so it should run after those setups.
     */
    public  void initTiezhi() {
		// 未被使用的区域表
		int coxBox[][] = {{10,3,54,67},
			{7,82,60,60},
			{297,7,62,62},
			{85,10,50,58},
			{374,9,60,63},
			{84,81,55,61},
			{220,81,69,58},
			{227,7,61,63},
			{97,155,28,58},
			{298,86,62,49},
			{0,157,65,55},
			{147,81,69,60},
			{155,10,57,59},
			{367,87,70,51},
			{164,146,42,73}
		};
		// 铁汁部屏蔽
		for (int i = 11; i < GameMap.mapTiezhi.length-11; i++) {
			
			if (i % 11 < 2||GameMap.mapData[i]!=-1)
				continue;
			// 在第几个铁汁位置设置铁汁
			for (int j = 0; j < MyGameCanvas.CurMissiontiezhi[MyGameCanvas.CurMission].length; ++j) {
				if (MyGameCanvas.CurMissiontiezhi[MyGameCanvas.CurMission][j] == i) {
					int[] tiezhiCar = {
							MyGameCanvas.JoinHero[0],
							MyGameCanvas.JoinHero[1],
							MyGameCanvas.JoinHero[2],
							MyGameCanvas.JoinHero[3],
							MyGameCanvas.JoinHero[4]};
					// Each listed cell gets a value drawn from the five JoinHero entries; the call
					// is repeated until it returns a plant, not an empty (-1) or closed (-2) slot.
					int rand = GameRandom.restlt_3(tiezhiCar);
					while (rand < 0)
						rand = (short) GameRandom.restlt_3(tiezhiCar);
					GameMap.mapTiezhi[i] = (short) rand;
					GameMap.ismHaveTiezhi[i] = true;
				}
			}
		}
		// Every interior cell that did not receive a tiezhi is set to 20 rather than -1.
		for (int i = 11; i < GameMap.ismHaveTiezhi.length-11; i++) {
			if (GameMap.ismHaveTiezhi[i] == false) {
				GameMap.mapTiezhi[i] = 20; // 如果没有铁汁，设置一个不存在的铁汁
			}
		}
	}
  
	/**
	 * For each of the five lanes without a board, columns 7 to 10 of map row rowindex + 1 are set
	 * to 330; example: lane 2 fills indices 40 to 43. Because 330 is not -1, obstacle and tiezhi
	 * setup run afterwards skip these cells.
	 */
	public void init_river_cannot_zaobing() {
		if (MyGameCanvas.CurMission>=15 && MyGameCanvas.CurMission<=29 ) {
			for (int rowindex = 0; rowindex < isHaveBanzi.length; rowindex++) {
				if (!isHaveBanzi[rowindex]) {
					GameMap.mapData[(rowindex + 1) * 11 + 7] = 330;
					GameMap.mapData[(rowindex + 1) * 11 + 7+1] = 330;
					GameMap.mapData[(rowindex + 1) * 11 + 7+2] = 330;
					GameMap.mapData[(rowindex + 1) * 11 + 7+3] = 330;
				}
			}
		}
	}
	
    /**
     * Each int[] holds a position in [0],[1], a per-frame step in [4],[5], a type in [2] and a
     * frame counter in [8]. The loop runs backwards so removeElementAt does not skip the next
     * entry.
     */
    public void moveShot(Vector<int[]> EnemyBullet){
    	int[] eb=null;
    	
		for(int i=EnemyBullet.size()-1;i>=0;i--)
		{
			eb=EnemyBullet.elementAt(i);
			switch(eb[2])
			{
				case 30:
					// Type 30 moves only while its counter is positive; this method never changes
					// that counter or removes the entry.
					if(eb[8]>0)
					{
						eb[0]=eb[0]+eb[4];
						eb[1]=eb[1]+eb[5];
					}
					break;
				default:
					// Starting from counter 0, the first frame only counts and the entry is
					// removed on the frame its counter reaches 30, so it moves 29 times.
					if(eb[8]>0)
					{
						eb[0]=eb[0]+eb[4];
						eb[1]=eb[1]+eb[5];
					}
					eb[8]++;
					if(eb[8]==30)
					{
						EnemyBullet.removeElementAt(i);
					}
				break;
			}
		}
    }
  	/**
  	 * The branches are exclusive and checked in order: plant drag, watering, aiming, then
  	 * lightning; cart dragging below runs after any of them unless the lightning branch returns.
  	 */
  	public void pointMove_PLAY(int x,int y)
	{
		if(isTuoDong&&!isWartering&&!isSelectChanzi)
		{	
			TuoDongX=x;
			TuoDongY=y;
			// isbaiguang is set only when the drag is strictly inside the 144..795 by 68..428 area
			// and is never cleared here.
			if(TuoDongX>144&&TuoDongY>68&&TuoDongX<795&&TuoDongY<428)
			{
				isbaiguang=true;
			}
		}
		else if(isWartering&&!isTuoDong&&!isSelectChanzi)
		{
			leafX=x;
			leafY=y;
		}
		else if(isSelectLiuLian)
		{
			LiulianpaoZhunxinX=x;
			LiulianpaoZhunxinY=y;
		}
		else if(isSelectSkill[2]&&isPressingSkillLightning)
		{
			LightningX = x;
			LightningY = y;
			// Only every tenth value of MovingLightingTime applies damage, and the return after
			// the first enemy hit also skips the cart handling below.
			if(MovingLightingTime%10==0) //10帧计算一次
			{
			effect.addEffect(x-20,y-70,GameEffect.EFFECT_JINENG_闪电);
			for(int i=0;i<GameEngine.enemys.size();i++)
			{
				Enemy enemy=GameEngine.enemys.elementAt(i);
				if(GameHit.hit(x-2,y+2,4,-4,enemy.x+enemy.coxBox[0],enemy.y+enemy.coxBox[1],enemy.coxBox[2],enemy.coxBox[3]))
				{
					enemy.InjureEnemy(9999,4, true,null);	//对敌人造成闪电技能的伤害
					return;
				}
			}
			}	
		}
		// Only the first selected cart follows the finger's y, clamped by leixing: 0 keeps
		// 72..431, 3 keeps 72..285, 4 keeps 220..431; other types are not clamped. Example: y =
		// 300 on a type 3 cart becomes 285; y = 218 on a type 4 cart stays 218, since only 216 or
		// less snaps to 220.
		for(int i=0;i<kuangches.size();i++)
		{
			Kuangche kuangche=kuangches.elementAt(i);
			if(kuangche.isSelected)
			{
				
				kuangche.y=y;
				switch(kuangche.leixing)
				{
				case 0:
					{
						if(kuangche.y<=72)
						{
							kuangche.y=72;
						}
						if(kuangche.y>=432)
							kuangche.y=431;
					}
					break;
				case 3:
					{
						if(kuangche.y<=72)
						{
							kuangche.y=72;
						}
						if(kuangche.y>285)
							kuangche.y=285;
					}
					break;
				case 4:
					{
						if(kuangche.y<=216)
						{
							kuangche.y=220;
						}
						if(kuangche.y>=432)
							kuangche.y=431;
					}
					break;
				}
				// 只移动第一辆被选中的矿车
				return;
			}
						
		}
		
	}

	/**
	 * Positions update only while isSelectTuoDong is set elsewhere.
	 */
	public void pointMove_SelectHero(int clientX,int clientY) {
        if(isSelectTuoDong)
        {
        	selectHeroX=clientX;
        	selectHeroY=clientY;
        }
	}
	
	
	/**
	 * Same drag and watering handling as pointMove_PLAY, but lightning only works at TeachStep
	 * 130, it uses break instead of return, and carts, aiming and the highlight flag are not
	 * handled.
	 */
	public void pointMove_Teach(int x,int y)
	{
		if (isTuoDong&&!isWartering&&!isSelectChanzi ){	
			TuoDongX=x;
			TuoDongY=y;
		}
		else if(isWartering&&!isTuoDong&&!isSelectChanzi)
		{
			leafX=x;
			leafY=y;
		}else if(isSelectSkill[2]&&isPressingSkillLightning&&MyGameCanvas.TeachStep==130)
		{
			LightningX = x;
			LightningY = y;
			if(MovingLightingTime%10==0) {
			effect.addEffect(x-20,y-70,GameEffect.EFFECT_JINENG_闪电);		
			for(int i=0;i<GameEngine.enemys.size();i++)
			{
				Enemy enemy=GameEngine.enemys.elementAt(i);
				if(GameHit.hit(x-2,y+2,4,-4,enemy.x+enemy.coxBox[0],enemy.y+enemy.coxBox[1],enemy.coxBox[2],enemy.coxBox[3]))
				{
					enemy.InjureEnemy(9999,4, true,null);	//对敌人造成闪电技能的伤害
					break;
				}
			}
			}
		}	
	}
	/**
	 * Checks run in priority order: grabbing an enemy for skill 1 ends the press; starting
	 * lightning for skill 2 does not; then cart selection, then the type 112 sprite, then the menu
	 * rectangles.
	 */
	public void pointerPressed_PLAY(int x,int y){
			
			if(isSelectSkill[1]) {
			for(int i=0;i<enemys.size();i++) {
				Enemy enemy=enemys.elementAt(i);
				if(GameHit.hit2(x-5,y-5,10,10,enemy.x-30,enemy.y-70,60,80)) {
					// Only enemies with type below 90 can be grabbed, which excludes the obstacle
					// enemies of types 90 to 92 placed by initGameZhangaiwu.
					if(enemy.type<90) {
						ThrowingEnemy = enemy;
						ThrowDownX = x;
						ThrowDownY = y; 
						return;
					}
				}
			}
			}
		
			
			if(isSelectSkill[2])
			{
				LightningX = x;
				LightningY = y; //选择闪电区域
				isPressingSkillLightning = true;
			}
			
			
			boolean isInKuangcheRect=false;
			for(int i=0;i<kuangches.size();i++)
			{
				Kuangche kuangche=kuangches.elementAt(i);
				// The cart's hit box is a 72 by 72 square centred on its position, and selection
				// is blocked while watering or holding the shovel.
				if (GameHit.hit2(kuangche.x-(72/2),kuangche.y-(72/2),72,72,x-3,y-3,6,6) && !isWartering && !isSelectChanzi)
				{
				isInKuangcheRect=true;
					kuangche.isSelected=true;
					break;
				}
			}
			if(!isInKuangcheRect)
			{
				for(int i=0;i<sprites.size();i++)
				{
					Sprite sprite=sprites.elementAt(i);
					// Only a sprite of type 112 whose curStatus is 9 or 69 can start aiming; the
					// aim point starts at the press position.
					if(GameHit.hit2(x-2,y-2,4,4,sprite.x-30,sprite.y-60,60,60) && sprite.type==112&&(sprite.curStatus==9||sprite.curStatus==69))
					{
						isSelectLiuLian=true;
						LiuLianSprite=sprite;
						LiulianpaoZhunxinX=x;
						LiulianpaoZhunxinY=y;
						return ;
					}
				}
				
			// pointMenu takes whatever getPoint returns for these rectangles; values 6 to 11 are
			// the left column of plant slots and 12 is the rectangle at 210,410.
			int[][] RectGame = {{740,0,60,60},{305,420,50,50},{415,420,70,70},{505,420,70,70},{595,420,70,70},{710,405,80,80},{0,50,100,70},{0,120,100,70},{0,190,100,70},{0,260,100,70},{0,330,100,70},{0,400,100,70},{210,410,80,70}};	
			MyGameCanvas.pointMenu = GameFunction.getPoint(RectGame, x, y);
			switch (MyGameCanvas.pointMenu)
			{
				case 6:
				case 7:
				case 8:
				case 9:
				case 10:
				case 11:	//选中植物
				{
					// A negative JoinHero entry marks an empty slot; hero 6 with no TomatoNum left
					// opens MessageBill(3) instead of starting a drag.
					if(MyGameCanvas.JoinHero[MyGameCanvas.pointMenu-6]>=0)
					{
						if(MyGameCanvas.JoinHero[MyGameCanvas.pointMenu-6]==6&&MyGameCanvas.TomatoNum<=0)
						{
							MyGameCanvas.JifeidianlastStatus=7;
							MainActivity.activity.MessageBill(3);
						}else
						{
						selectHero=MyGameCanvas.pointMenu-6;
						selectJoinHero=MyGameCanvas.JoinHero[MyGameCanvas.pointMenu-6];
						// Dragging starts only when the plant is affordable, its cooldown is over
						// and no shovel, watering or drag is active; TuoDongY is offset 35 below
						// the touch point.
						if(MyGameCanvas.JoinHero[MyGameCanvas.pointMenu-6]>-1
								&&MyGameCanvas.SunNum>=MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[MyGameCanvas.pointMenu-6]]
								&&!isSelectChanzi&&!isWartering&&!isTuoDong
								&&MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[MyGameCanvas.pointMenu-6]]<=0)
						{
							TuoDongX=x;
							TuoDongY=y+35;
							isTuoDong=true;
						}
						}
					}
				}break;
				
				
				
				case 12:	//选中浇水
				{
					
					// A press while already watering does nothing; with no WarteringNum left it
					// opens MessageBill(2) instead.
					if(MyGameCanvas.WarteringNum>0&&!isWartering)
					{
						isWartering=true;
					}else 
					if(MyGameCanvas.WarteringNum<=0&&!isWartering)
					{
						MyGameCanvas.JifeidianlastStatus=7;
						MainActivity.activity.MessageBill(2);
					}
				}
				break;
				
			}
			}
	}

	
	

	/**
	 * The first 15 rectangles form a 5-column, 3-row grid of 90×70 cells starting at (145,215), so
	 * the index is row*5+column; a press at (250,300) falls in column 1, row 1, giving index 6.
	 * Indexes 15–21 fall through to default.
	 */
	public void pointerPressed_SelectHero(int x, int y) {
		int[][] HeroXYs = {
				{ 145, 215, 90, 70 },
				{ 235, 215, 90, 70 },
				{ 325, 215, 90, 70 },
				{ 415, 215, 90, 70 },
				{ 505, 215, 90, 70 },
				{ 145, 285, 90, 70 },
				{ 235, 285, 90, 70 },
				{ 325, 285, 90, 70 },
				{ 415, 285, 90, 70 },
				{ 505, 285, 90, 70 },
				{ 145, 355, 90, 70 },
				{ 235, 355, 90, 70 },
				{ 325, 355, 90, 70 },
				{ 415, 355, 90, 70 },
				{ 505, 355, 90, 70 },
				/* 调度部分 */
				{ 0, 50, 100, 70 }, { 0, 120, 100, 70 },
				{ 0, 190, 100, 70 }, { 0, 260, 100, 70 },
				{ 0, 330, 100, 70 }, { 0, 400, 100, 70 },
				{ 630, 365, 140, 70 }

		};
		MyGameCanvas.pointMenu = GameFunction.getPoint(HeroXYs, x, y);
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
			// KuangIndex is recorded even for a locked cell, but dragging only starts when
			// isUnLock is true for it.
			KuangIndex = MyGameCanvas.pointMenu;
			if (MyGameCanvas.isUnLock[MyGameCanvas.pointMenu]) {
				isSelectTuoDong = true;
				selectHeroX = x;
				selectHeroY = y;

			}
			break;

		default:
			break;
			
		}
	}

	public void pointerPressed_Teach(int x, int y) {
		// During tutorial step 84, with the throw skill active, the first enemy whose 60×80 box
		// above its foot point contains the press is grabbed, provided its type is below 90.
		if (isSelectSkill[1] && MyGameCanvas.TeachStep == 84) {
			for (int i = 0; i < enemys.size(); i++) {
				Enemy enemy = enemys.elementAt(i);
				if (GameHit.hit2(x - 5, y - 5, 10, 10, enemy.x - 30,
						enemy.y - 70, 60, 80)
						&& enemy.type < 90) {
					ThrowingEnemy = enemy;
					ThrowDownX = x;
					ThrowDownY = y;
					return;
				}
			}
		}
		// During step 130, with the lightning skill active, the press only records its point and
		// skips the menu hit test.
		if (isSelectSkill[2] && MyGameCanvas.TeachStep == 130) {
			LightningX = x;
			LightningY = y;
			isPressingSkillLightning = true;
			return;
		}
		int[][] RectGame = {
		/* 地图区域 */
		{0, 290, 800, 120 },
		{ 0 , 0 , 0 , 0 },
		{ 415, 420, 70, 70 }, { 505, 420, 70, 70 }, { 595, 420, 70, 70 },{ 710, 405, 80, 80 },
		/* 调度部分 */
		{ 0, 50, 100, 70 }, { 0, 120, 100, 70 },
		{ 0, 190, 100, 70 }, { 0, 260, 100, 70 },
		{ 0, 330, 100, 70 }, { 0, 400, 100, 70 },

		/* 浇水 */
		{ 210, 410, 80, 70 }
		};
		MyGameCanvas.pointMenu = GameFunction.getPoint(RectGame, x, y);
		switch (MyGameCanvas.pointMenu) { //拖动
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
			// Slot index is pointMenu minus 6; a negative JoinHero entry means the slot is empty.
			if (MyGameCanvas.JoinHero[MyGameCanvas.pointMenu - 6] >= 0) {
				if (MyGameCanvas.TeachStep == 20) {
					selectHero = MyGameCanvas.pointMenu - 6;
					selectJoinHero = MyGameCanvas.JoinHero[MyGameCanvas.pointMenu - 6];

					// A drag starts only at step 20 with enough sun, an expired cooldown and no
					// shovel, watering or drag already active.
					if (MyGameCanvas.JoinHero[MyGameCanvas.pointMenu - 6] > -1 &&
							MyGameCanvas.SunNum >= MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[MyGameCanvas.pointMenu - 6]]
							&& !isSelectChanzi && !isWartering && !isTuoDong && MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[MyGameCanvas.pointMenu - 6]] <= 0) {
						TuoDongX = x;
						// The drag point is stored 35 pixels below the finger.
						TuoDongY = y + 35;

						isTuoDong = true;

					}
				}

			}
			break;
		// Watering can be armed only at step 80; the actual watering happens on release.
		case 12: //浇水
			if (!isWartering &&MyGameCanvas.TeachStep == 80) {
				isWartering = true;
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Branches run in a fixed order, and several of them return early, skipping everything below,
	 * including the isDianji reset and the menu hit test.
	 */
	public void pointerReleased_PLAY(int x, int y) {
		isbaiguang = false;
		isPressingSkillLightning = false;
		// 拖动布兵内容
		if (isDianji && !isTuoDong) {
			releasedMapIndex = map.getMapIndex(x, y);
			if (zaobingtiaojian(x, y, releasedMapIndex)) {
				int[] XY = getXY(releasedMapIndex);
				// 铺兵
				switch (MyGameCanvas.JoinHero[selectHero]) {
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
				case 14: {
					byte col = 0;
					// If the release lands in the 72×72 box around a cart, that cart takes the
					// unit's type and its col is attached to the sprite; only the first matching
					// cart is used.
					for (int i = 0; i < kuangches.size(); i++) {
						Kuangche kuangche = kuangches.elementAt(i);
						if (GameHit.hit2(x - 4, y - 4, 8, 8, kuangche.x - 36,
								kuangche.y - 36, 72, 72)) {
							kuangche.type = MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1];
							col = (byte) kuangche.col;
							break;

						}
					}
					sprites.addElement(new Sprite(XY[0], XY[1],
							MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1],
							releasedMapIndex, false, col));
					GameMap.mapData[releasedMapIndex] = (short) (MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1]);
					// Type 108 is paid for with one TomatoNum, which is saved at once; every other
					// type costs its HeroPrice in SunNum.
					if (GameMap.mapData[releasedMapIndex] == 108) {
						MyGameCanvas.TomatoNum--;
						MyGameCanvas.mySql.updateData(1, "TomatoNum",
								"" + MyGameCanvas.TomatoNum);
					} else {
						MyGameCanvas.SunNum -= MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[selectHero]];
					}



				// Starts the slot's cooldown from its total.
				switch (selectHero) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]] = MyGameCanvas.TotalJoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]];
					break;

				}
				}
					break;

				}

			}
		}
		// 拖动bubing结束
		/* 果实--农作物 */
		if (isTuoDong && !isWartering && !isSelectChanzi) {
			isTuoDong = false;
			releasedMapIndex = map.getMapIndex(x, y);
			if (zaobingtiaojian(x, y, releasedMapIndex)) {
				int[] XY = getXY(releasedMapIndex);
				// 铺兵
				switch (MyGameCanvas.JoinHero[selectHero]) {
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
				case 14: {byte col = 0;
					for (int i = 0; i < kuangches.size(); i++) {
						Kuangche kuangche = kuangches.elementAt(i);
						if (GameHit.hit2(x - 4, y - 4, 8, 8, kuangche.x - 36,
								kuangche.y - 36, 72, 72)) {
							kuangche.type = MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1];
							col = (byte) kuangche.col;
							break;
						}
					}
					sprites.addElement(new Sprite(XY[0], XY[1],
							MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1],
							releasedMapIndex, false, col));
					GameMap.mapData[releasedMapIndex] = (short) (MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1]);
					if (GameMap.mapData[releasedMapIndex] == 108) {
						MyGameCanvas.TomatoNum--;
						MyGameCanvas.mySql.updateData(1, "TomatoNum",
								"" + MyGameCanvas.TomatoNum);
					} else {
						MyGameCanvas.SunNum -= MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[selectHero]];
					}
				
				switch (selectHero) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]] = MyGameCanvas.TotalJoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]];
					break;

				}
				}
					break;

				}

			}
		} else if (!isWartering && !isTuoDong && !isSelectChanzi) { // 拾取阳光
			// Without a drag, watering or shovel, the first sun item within a 70×70 box around the
			// release is sent to the counter, and the handler stops there.
			for (int i = 0; i < items.size(); i++) {
				Item item = items.elementAt(i);
				if (GameHit.hit2(x - 2, y - 2, 4, 4, item.x - 50, item.y - 35,
						70, 70)) {
					item.GoToSun();
					item.isGotoSun = true;
					return;
				}
			}
		} else if (isWartering && !isTuoDong && !isSelectChanzi) {
			// Watering applies to the first sprite on the cell whose code is in 100–189 and that
			// is not already being watered; it costs one WarteringNum, saved at once.
			isWartering = false;
			releasedMapIndex = map.getMapIndex(x, y);
			getXY(releasedMapIndex);
			leafX = -170;
			leafY = -445;
			if (GameMap.mapData[releasedMapIndex] >= 100
					&& GameMap.mapData[releasedMapIndex] < 190) {
				for (int i = 0; i < sprites.size(); i++) {
					Sprite sprite = sprites.elementAt(i);
					//释放浇水时状态不为浇水,添加状态//
					if (sprite.mapIndex == releasedMapIndex
							&& !sprite.isWatteringStatus) {
						sprite.isWatteringStatus = true;
						//当状态为丝瓜子时，切换状态记录
						if (sprite.type==105){
							sprite.STATUS_LAST = sprite.curStatus;
						}
						sprite.setStatus(69);
						sprite.isFirstAttact = false;
						MyGameCanvas.WarteringNum--;
						MyGameCanvas.mySql.updateData(1, "WarteringNum",
								"" + MyGameCanvas.WarteringNum);
						MyGameCanvas.sound.playSound(13);
						return;
					}

				}
			}
		}
		// 铲除植物
		if (isSelectChanzi && !isTuoDong && !isWartering && !isDianji) {
			// Shovelling works only inside the board rectangle 144<x<795, 68<y<428; a release
			// outside keeps the shovel selected.
			if (x>144 && y>68 && x<795 && y<428){
				isSelectChanzi = false;
				releasedMapIndex = map.getMapIndex(x, y);
				int[] XY = getXY(releasedMapIndex);
				if (GameMap.mapData[releasedMapIndex] >= 100
						&& GameMap.mapData[releasedMapIndex] < 190) {
					for (int i = 0; i < sprites.size(); i++) {
						Sprite sprite = sprites.elementAt(i);
						if (sprite.mapIndex == releasedMapIndex) {
							effect.addEffect(XY[0], XY[1], GameEffect.EFFECT_JINENG_铲子);
							sprite.setStatus(19);
							// The cell is freed, but for a sprite that rode a cart it is marked -2
							// instead, and the cart whose col matches loses its type.
							GameMap.mapData[releasedMapIndex] = -1;
							if (sprite.InKuangcheNum > 0) {
								GameMap.mapData[map.getMapIndex(x, y)] = -2;
								for (int k = 0; k < kuangches.size(); k++) {
									Kuangche kuangche = kuangches.elementAt(k);
									if (sprite.InKuangcheNum==kuangche.col){
										kuangche.type = -2;
									}
								}
								sprite.InKuangcheNum = 0;
							}
							// When item 2 has been bought, removing a sprite drops an Item above
							// the release point.
							if (MyGameCanvas.isItemPayed[2]) {
								MyGameCanvas.sound.playSound(20);
								items.addElement(new Item(x, y - 50, 300, 1));
							}
							return;
						}
					}
				}
			}

		}
		// 五关卡 拖动
		if (!isWartering && !isSelectChanzi) {
			// Only missions 30–44 use cart snapping: the selected cart's y is moved to a fixed
			// value for whichever 72-pixel band (72 to 432) it sits in.
			if (MyGameCanvas.CurMission>=30 && MyGameCanvas.CurMission <=44){
			for (int i = 0; i < kuangches.size(); i++) {
				Kuangche kuangche = kuangches.elementAt(i);
				System.out.println("Kuangche" + i + "  :" + kuangche.isSelected);
				if (kuangche.isSelected){
					if (kuangche.y>=72 && kuangche.y<144){
						kuangche.y = 11 / GameMap.mapSize[0] * 72 - 4
								+ 36 ;
					}else if (kuangche.y>=144 && kuangche.y<216){
						kuangche.y = 22 / GameMap.mapSize[0] * 72 - 4
								+ 36 ;
					}else if (kuangche.y>=216 && kuangche.y<288){
						kuangche.y = 33 / GameMap.mapSize[0] * 72 - 4
								+ 36 ;
					}else if (kuangche.y>=288 && kuangche.y<360){
						kuangche.y = 44 / GameMap.mapSize[0] * 72 - 4
								+ 36 ;
					}else if (kuangche.y>=360 && kuangche.y<432){

						kuangche.y = 55 / GameMap.mapSize[0] * 72 - 4
								+ 36 ;
					}
					// After snapping, the cart's cell gets its type and every sprite with the same
					// cart col moves to that cell; then all carts are deselected.
					kuangche.initMapIndex(kuangche.x, kuangche.y);
					int mapIndex = map.getMapIndex(kuangche.x, kuangche.y);
					GameMap.mapData[mapIndex] = (short) kuangche.type;
					for (int j = 0; j < sprites.size(); j++) {
						Sprite sprite = sprites.elementAt(j);
						if (sprite.InKuangcheNum == kuangche.col) {

							sprite.mapIndex = mapIndex;
						}
					}
					for (int k = 0; k < kuangches.size(); k++) {
						kuangches.elementAt(k).isSelected = false;
					}
					break;
				}
				}
			}

		}
		if (isSelectLiuLian) {
			isSelectLiuLian = false;

			if (LiuLianSprite.curStatus == 9) {
				LiuLianSprite.setStatus(10);
			} else if (LiuLianSprite.curStatus == 69) {
				LiuLianSprite.setStatus(10);
			}
		}
		// A throw needs a swipe right and up by more than 20 pixels: pressing at (100,300) and
		// releasing at (130,270) gives +30 and −30, so the grabbed enemy is thrown from its
		// current x.
		if (isSelectSkill[1] ) {
			ThrowUpX = x;
			ThrowUpY = y;
			if (ThrowUpX - ThrowDownX > 20 && ThrowUpY - ThrowDownY < -20) {
				MyGameCanvas.sound.playSound(3);
				ThrowingEnemy.isThrowStatus = false;
				ThrowingEnemy.isThrowedStatus = true;
				ThrowingEnemy.InitX = ThrowingEnemy.x;
				ThrowDownX = 0;
				ThrowDownY = 0;
				ThrowUpX = 0;
				ThrowUpY = 0;
			}

		}
		// The lightning skill deals 9999 damage to the first enemy whose coxBox contains the
		// release, and the handler then returns.
		if (isSelectSkill[2]) {
			for (int i = 0; i < enemys.size(); i++) {
				Enemy enemy = enemys.elementAt(i);
				if (GameHit.hit(x - 2, y + 2, 4, -4, enemy.x + enemy.coxBox[0],
						enemy.y + enemy.coxBox[1], enemy.coxBox[2],
						enemy.coxBox[3])) {
					enemy.InjureEnemy(9999, 4, true, null);
					return;
				}
			}
		}
		// Cleared before the menu hit test, so tapping a slot below sets it again, while any other
		// release disarms it.
		isDianji = false;

		int[][] RectGame = {
		{ 740, 0, 60, 60 },
		{ 305, 420, 50, 50 },
		{ 415, 420, 70, 70 }, { 505, 420, 70, 70 },
		{ 595, 420, 70, 70 }, { 710, 405, 80, 80 },
		/* 调度部分 */
		{ 0, 50, 100, 70 }, { 0, 120, 100, 70 },
		{ 0, 190, 100, 70 }, { 0, 260, 100, 70 },
		{ 0, 330, 100, 70 }, { 0, 400, 100, 70 },
		{210,410,80,70},
		};
		// pointMenu is reset here; the index from GameFunction.getPoint is kept in a local.
		MyGameCanvas.pointMenu = -1;
		int point = GameFunction.getPoint(RectGame, x, y);

		switch (point) {

			case 0:
				// The button for state 3 is ignored while a thrown enemy is still in flight.
				if (ThrowingEnemy == null || (ThrowingEnemy != null &&!
						ThrowingEnemy.isThrowedStatus)) {
					MyGameCanvas.setST((byte) 3);
				}
				break;
			case 2:
				// Each skill button charges its SkillMoney from Money and saves the balance; skill
				// 0 clears the other two, while skills 1 and 2 clear only each other and restart
				// SkillTime.
				if (!isSelectSkill[0] && !isTuoDong &&
						MyGameCanvas.Money >= MyGameCanvas.SkillMoney[0]) {
					isSelectSkill[0] = true;
					isSelectSkill[1] = false;
					isSelectSkill[2] = false;

					MyGameCanvas.Money = MyGameCanvas.Money
							- MyGameCanvas.SkillMoney[0];

					MyGameCanvas.mySql.updateData(1, "Money", ""+MyGameCanvas.Money);

				}
				break;
			case 3:
				if (!isSelectSkill[1] && !isTuoDong &&
						MyGameCanvas.Money >= MyGameCanvas.SkillMoney[1]) {
					SkillTime = TotalSkillTime;
					isSelectSkill[1] = true;
					isSelectSkill[2] = false;

					MyGameCanvas.Money = MyGameCanvas.Money
							- MyGameCanvas.SkillMoney[1];

					MyGameCanvas.mySql.updateData(1, "Money", ""+MyGameCanvas.Money);

				}
				break;
			case 4:
				if (!isSelectSkill[2] && !isTuoDong &&
						MyGameCanvas.Money >= MyGameCanvas.SkillMoney[2]) {
					SkillTime = TotalSkillTime;
					isSelectSkill[2] = true;
					isSelectSkill[1] = false;

					MyGameCanvas.Money = MyGameCanvas.Money
							- MyGameCanvas.SkillMoney[2];

					MyGameCanvas.mySql.updateData(1, "Money", ""+MyGameCanvas.Money);

				}
				break;
			case 5:
				// The shovel button works once CurPreMission is 5 or more; it toggles the shovel
				// off, or on only while ChanziNum is above zero.
				if (MyGameCanvas.CurPreMission >=ChanziMission){
					if (isSelectChanzi){
						isSelectChanzi = false;
					}else if(!isSelectChanzi && MyGameCanvas.ChanziNum>0){
					isSelectChanzi = true;
				   }
				}
				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				if (!isDianji && MyGameCanvas.JoinHero[point - 6] >= 0) {
					// A slot holding unit 6 can be armed only while TomatoNum is above zero.
					if (MyGameCanvas.JoinHero[point - 6] !=6 ||
							(MyGameCanvas.JoinHero[point - 6] ==6 && MyGameCanvas.TomatoNum>0)) {
						selectHero = point - 6;
						isDianji = true;
					}
				}
				break;
			default:
				break;

		}

	}


	public void pointerReleased_SelectHero(int x, int y) {
		// Indices 0-14 form a five-by-three grid, 15-20 are the six column slots that map to
		// JoinHero[0..5], and 21 is the button handled in case 21.
		int[][] mainHeroSelectMenuRect = new int[][] {
				{ 145, 215, 90, 70 }, { 235, 215, 90, 70 },
				{ 325, 215, 90, 70 }, { 415, 215, 90, 70 },
				{ 505, 215, 90, 70 }, { 145, 285, 90, 70 },
				{ 235, 285, 90, 70 }, { 325, 285, 90, 70 },
				{ 415, 285, 90, 70 }, { 505, 285, 90, 70 },
				{ 145, 355, 90, 70 }, { 235, 355, 90, 70 },
				{ 325, 355, 90, 70 }, { 415, 355, 90, 70 },
				{ 505, 355, 90, 70 }, { 0, 50, 100, 70 }, { 0, 120, 100, 70 },
				{ 0, 190, 100, 70 }, { 0, 260, 100, 70 }, { 0, 330, 100, 70 },
				{ 0, 400, 100, 70 }, { 630, 365, 140, 70 } };
		int mainHeroIndex = GameFunction.getPoint(mainHeroSelectMenuRect, x, y);
		MyGameCanvas.pointMenu = -1;
		switch (mainHeroIndex) {
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
			// Drops the drag without assigning if KuangIndex already sits in any slot, so a hero
			// never takes two slots. For example, dragging 4 onto slot 2 while slot 0 already
			// holds 4 only resets the drag.
			if (isSelectTuoDong && MyGameCanvas.JoinHero[mainHeroIndex - 15] >= -1) {
				for (int k = 0; k < MyGameCanvas.JoinHero.length; k++) {
					if (MyGameCanvas.JoinHero[k] == KuangIndex) {
						MyGameCanvas.pointMenu = -1;
						selectHeroX = selectHeroY = -200;
						isSelectTuoDong = false;
						return;
					}
				}
				MyGameCanvas.JoinHero[mainHeroIndex - 15] = KuangIndex;
			}
			break;
		case 21:
			MyGameCanvas.setST((byte) 7);
			break;
		}
		// Every path that doesn't return ends the drag here, whether or not anything was assigned.
		selectHeroX = selectHeroY = -200;
		isSelectTuoDong = false;
	}

	public void pointerReleased_Teach(int x, int y) {
		// Cleared on every release, so a press-held state never outlives the touch.
		isbaiguang = false;
		isPressingSkillLightning = false;
		// Tests a 4x4 box around the touch against a 70x70 box whose corner lies 50 left of and 35
		// above item 0.
		if (SunDownTime > 23 && MyGameCanvas.CurMission == 0
				&& MyGameCanvas.TeachStep == 0 && items.elementAt(0) != null
				&& GameHit.hit2(x - 2, y - 2, 4, 4,
						items.elementAt(0).x - 50, items.elementAt(0).y - 35,
						70, 70)) {
			items.elementAt(0).GoToSun();
			items.elementAt(0).isGotoSun = true;
			MyGameCanvas.TeachStep = 10;
		} else {
			// In this step a drag can only be dropped on cell 36. Any other cell, or a failed
			// zaobingtiaojian check, places nothing, and isTuoDong is cleared either way.
			if (isTuoDong && !isWartering && !isSelectChanzi
					&& MyGameCanvas.TeachStep == 20) {
				isTuoDong = false;
				releasedMapIndex = map.getMapIndex(x, y);
				if (zaobingtiaojian(x, y, releasedMapIndex)
						&& releasedMapIndex == 36) {
					int[] pos = GameEngine.getXY(releasedMapIndex);
					switch (MyGameCanvas.JoinHero[selectHero]) {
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
						sprites.addElement(new Sprite(pos[0], pos[1],
								MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1],
								releasedMapIndex, false, (byte) 0));
						// The watering and shovel branches treat a mapData value in [100,190) as a
						// cell holding a sprite.
						GameMap.mapData[releasedMapIndex] = (short) MyGameCanvas.SpriteShunxun[MyGameCanvas.JoinHero[selectHero]][1];
						MyGameCanvas.SunNum -= MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[selectHero]];
						MyGameCanvas.TeachStep = 30;
						switch (selectHero) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
							MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]] = MyGameCanvas.TotalJoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]];
							break;
						}
						break;
					}
				}
			} else if (isWartering && !isTuoDong && !isSelectChanzi
					&& MyGameCanvas.TeachStep == 80) {
				isWartering = false;
				releasedMapIndex = map.getMapIndex(x, y);
				// The returned position is not used; leafX and leafY are parked at fixed values
				// whatever the cell.
				getXY(releasedMapIndex);
				leafX = -170;
				leafY = -445;
				if (releasedMapIndex == 36
						&& GameMap.mapData[releasedMapIndex] >= 100
						&& GameMap.mapData[releasedMapIndex] < 190) {
					for (int i = 0; i < sprites.size(); i++) {
						Sprite spr = sprites.elementAt(i);
						// Waters the first sprite on the cell that is not already being watered,
						// then returns so that no later branch runs on this release.
						if (spr.mapIndex == releasedMapIndex && !spr.isWatteringStatus) {
							spr.isWatteringStatus = true;
							spr.setStatus(69);
							spr.isFirstAttact = false;
							MyGameCanvas.TeachStep = 81;
							SoundPlayerUtil.playSound(13);
							return;
						}
					}
				}
			}

			if (isSelectSkill[1] && MyGameCanvas.TeachStep == 84) {
				ThrowUpX = x;
				ThrowUpY = y;
				// The swipe must end more than 20 to the right of and more than 20 above the
				// press. Down (100,300) and up (130,270) give +30 and -30, so the enemy is thrown.
				if (ThrowUpX - ThrowDownX > 20 && ThrowUpY - ThrowDownY < -20) {
					SoundPlayerUtil.playSound(3);
					ThrowingEnemy.isThrowStatus = false;
					ThrowingEnemy.isThrowedStatus = true;
					// The enemy's current x becomes its starting point for the throw.
					ThrowingEnemy.InitX = ThrowingEnemy.x;
					ThrowDownX = 0;
					ThrowDownY = 0;
					ThrowUpX = 0;
					ThrowUpY = 0;
				}
			}

			if (isSelectChanzi && MyGameCanvas.CurMission == 5
					&& MyGameCanvas.TeachStep == 220) {
				isSelectChanzi = false;
				releasedMapIndex = map.getMapIndex(x, y);
				int[] pos = GameEngine.getXY(releasedMapIndex);
				if (GameMap.mapData[releasedMapIndex] >= 100
						&& GameMap.mapData[releasedMapIndex] < 190) {
					for (int i = 0; i < sprites.size(); i++) {
						Sprite spr = sprites.elementAt(i);
						if (spr.mapIndex == releasedMapIndex) {
							effect.addEffect(pos[0], pos[1], GameEffect.EFFECT_JINENG_铲子);
							// Status 19 is the marker runDead uses to remove the sprite; setting
							// mapData to -1 frees the cell.
							spr.setStatus(19);
							GameMap.mapData[releasedMapIndex] = -1;
							// Saves 260 but keeps 1000 in memory, so the stored step and the live
							// step differ from here on.
							MyGameCanvas.TeachStep = 260;
							MyGameCanvas.mySql.updateData(1, "TeachStep",
									MyGameCanvas.TeachStep + "");
							MyGameCanvas.TeachStep = 1000;
							return;
						}
					}
				}
			}
			int[][] RectGame = new int[][] { 
					{ 0, 290, 800, 120 },
					{ 0, 0, 0, 0 }, {415,420,70,70}, {505,420,70,70}, {595,420,70,70}, {710, 405, 80, 80}, 
					{ 0, 50, 100, 70 }, { 0, 120, 100, 70 }, { 0, 190, 100, 70 },
					{ 0, 260, 100, 70 }, { 0, 330, 100, 70 }, { 0, 400, 100, 70 }, 
					{ 210, 410, 80, 70 }};
			MyGameCanvas.pointMenu = -1;
			int point = GameFunction.getPoint(RectGame, x, y);
			switch (point) {
			// The wide band at index 0 advances whichever step is waiting for a tap. Some steps
			// only move to the next step, while others save a later step and then set the live
			// value to 1000.
			case 0:
				if (MyGameCanvas.TeachStep == 10) {
					MyGameCanvas.TeachStep = 20;
				} else if (MyGameCanvas.TeachStep == 30) {
					MyGameCanvas.TeachStep = 40;
				} else if (MyGameCanvas.TeachStep == 50) {
					MyGameCanvas.TeachStep = 60;
				} else if (MyGameCanvas.TeachStep == 100) {
					MyGameCanvas.TeachStep = 200;
					MyGameCanvas.mySql.updateData(1, "TeachStep",
							MyGameCanvas.TeachStep + "");
					MyGameCanvas.TeachStep = 1000;
				} else if (MyGameCanvas.TeachStep == 110) {
					MyGameCanvas.TeachStep = 120;
				} else if (MyGameCanvas.TeachStep == 200) {
					MyGameCanvas.TeachStep = 206;
					MyGameCanvas.mySql.updateData(1, "TeachStep",
							MyGameCanvas.TeachStep + "");
					MyGameCanvas.TeachStep = 1000;
				} else if (MyGameCanvas.TeachStep == 205) {
					MyGameCanvas.TeachStep = 220;
					MyGameCanvas.mySql.updateData(1, "TeachStep",
							MyGameCanvas.TeachStep + "");
					MyGameCanvas.TeachStep = 1000;
				} else if (MyGameCanvas.TeachStep == 210) {
					MyGameCanvas.TeachStep = 260;
					MyGameCanvas.mySql.updateData(1, "TeachStep",
							MyGameCanvas.TeachStep + "");
					MyGameCanvas.TeachStep = 1000;
				} else if (MyGameCanvas.TeachStep == 250) {
					MyGameCanvas.TeachStep = 310;
					MyGameCanvas.mySql.updateData(1, "TeachStep",
							MyGameCanvas.TeachStep + "");
					MyGameCanvas.TeachStep = 1000;
				} else if (MyGameCanvas.TeachStep == 300) {
					MyGameCanvas.TeachStep = 1000;
					MyGameCanvas.mySql.updateData(1, "TeachStep",
							MyGameCanvas.TeachStep + "");
				}
				break;
			case 2:
				if (!isSelectSkill[0] && !isTuoDong && MyGameCanvas.TeachStep == 180) {
					isSelectSkill[0] = true;
					isSelectSkill[1] = false;
					isSelectSkill[2] = false;
					MyGameCanvas.TeachStep = 200;
					// The saving happens only the first time; after that the flag is 1 and only
					// the in-memory step changes.
					if (MyGameCanvas.isFirstPlayMission2 == 0) {
						MyGameCanvas.isFirstPlayMission2 = 1;
						MyGameCanvas.mySql.updateData(1, "TeachStep",
								MyGameCanvas.TeachStep + "");
						MyGameCanvas.mySql.updateData(1, "isFirstPlayMission2",
								MyGameCanvas.isFirstPlayMission2 + "");
					}
				}
				break;
			case 3:
				if (!isSelectSkill[1] && !isTuoDong && MyGameCanvas.TeachStep == 82) {
					// Both skill branches restart the skill timer and clear the other skill's
					// flag.
					SkillTime = TotalSkillTime;
					isSelectSkill[1] = true;
					isSelectSkill[2] = false;
					MyGameCanvas.TeachStep = 84;
					scaleSkillTeach = 0;
				}
				break;
			case 4:
				if (!isSelectSkill[2] && !isTuoDong && MyGameCanvas.TeachStep == 120) {
					SkillTime = TotalSkillTime;
					isSelectSkill[2] = true;
					isSelectSkill[1] = false;
					MyGameCanvas.TeachStep = 130;
					scaleSkillTeach = 0;
				}
				break;
			case 5:
				// Entering step 220 here arms the shovel branch above for the next release.
				if (MyGameCanvas.CurMission == 5
						&& MyGameCanvas.TeachStep == 210) {
					MyGameCanvas.TeachStep = 220;
					isSelectChanzi = true;
				}
				break;
			}
		}
	}

	/**
	 * Once a mission, when item 3 is paid and ChubingTime equals 2, adds one bullet per row at x
	 * 130, with y = i*72+58 (130 for i=1 up to 418 for i=5).
	 */
	void runChe() {
		if (MyGameCanvas.isItemPayed[3] && ChubingTime == 2 && !isCheOut) {
			isCheOut = true;
			for (int i = 1; i <= 5; i++) {
				bullets.addElement(new Bullet(
						130,
						i
								* 72
								- 4
								+ 72
								- 10, 239, 999,
						false));
			}
			return;
		}
	}

	void runChubing() {
		// The spawn clock freezes while TeachStep holds any of these values, and no spawn is checked,
		// so enemies wait until the player completes that step.
		if (MyGameCanvas.TeachStep != 0
				&& MyGameCanvas.TeachStep != 10
				&& MyGameCanvas.TeachStep != 20
				&& MyGameCanvas.TeachStep != 30
				&& MyGameCanvas.TeachStep != 50
				&& MyGameCanvas.TeachStep != 60
				&& MyGameCanvas.TeachStep != 100
				&& MyGameCanvas.TeachStep != 110
				&& MyGameCanvas.TeachStep != 120
				&& MyGameCanvas.TeachStep != 130
				&& MyGameCanvas.TeachStep != 150
				&& MyGameCanvas.TeachStep != 160
				&& MyGameCanvas.TeachStep != 180
				&& MyGameCanvas.TeachStep != 200
				&& MyGameCanvas.TeachStep != 205
				&& MyGameCanvas.TeachStep != 210
				&& MyGameCanvas.TeachStep != 220
				&& MyGameCanvas.TeachStep != 250
				&& MyGameCanvas.TeachStep != 300) {
			ChubingTime++;
		} else {
			return;
		}
		for (int i = 0; i < CurChubing.length; i++) {
			if (ChubingTime == CurChubing[i][1]) {
				// Enemies start at x 840; runDead removes left-facing ones once they reach x 820
				// or more.
				enemys.addElement(new Enemy(840, CurChubing[i][0]));
				MyGameCanvas.EnemyNum++;
			}
		}

	}

	/**
	 * Removes enemies with status 19 or at x 820 or more while isLeft, sprites with status 19,
	 * bullets with status 19 or past x 800, and items that have shrunk to nothing or outlived
	 * TotalExistTime.
	 */
	public void runDead() {
		for (int i = 0; i < enemys.size(); i++) {
			Enemy enemy = enemys.elementAt(i);
			if (enemy.curStatus == 19 || (enemy.x >= 820 && enemy.isLeft)) {
				enemys.removeElementAt(i--);
			}
		}
		for (int i = 0; i < sprites.size(); i++) {
			Sprite sprite = sprites.elementAt(i);
			if (sprite.curStatus == 19) {
				sprites.removeElementAt(i--);
			}
		}
		for (int i = 0; i < bullets.size(); i++) {
			Bullet bullet = bullets.elementAt(i);
			if (bullet.curStatus == 19 || bullet.x > 800) {
				bullets.removeElementAt(i--);
			}
		}
		for (int i = 0; i < items.size(); i++) {
			Item item = items.elementAt(i);
			if (item.ScaleSun <= 0 || item.ExistTime >= item.TotalExistTime) {
				items.removeElementAt(i--);
			}
		}
	}

	void runDiaoKapian() {
		if (MyGameCanvas.gameStatus != 7)
			return;
		ZhangaiwuNum();
		// Scans from the newest enemy backwards and takes the first one whose type is below 90. If
		// none matches, the previous coordinates are kept.
		for (int i = enemys.size() - 1; i >= 0; i--) {
			Enemy ei = enemys.elementAt(i);
			if (ei.type < 90) {
				DiaokapianX = ei.x;
				DiaokapianY = ei.y;
				break;
			}
		}

	}

	/**
	 * Spawning runs first so runChe sees the updated ChubingTime, and runDead runs after every
	 * move so the win-or-lose check sees only the entities left at the end of the tick.
	 */
	public void runGame() {
		runChubing();
		runChe();
		runDiaoKapian();
		runSprite();
		runHero();
		runSkill();
		runLightning();
		runWU();
		runDead();
		runSunDown();
		runWinOrLose();
	}

	void runHero() {
		for (int i = 0; i < MyGameCanvas.JoinHero.length; i++) {
			// A slot value of -1 or below means the slot is empty and is skipped; each hero's
			// cooldown goes down by one per tick until it reaches zero.
			if (MyGameCanvas.JoinHero[i] > -1
					&& MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[i]] > 0) {
				MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[i]]--;
			}
		}
	}

	void runLightning() {
		// Counts ticks only while the press lasts; releases clear the flag but leave this count as
		// it is.
		if (isPressingSkillLightning) {
			MovingLightingTime++;
		}
	}

	

	/**
	 * YiPingX runs 0, -3, …, -21 on the leftward pass and only crosses -21 once, so each mission's
	 * group spawns a single time per intro. The check sees the value from the previous frame,
	 * because runPrePlay calls this method before moving the pan.
	 */
	public void runPreEnemy(){
		// The mission number picks the roster; the third Enemy argument selects the enemy type.
		// Missions 0 to 44 all spawn a group, and any other mission falls to default and spawns
		// nothing.
		switch (MyGameCanvas.CurMission) {
		case 0:
				if(YiPingX==-21&&leftOrRight==-1){
					enemys.addElement(new Enemy(GameRandom.result(870, 920), GameRandom.result(130, 420),6));
					enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),4));
					enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),3));
				}
				break;
		case 1:
		case 2:
		case 3:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(870, 920), GameRandom.result(130, 420),6));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),2));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),3));
			}
			break;
		case 4:
		case 5:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(870, 920), GameRandom.result(130, 420),6));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),2));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),5));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),3));
			}
			break;
		case 6:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(870, 920), GameRandom.result(130, 420),6));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),2));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),4));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),3));
			}
			
			break;
		case 7:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(870, 920), GameRandom.result(130, 420),6));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),2));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),4));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),5));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),3));
			}
			break;
		case 8:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),1));
				enemys.addElement(new Enemy(GameRandom.result(870, 920), GameRandom.result(130, 420),6));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),2));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),4));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),5));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),3));
			}

			break;
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),1));
				enemys.addElement(new Enemy(GameRandom.result(870, 920), GameRandom.result(130, 420),6));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),2));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),4));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),5));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),3));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),7));
			}
			break;
		case 15:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),10));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),12));
			}
			break;
		case 16:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),10));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),12));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),11));
			}
			break;
		case 17:
		case 18:
		case 19:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),10));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),12));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),11));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),13));
			}
			break;
		case 20:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),10));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),12));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),11));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),13));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),14));
			}
			break;
		case 21:
		case 22:
		case 23:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),10));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),12));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),11));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),13));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),14));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),15));
			}
			break;
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),10));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),12));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),11));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),13));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),14));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),15));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),16));
			}
			break;
		case 30:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 21));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),20));
				
			}
			break;
		case 31:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 21));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),20));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),22));
			}
			break;
		case 32:
		case 33:
		case 34:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 21));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 20));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 22));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 24));
			}
			break;
			
		case 35:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 21));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 20));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 22));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 24));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 25));
			}
			break;
		case 36:
		case 37:
		case 38:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 21));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 20));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 22));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),24));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),25));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),23));
			}
			break;
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
			if(YiPingX==-21&&leftOrRight==-1){
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 21));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 20));
				enemys.addElement(new Enemy(GameRandom.result(850, 920),GameRandom.result(130, 420), 22));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),24));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),25));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),23));
				enemys.addElement(new Enemy(GameRandom.result(850, 920), GameRandom.result(130, 420),26));
			}
			break;
			
		default:
			
			break;
		}
		
		
		// Every enemy, including any spawned this frame, is run once per intro frame, because
		// runSprite does not run during the intro.
		for(int i=0;i<enemys.size();i++){
			enemys.elementAt(i).run();
		}
	}
	
	/**
	 * Example pan from 0: 38 leftward frames reach -114, which is held for 100 frames. Then 75
	 * rightward frames overshoot to 111, clamped to 110 and held for 40 frames. Then 37 frames
	 * reach -1, which is clamped to 0 and starts phase 2.
	 */
	public void runPrePlay(){
		runPreEnemy();
		if (YiPingX >= -114 && leftOrRight==-1) {
			YiPingX -= 3;
			// While holding, each frame still steps by 3 past the limit and is clamped back, so
			// the position stays put while PreStopTime counts up.
			if (YiPingX <= -114) {
				YiPingX = -114;
				PreStopTime++;
				if (PreStopTime >= 100) {
					leftOrRight = 1;
					PreStopTime = 0;
				}
			}
		}else if (YiPingX <= 110 && leftOrRight==1) {
			YiPingX += 3;

			if (YiPingX >= 110) {
				YiPingX = 110;
				PreStopTime++;
				if (PreStopTime >= 40) {
					leftOrRight = 0;
					PreStopTime = 0;
				}
			}
		} else if (YiPingX >= 0 && leftOrRight==0) {
			YiPingX -= 3;
			if (YiPingX <= 0) {
				YiPingX = 0;
				leftOrRight = 2;
			}
		}
		// The offsets close in on 0 from both sides: PrePlayX and PrePlayY rise from below and
		// PrePlayY2 falls from above, each clamped at 0.
		if(leftOrRight==2){
			PrePlayX += 2;
			if (PrePlayX >= 0)
				PrePlayX = 0;
			PrePlayY += 2;
			if (PrePlayY >= 0)
				PrePlayY = 0;
			PrePlayY2 -= 2;
			if (PrePlayY2 <= 0)
				PrePlayY2 = 0;
		}
		
		if (PrePlayX >= 0) {
			WaitTime++;
			if (WaitTime >= 40) {

				// In mission 5 before tutorial step 240, a type-103 sprite is placed on tile 26.
				// Setting mapData[26] marks the tile as taken, so zaobingtiaojian, which needs
				// mapData of -1 or less, refuses to place a hero there.
				if(MyGameCanvas.CurMission==5&&MyGameCanvas.TeachStep<240){
					int[] mapxy = getXY(26);
					sprites.addElement(new Sprite(mapxy[0], mapxy[1], 103, 26, true, (byte) 0));
					GameMap.mapData[26]=103;							
				}

				
				MyGameCanvas.setST((byte) 7);
				// Iterates backward so that removing an element does not shift an unvisited one
				// into the current index. Enemies of type 90 or more survive into play.
				for(int i=enemys.size()-1;i>=0;i--){
					if(enemys.elementAt(i).type>=90)continue;
					
					enemys.removeElementAt(i);
				}
				// Cleared so that a later intro waits the full 40 frames again.
				WaitTime = 0;
				return;
			}

		
		}
		
		
	}
	
	/**
	 * Skill 0 runs on its own 40-frame counter, while skills 1 and 2 share the SkillTime
	 * countdown.
	 */
	void runSkill(){
		if(isSelectSkill[1]||isSelectSkill[2]){
			SkillTime--;
		}
		if(isSelectSkill[0]){
			
			SkillTimeHuo++;
			// The modulo by 1 is always 0, so one type-2 effect is added on each of frames 1
			// through 19 at random coordinates.
			if(SkillTimeHuo%1==0&&SkillTimeHuo<20){
				effect.addEffect(GameRandom.result(150, 730),GameRandom.result(-250, 50), GameRandom.result(50, 430)
						, GameEffect.EFFECT_JINENG_火流星);
			}
			// On frame 22, every enemy at x of 800 or less is hit for 9999; enemies further right
			// are untouched.
			if(SkillTimeHuo==22){
				for(int i=0;i<enemys.size();i++){
					Enemy enemy = enemys.elementAt(i);
					if(enemy.x<=800){
						
						enemy.InjureEnemy(9999, 2, true, null);
					}
				}
			}
			if(SkillTimeHuo>=40){
				isSelectSkill[0]=false;
				
				SkillTimeHuo = 0;
			}
		}
		
		// Also clears the lightning press state, so neither timed skill outlives the shared
		// countdown.
		if(SkillTime<=0){
			SkillTime=TotalSkillTime;
			isSelectSkill[1]=false;isSelectSkill[2]=false;
			isPressingSkillLightning=false;MovingLightingTime=0;
		}
		// Skill 2 is applied before skill 1. If both are active, the skill 1 block runs last each
		// frame, so enemies end every frame with isThrowStatus true and isLightningStatus false.
		if(isSelectSkill[2]){
			for(int i=0;i<enemys.size();i++){
				Enemy enemy = enemys.elementAt(i);
				if(!enemy.isLightningStatus){
					enemy.isLightningStatus = true;
					enemy.isThrowStatus = false;
				}
			}
		}else if(!isSelectSkill[2]){
			for(int i=0;i<enemys.size();i++){
				Enemy enemy = enemys.elementAt(i);
				if(enemy.isLightningStatus){
					enemy.isLightningStatus = false;
				}
			}
		}
		// Skill 1 clears the lightning flag on every enemy it switches on, so the two statuses
		// never end a frame both set.
		if(isSelectSkill[1]){
			for(int i=0;i<enemys.size();i++){
				Enemy enemy = enemys.elementAt(i);
				if(!enemy.isThrowStatus){
					enemy.isThrowStatus = true;
					enemy.isLightningStatus = false;
				}
			}
		}else if(!isSelectSkill[1]){
			for(int i=0;i<enemys.size();i++){
				Enemy enemy = enemys.elementAt(i);
				if(enemy.isThrowStatus){
					enemy.isThrowStatus = false;
				}
			}
		}
	}
	
	void runSprite(){
		// tutorial steps that pause the game
		switch (MyGameCanvas.TeachStep) {
		// Each listed case falls through to the same return, so no object moves on these steps.
		case 50:
			
		case 80:
			
		case 82:
			
		case 100:
			
		case 110:
			
		case 120:
			
		case 130:
			
		case 150:
			
		case 160:
			
		case 180:
		case 200:
		case 205:
		case 250:
		case 300:
			return;	
		}

		// Objects update in a fixed order: sprites, enemies, bullets, items, kuangches. Each loop
		// re-reads size(), so an object appended while a loop runs is also updated in that same
		// frame.
		for(int i=0;i<sprites.size();i++){
			sprites.elementAt(i).run();
		}
		for(int i=0;i<enemys.size();i++){
			enemys.elementAt(i).run();
		}
		for(int i=0;i<bullets.size();i++){
			bullets.elementAt(i).run();
		}
		for(int i=0;i<items.size();i++){
			items.elementAt(i).run();
		}
		for(int i=0;i<kuangches.size();i++){
			kuangches.elementAt(i).run();
		}
		
	}
	
	/**
	 * In the tutorial missions the counter waits until TeachStep passes the mission's threshold.
	 * Mission 0 counts up to 300 while the step is 0, pauses, and resumes once the step reaches
	 * 100.
	 */
	void runSunDown(){
		switch (MyGameCanvas.CurMission) {
		case 0:
			if(MyGameCanvas.TeachStep==0&&SunDownTime<300){
				SunDownTime++;
			}else if(MyGameCanvas.TeachStep>=100){
				SunDownTime++;
			}
			break;
		case 1:
			if(MyGameCanvas.TeachStep>100)SunDownTime++;
			break;
		case 2:
			if(MyGameCanvas.TeachStep>200)SunDownTime++;
			break;
		case 4:
			if(MyGameCanvas.TeachStep>205)SunDownTime++;
			break;
		case 5:
			if(MyGameCanvas.TeachStep>220)SunDownTime++;
			break;
		case 30:
			if(MyGameCanvas.TeachStep>300)SunDownTime++;
			break;
		default:
			SunDownTime++;
			break;
		}
		

		// Drops happen at counts 20, 320, 620 and so on, never at 0. In mission 0 at step 0 the
		// counter stops at 300, so only the drop at 20 occurs.
		if(SunDownTime%300==20){
			// New items start at y -50 with a random x between 150 and 770.
			items.addElement(new Item(GameRandom.result(150, 770),-50,301,GameRandom.result(100,400),0));
		}
	}
	
	void runWU(){
		if(isWu){
			WuTime++;
			// Slides left 5 per frame and stops at the first value of 560 or less.
			if(WuX>560)WuX-=5;
			// From frame 500 to 599, alpha falls by 2 each frame, 200 in total, before InitWu
			// resets the fog at frame 600.
			if(WuTime>=500){
				AlphaWu-=2;
			}
			if(WuTime>=600){
				
				InitWu();
			}
		}
	}
	
	void runWinOrLose(){
		// Win is checked before Lose every frame.
		Win();
		Lose();
	}
	
	// whether the selected hero may be placed on the given map tile
	boolean zaobingtiaojian(int mx,int my,int mapIndex){
		// All of these must hold. The tile is free (mapData of -1 or less), and the point lies
		// strictly inside 144<mx<795 and 68<my<428, so mx=144 fails. There is enough sun for the
		// hero's price and its cooldown has run out. The tile's mapTiezhi is above 14, or equals
		// selectJoinHero, or the hero is 6 with tomatoes left. Hero 6 always needs TomatoNum above
		// 0.
		return (GameMap.mapData[mapIndex]<=-1&&mx>144&&my>68&&mx<795&&my<428
				&&MyGameCanvas.SunNum>=MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[selectHero]]
				&&MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]]<=0
				&&(GameMap.mapTiezhi[mapIndex]>14 ||
						(GameMap.mapTiezhi[mapIndex]<=14&&selectJoinHero==GameMap.mapTiezhi[mapIndex])
							||(GameMap.mapTiezhi[mapIndex]<=14&&selectJoinHero==6&&MyGameCanvas.TomatoNum>0))
				&&(selectJoinHero!=6||MyGameCanvas.TomatoNum>0));
	}
}
