/*
 * Runs the per-tick game logic and the touch-release handling for a board of map cells, where
 * heroes are placed, enemies spawn on a timeline, and bullets and items move. Entities live in
 * shared static Vectors. runGame advances them in a fixed order each tick and runDead drops the
 * finished ones. The release handlers read and change the same flags and lists, together with
 * static state in MyGameCanvas such as JoinHero, SunNum and TeachStep. pointerReleased_Teach only
 * accepts an action when TeachStep holds the value it expects, then moves TeachStep on, and
 * sometimes saves it through mySql.
 */
package com.me.haopu;

import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.SoundPlayerUtil;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.Item;
import com.me.role.Sprite;

import java.util.Vector;

public class GameEngine {
	/**
	 * Stays at -100 until runDiaoKapian copies an enemy's position into it and DiaokapianX.
	 */
	public static int DiaokapianY = -100;
	public static int DiaokapianX = -100;
	/**
	 * Shared by every handler and run step; runDead removes the elements whose removal condition
	 * is met.
	 */
	public static Vector<Sprite> sprites;
	public static Vector<Enemy> enemys;
	public static Vector<Bullet> bullets;
	public static Vector<Item> items;
	/**
	 * Each row is a spawn entry: [0] is passed to the Enemy constructor and [1] is the ChubingTime
	 * value at which that enemy is added.
	 */
	int[][] CurChubing;
	public static GameMap map;
	public static GameEffect effect;
	static boolean isSelectTuoDong;
	/**
	 * Reset to -200 on every release in pointerReleased_SelectHero.
	 */
	static int selectHeroX;
	static int selectHeroY;
	int SkillTime;
	int TotalSkillTime;

	int ChubingTime;

	/**
	 * Set on press; a release only throws it when the swipe rule in pointerReleased_Teach holds.
	 */
	Enemy ThrowingEnemy;
	int ThrowDownX;
	int ThrowDownY;
	int ThrowUpX;
	int ThrowUpY;
	/**
	 * Item 0 can only be collected on release once this is above 23.
	 */
	int SunDownTime;
	boolean isSelectChanzi;
	public boolean[] isSelectSkill;
	int selectHero;

	boolean isTuoDong;
	boolean isWartering;
	boolean isPressingSkillLightning;
	/**
	 * The value written into a JoinHero slot when a drag ends on that slot.
	 */
	int KuangIndex;

	float scaleSkillTeach;

	int leafX;
	int leafY;

	int MovingLightingTime;

	boolean isbaiguang;
	int releasedMapIndex;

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
							effect.addEffect(pos[0], pos[1], (byte) 3);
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
			int[][] mainHeroSelectMenuRect = new int[][] { 
					{ 0, 290, 800, 120 },
					{ 0, 0, 0, 0 }, {415,420,70,70}, {505,420,70,70}, {595,420,70,70}, {710, 405, 80, 80}, 
					{ 0, 50, 100, 70 }, { 0, 120, 100, 70 }, { 0, 190, 100, 70 },
					{ 0, 260, 100, 70 }, { 0, 330, 100, 70 }, { 0, 400, 100, 70 }, 
					{ 210, 410, 80, 70 }};
			MyGameCanvas.pointMenu = -1;
			int mainHeroIndex = GameFunction.getPoint(mainHeroSelectMenuRect, x, y);
			switch (mainHeroIndex) {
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
	 * While item 3 is paid and ChubingTime equals 2, adds one bullet per row at x 130, with y =
	 * i*72+58 (130 for i=1 up to 418 for i=5).
	 */
	void runChe() {
		if (MyGameCanvas.isItemPayed[3] && ChubingTime == 2) {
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
		// The spawn clock freezes while TeachStep holds any of these values, so enemies wait until
		// the player completes that step.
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
			Enemy ei = enemys.elementAt(i);
			if (ei.curStatus == 19 || (ei.x >= 820 && ei.isLeft)) {
				enemys.removeElementAt(i);
			}
		}
		for (int i = 0; i < sprites.size(); i++) {
			Sprite itemi = sprites.elementAt(i);
			if (itemi.curStatus == 19) {
				sprites.removeElementAt(i);
			}
		}
		for (int i = 0; i < bullets.size(); i++) {
			Bullet ei = bullets.elementAt(i);
			if (ei.curStatus == 19 || ei.x > 800) {
				bullets.removeElementAt(i);
			}
		}
		for (int i = 0; i < items.size(); i++) {
			Item ei = items.elementAt(i);
			if (ei.ScaleSun <= 0 || ei.ExistTime >= ei.TotalExistTime) {
				items.removeElementAt(i);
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
}
