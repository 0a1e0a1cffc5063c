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
import com.me.kbz.GameMap;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;
import com.me.role.Bullet;
import com.me.role.Enemy;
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

		int[] cxy = { MapX, MapY };
		return cxy;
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

		int[] cxy = { MapX, MapY };
		return cxy;
	}

	/**
	 * Sprites, then enemies, then bullets. The size is re-read on every pass, so anything appended
	 * during a check is also checked in the same frame.
	 */
	void CheckHit() {
		for (int i = 0; i < sprites.size(); i++) {
			Sprite temp = sprites.elementAt(i);
			temp.checkAttack();
		}
		for (int i = 0; i < enemys.size(); i++) {
			Enemy temp = enemys.elementAt(i);
			temp.checkAttack();
		}
		for (int i = 0; i < bullets.size(); i++) {
			Bullet temp = bullets.elementAt(i);
			temp.checkAttack();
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
			Enemy obj = enemys.elementAt(i);
			if (obj.x <= 0) {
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
			Enemy bul = enemys.elementAt(i);
			if (bul.type >= 90) {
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

}
