/*
 * Models one placed plant on the grid. Each tick, run() advances its animation through the motion
 * tables, rebuilds its hit boxes, and updates its watering, lightning and boss-hit timers.
 * checkAttack() scans GameEngine.enemys to lock a target and move the plant into an attack status,
 * and Kouxue() then acts on the release frame of that animation by adding bullets, effects or
 * direct damage. InjureSprite() applies incoming damage, death effects and map cleanup. Every
 * status change goes through setStatus(), which resets the frame index and reloads per-type art.
 * Shared state lives in GameEngine's lists and GameMap.mapData, and a plant riding a kuangche
 * follows that cart's y and frees the cell and cart on death.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.GameMath;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;

/**
 * Statuses come in pairs: idle 9 with attack 10, and 69 with attack 70. Status 19 marks death, and
 * both 19 and 8 are ignored by damage and targeting.
 */
public class Sprite extends GameInterface {

	/**
	 * Column of the kuangche this plant rides, matched against Kuangche.col; 0 means not riding.
	 * It is zeroed once the plant frees its cell.
	 */
	public byte InKuangcheNum;
	/** 是否已优先锁定普通敌人 */
	public boolean isFirstAttact;
	/** 葵花是否吐出阳光 */
	boolean isGetSun = false;
	/** 远程攻击在出手帧是否可触发 */
	boolean isYuanchengAtk;

	// 土豆
	boolean isdaitoukui;// 土豆音效是否可播放
	/** 闪电草声音 */
	boolean isShandiancaoSound;
	/** 冰地雷 */
	boolean isbingdilei;

	// 被BOSS1击中时
	int HitByBOSS1Time;
	/**
	 * While true, runisHitByBOSS1 counts HitByBOSS1Time up and clears this flag once the count
	 * passes 30, that is after 31 ticks.
	 */
	boolean isHitByBOSS1;

	/** 判断西红柿是否处于攻击状态 */
	boolean isSpriteAttack;

	/** 三叶草攻击时间 */
	int AttackTime;
	/** 浇水状态计时 */
	int WarteringTime, TotalWarteringTime;
	int LightningNum, TotalLightningNum;
	/**
	 * Ticks since creation, incremented first in run(); it picks the bolt frame in
	 * drawLightningPurpleLightning.
	 */
	int runTime;
	/**
	 * Set by checkAttack when a target is locked and never cleared afterwards, so it can still
	 * point to an enemy that has since died. runLightning and the unwatered lightning draws read
	 * it directly.
	 */
	Enemy eny;// 锁定的敌人

	/** 是否在浇花的状态 */
	public boolean isWatteringStatus;
	/**
	 * Uniform drawing scale passed to renderAnimPic2 in paint; it starts at 1.
	 */
	float Scale;
	/**
	 * Vertical offset added to both boxes in drawHitArea.
	 */
	int RoadLine;
	/**
	 * curStatus must be 9 before initData runs, since initData picks art by curStatus. initProp
	 * then fills hp, attack and reach. YNUM is the grid row times 8 and XNUM the column, both by
	 * integer division by the 72-pixel cell: x=150 and y=148 give XNUM 2 and YNUM (152/72)*8 = 16.
	 * Draw depth is YNUM+60-XNUM, so depth grows with row and shrinks with column.
	 */
	public Sprite(int x, int y, int type, int mapIndex, boolean isLeft,
			byte InKuangcheNum) {

		this.x = x;
		this.y = y;
		curStatus = 9;
		this.type = type;
		this.mapIndex = mapIndex;
		this.isLeft = isLeft;
		this.InKuangcheNum = InKuangcheNum;
		Scale = 1f;
		initData(type);
		initProp(type);
		isWatteringStatus = false;
		YNUM = (y + 4) / 72 * 8;

		XNUM = (x + 0) / 72;
	}

	/**
	 * attacker must not be null, because its type is read on both the death path and the survival
	 * path.
	 */
	public void InjureSprite(int attack1, int bulletAttackType, boolean isSkill,
			GameInterface attacker) {
		// Damage is ignored while injureTime is above 0, in status 19 or 8, or once hp is already
		// 0 or less, so a dead plant cannot die twice.
		if (injureTime > 0 || curStatus == 19 || curStatus == 8
				|| hp <= 0) {
			return;
		}
		// 植物被攻击时，有20%的攻击力浮动
		int result = GameRandom.result(attack1 - attack1 / 5, attack1 + attack1
				/ 5);
		// Damage varies around attack1 by a fifth using integer division: 50 gives
		// GameRandom.result(40, 60), while 4 gives 4/5 = 0 and so exactly 4. A negative value is
		// clamped to zero here.
		if (result <= 0) {
			result = 0;
		}
		// Type 105 takes no damage at all while watered.
		if (type == 105 && isWatteringStatus == true) {
			hp += 0;

		} else {
			hp -= result;
		}
		switch (type) {
		// Type 105 changes its look by remaining hp, one stage per hit. With hp_max 300, hp from
		// 101 to 200 moves status 9 to 72, and hp from 1 to 100 moves 72 to 73. A hit that goes
		// from above 200 straight to 100 or less leaves it in 9, because the second step requires
		// status 72.
		case 105:
			if (hp > hp_max / 3 && hp <= hp_max * 2 / 3
					&& curStatus == 9) {
				setStatus(72);
			}
			if (hp > 0 && hp <= hp_max / 3 && curStatus == 72) {
				setStatus(73);
			}
			break;

		default:
			break;
		}
		if (hp <= 0) {
			// A dying type 107 leaves a bullet behind carrying the killing hit's damage: bullet
			// 207 from status 9, 208 from status 69.
			if (type == 107 && curStatus == 9) {
				SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_NADOUDIE);
				GameEngine.bullets.addElement(new Bullet(x, y - 10,
						207, attack1, false));
			} else if (type == 107 && curStatus == 69) {
				SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_NADOUDIE);
				GameEngine.bullets.addElement(new Bullet(x, y - 10,
						208, attack1, false));
			}
			GameEngine.effect.addEffect(x - 15, y, GameEffect.EFFECT_冒烟死);
			// Status 19 is set before the map cleanup, and the early return at the top then blocks
			// any further damage.
			setStatus(19);
			MyGameCanvas.SpriteDeadNum++;
			// The cell is set to -1, or to -2 when riding a kuangche. The kuangche whose col matches
			// InKuangcheNum gets type -2.
			GameMap.mapData[GameEngine.map
					.getMapIndex(x, y)] = -1;
			// Every cart whose col matches is marked. InKuangcheNum is then zeroed so move() stops
			// pinning y to a cart.
			if (InKuangcheNum > 0) {
				GameMap.mapData[GameEngine.map
						.getMapIndex(x, y)] = -2;
				for (int k = 0; k < GameEngine.kuangches.size(); k++) {
					Kuangche kuangche = GameEngine.kuangches.elementAt(k);
					if (InKuangcheNum == kuangche.col) {
						kuangche.type = -2;
					}
				}
				InKuangcheNum = 0;
			}
			switch (attacker.type) {
			default:
				break;
			}
			return;
		} else {
			// A surviving plant shows a hit effect chosen by the attacker's type. Attacker 14
			// instead adds bullet 237 at the plant, and attacker 238 uses a depth derived from
			// this plant's grid cell.
			switch (attacker.type) {
			case 1:
			case 4:
			case 7:
			case 15:
			case 23:
			case 24:
			case 237:
			case 241:
				GameEngine.effect.addEffect(x, y - 40, GameEffect.EFFECT_ATTACK1,
						(short) 140);

				break;
			case 2:
			case 3:
			case 6:
			case 10:
			case 12:
			case 13:
			case 16:
			case 20:
			case 22:
			case 230:
			case 231:
			case 232:
			case 240:
				GameEngine.effect.addEffect(x, y - 40, GameEffect.EFFECT_ATTACK2,
						(short) 140);
				break;
			case 14:
				GameEngine.bullets.addElement(new Bullet(x, y,
						237, attack1, false));
				break;
			case 238:
				GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_风元素攻击特效,
						(short) (YNUM + 110 - XNUM));
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 攻击动画到达出手帧时发射子弹或造成伤害
	 */
	public void Kouxue(Enemy enemy) {
		// 植物类型与对应的子弹类型
		int[][] shootTable = { { 100, 200, 0 }, { 103, 200, 0 },
				{ 106, 203, 0 }, { 114, 201, 0 }, { 113, 204, 0 },
				{ 115, 209, 0 } };
		// Each row of shootTable holds a plant type in column 0 and its bullet type in column 1;
		// the loops act only on the row matching type. Most cases use the isYuanchengAtk latch:
		// any non-release frame arms it, and the release frame fires once and disarms it. Because
		// index advances only every role_帧变速 ticks, the same curIndex repeats for several ticks,
		// and the latch stops it from firing on each of them.
		switch (type) {
		case 100:
			for (int i = 0; i < shootTable.length; i++) {
				if (shootTable[i][0] == type) {
					// Watered type 100 skips the latch and fires on every even gameTime tick spent
					// on frame 7, each shot with a random vertical offset from
					// GameRandom.result(-4, 40). A frame held for several ticks therefore fires
					// several bullets.
					if (isWatteringStatus) {
						if (curIndex == 7 && MyGameCanvas.gameTime % 2 == 0) {
							GameEngine.bullets.addElement(new Bullet(x + 30,
									y + GameRandom.result(-4, 40),
									shootTable[i][1], attack, false));
						}
					} else if (curIndex == 7) {
						if (isYuanchengAtk) {
							GameEngine.bullets.addElement(new Bullet(x + 30, y,
									shootTable[i][1], attack, false));
							isYuanchengAtk = false;
						}
					} else {
						isYuanchengAtk = true;
					}
				}
			}
			break;
		case 103:
			for (int i = 0; i < shootTable.length; i++) {
				if (shootTable[i][0] == type) {
					// Watered type 103 releases on frame 18 with two bullets from different muzzle
					// offsets, instead of one bullet on frame 8.
					if (isWatteringStatus) {
						if (curIndex == 18) {
							if (isYuanchengAtk) {
								SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_TUZIDAN);
								GameEngine.bullets.addElement(new Bullet(x + 50,
										y - 10, shootTable[i][1], attack, false));
								GameEngine.bullets.addElement(new Bullet(x + 10,
										y + 5, shootTable[i][1], attack, false));
								isYuanchengAtk = false;
							}
						} else {
							isYuanchengAtk = true;
						}
					} else if (curIndex == 8) {
						if (isYuanchengAtk) {
							SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_TUZIDAN);
							GameEngine.bullets.addElement(new Bullet(x + 30, y,
									shootTable[i][1], attack, false));
							isYuanchengAtk = false;
						}
					} else {
						isYuanchengAtk = true;
					}
				}
			}
			break;
		case 104:
			// Type 104 strikes in melee on frames 7, 8, 22 and 24, hurting every enemy whose box
			// overlaps this plant's box according to GameHit.hit_box. If frames 7 and 8 play back
			// to back, only the first strikes, since nothing re-arms the latch between them; frame
			// 23 re-arms it between 22 and 24.
			if (curIndex != 7 && curIndex != 8 && curIndex != 22
					&& curIndex != 24) {
				isYuanchengAtk = true;
				break;
			}
			if (isYuanchengAtk) {
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy target = GameEngine.enemys.elementAt(i);
					if (GameHit.hit_box(this, target)) {
						target.InjureEnemy(attack, 0, false, this);
					}
				}
			}
			isYuanchengAtk = false;
			break;
		case 106:
			for (int i = 0; i < shootTable.length; i++) {
				if (shootTable[i][0] == type) {
					if (isWatteringStatus) {
						if (curIndex == 17) {
							// While watered on frame 17, AttackTime counts ticks, and a volley of
							// four double-damage bullets goes out at counts 1, 11, 21 and so on.
							// Leaving the frame resets the count to 0.
							AttackTime++;
							if (AttackTime % 10 == 1) {
								SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_BOOMERANG);
								GameEngine.bullets.addElement(new Bullet(x + 20,
										y + GameRandom.result(-5, 6),
										shootTable[i][1], attack * 2, false, 5, 1));
								GameEngine.bullets.addElement(new Bullet(x + 20,
										y + GameRandom.result(-5, 6),
										shootTable[i][1], attack * 2, false, 5, 2));
								GameEngine.bullets.addElement(new Bullet(x + 20
										+ GameRandom.result(-5, 6), y,
										shootTable[i][1], attack * 2, false, 5, 3));
								GameEngine.bullets.addElement(new Bullet(x + 20
										+ GameRandom.result(-5, 6), y,
										shootTable[i][1], attack * 2, false, 5, 4));
							}
						} else {
							AttackTime = 0;
						}
					} else if (curIndex == 7) {
						if (isYuanchengAtk) {
							SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_BOOMERANG);
							GameEngine.bullets.addElement(new Bullet(x + 20, y,
									shootTable[i][1], attack, false, 3, 2));
							isYuanchengAtk = false;
						}
					} else {
						isYuanchengAtk = true;
					}
				}
			}
			break;
		case 109:
			if (isWatteringStatus) {
				if (curIndex == 10) {
					if (isYuanchengAtk) {
						SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_HUOLONGGUO);
						GameEngine.bullets.addElement(new Bullet(x, y, 206,
								attack * 4, false));
						isYuanchengAtk = false;
					}
				} else {
					isYuanchengAtk = true;
				}
			} else if (curIndex == 10) {
				if (isYuanchengAtk) {
					SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_HUOLONGGUO);
					GameEngine.bullets.addElement(new Bullet(x, y, 205,
							attack, false));
					isYuanchengAtk = false;
				}
			} else {
				isYuanchengAtk = true;
			}
			// Apart from the release frame, any enemy overlapping the plant's box takes one
			// contact hit. ishuolong marks that enemy so later ticks skip it.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy target = GameEngine.enemys.elementAt(i);
				if (GameHit.hit_box(this, target) && !target.ishuolong) {
					target.ishuolong = true;
					target.InjureEnemy(attack, 0, false, this);
				}
			}
			break;
		case 110:
			// Watered type 110 damages every enemy that isCanLightning accepts, at double attack,
			// on every call while curIndex is 12 or more, not just once per frame.
			if (isWatteringStatus) {
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy target = GameEngine.enemys.elementAt(i);
					if (isCanLightning(target) && curIndex >= 12) {
						target.InjureEnemy(attack * 2, 0, false, this);
					}
				}
			} else {
				// Unwatered, it hits only the passed enemy, which must not be null here because
				// its type is read next.
				if (isCanLightning(enemy) && curIndex >= 12) {
					enemy.InjureEnemy(attack, 0, false, this);
				}
				if (enemy.type >= 90) {
					// 攻击BOSS时若范围内出现普通敌人，则重新选择目标
					for (int i = 0; i < GameEngine.enemys.size(); i++) {
						Enemy target = GameEngine.enemys.elementAt(i);
						if (GameMath.distance(this, target) <= AtkDistance
								&& target.x < 800 && target.type < 90) {
							// Returning to status 9 lets the next checkAttack pick the ordinary
							// enemy, since its first loop prefers type below 90.
							setStatus(9);
							return;
						}
					}
				}
			}
			break;
		case 112:
			// Type 112 adds a shell effect aimed at GameEngine.LiulianpaoZhunxinX and
			// LiulianpaoZhunxinY instead of a bullet; the watered form uses the second shell
			// effect.
			if (isWatteringStatus) {
				if (curIndex == 8) {
					if (isYuanchengAtk) {
						GameEngine.effect.addEffect(x - 20, y - 90, GameEffect.EFFECT_榴莲炮弹2,
								GameEngine.LiulianpaoZhunxinX,
								GameEngine.LiulianpaoZhunxinY);
						isYuanchengAtk = false;
					}
				} else {
					isYuanchengAtk = true;
				}
				break;
			}
			if (curIndex == 8) {
				if (isYuanchengAtk) {
					GameEngine.effect.addEffect(x - 20, y - 90, GameEffect.EFFECT_榴莲炮弹,
							GameEngine.LiulianpaoZhunxinX,
							GameEngine.LiulianpaoZhunxinY);
					isYuanchengAtk = false;
				}
			} else {
				isYuanchengAtk = true;
			}
			break;
		case 113:
			for (int i = 0; i < shootTable.length; i++) {
				if (shootTable[i][0] == type) {
					if (isWatteringStatus) {
						if (curIndex == 10) {
							if (isYuanchengAtk) {
								// Watered type 113 throws at every on-screen (x < 800), non-boss
								// enemy to its right, at six times attack, each bullet homing on
								// its enemy. The sound plays once per thrown bullet.
								for (int j = 0; j < GameEngine.enemys.size(); j++) {
									Enemy target = GameEngine.enemys.elementAt(j);
									if (target.x < 800 && target.x > x
											&& target.type < 90) {
										SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_THROWBAOCAI);
										GameEngine.bullets.addElement(new Bullet(x,
												y, shootTable[i][1], attack * 6,
												false, 2, target.x, target.y,
												target));
									}
								}
								isYuanchengAtk = false;
							}
						} else {
							isYuanchengAtk = true;
						}
					} else if (curIndex == 10) {
						if (isYuanchengAtk) {
							SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_THROWBAOCAI);
							// Unwatered, it throws one bullet at the locked enemy, aiming 10
							// pixels before that enemy's x.
							GameEngine.bullets.addElement(new Bullet(x, y,
									shootTable[i][1], attack, false, 1,
									enemy.x - 10, enemy.y, enemy));
							isYuanchengAtk = false;
						}
					} else {
						isYuanchengAtk = true;
					}
				}
			}
			break;
		case 114:
			for (int i = 0; i < shootTable.length; i++) {
				if (shootTable[i][0] == type) {
					// Type 114 releases on frame 5 whether or not it is watered.
					if (curIndex == 5) {
						if (isYuanchengAtk) {
							SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_TUZIDAN);
							GameEngine.bullets.addElement(new Bullet(x + 30,
									y - 10, shootTable[i][1], attack, false));
							isYuanchengAtk = false;
						}
					} else {
						isYuanchengAtk = true;
					}
				}
			}
			break;
		case 115:
			for (int i = 0; i < shootTable.length; i++) {
				if (shootTable[i][0] == type) {
					if (isWatteringStatus) {
						// Watered type 115 fires on every even gameTime tick on frame 17 with a
						// vertical spread from -10 to 30. Unwatered, it fires three stacked
						// bullets once on frame 8.
						if (curIndex == 17 && MyGameCanvas.gameTime % 2 == 0) {
							SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_TUZIDAN);
							GameEngine.bullets.addElement(new Bullet(x + 30,
									y + GameRandom.result(-10, 30),
									shootTable[i][1], attack, false));
						}
					} else if (curIndex == 8) {
						if (isYuanchengAtk) {
							SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_TUZIDAN);
							GameEngine.bullets.addElement(new Bullet(x + 30,
									y - 10, shootTable[i][1], attack, false));
							GameEngine.bullets.addElement(new Bullet(x + 27,
									y + 5, shootTable[i][1], attack, false));
							GameEngine.bullets.addElement(new Bullet(x + 24,
									y + 20, shootTable[i][1], attack, false));
							isYuanchengAtk = false;
						}
					} else {
						isYuanchengAtk = true;
					}
				}
			}
			break;
		default:
			break;
		}

		// Type 108 is handled after the switch. On frame 8 it explodes once: status 10 gives the
		// normal blast and 70 the large one, passing attack (400 from initProp) to the effect as a
		// short. The cell and any cart are freed as on death, but the plant's own status is not
		// changed here.
		if (type == 108) {
			if (curIndex == 8) {

				if (isSpriteAttack) {
					if (curStatus == 10) {
						SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_BOOM);
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_西红柿爆炸, (short) attack);
					} else if (curStatus == 70) {
						SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_BOOM);
						GameEngine.effect.addEffect(x, y - 30,
								GameEffect.EFFECT_西红柿大爆炸, (short) attack);
					}
					GameMap.mapData[GameEngine.map
							.getMapIndex(x, y)] = -1;
					if (InKuangcheNum > 0) {
						GameMap.mapData[GameEngine.map
								.getMapIndex(x, y)] = -2;
						for (int k = 0; k < GameEngine.kuangches.size(); k++) {
							Kuangche kuangche = GameEngine.kuangches.elementAt(k);
							if (InKuangcheNum == kuangche.col) {
								kuangche.type = -2;
							}
						}
						InKuangcheNum = 0;
					}
				}

				isSpriteAttack = false;
			} else {
				isSpriteAttack = true;
			}
		}
	}

	/**
	 * 每一个植物的自动攻击
	 */
	public void checkAttack() {
		// Runs a target scan for the current type, then calls Kouxue when the plant is in an
		// attack status. Entering status 10 or 70 inside a loop changes curStatus, so later
		// iterations no longer pass the 9 or 69 test. The first qualifying enemy in
		// GameEngine.enemys order therefore wins, even in loops without a break.
		switch (type) {

		case 103:
		case 106:
		case 109:
		case 111:
		case 114:
		case 115:
			// Row shooters lock an enemy on the same y that is ahead of them (0 < enemy.x - x <
			// AtkDistance), on screen (x at most 800) and alive. Status 9 goes to 10 and status 69
			// goes to 70.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (enemy.y == y && curStatus == 9) {
					if (enemy.x - x < AtkDistance && enemy.x - x > 0
							&& enemy.x <= 800 && enemy.curStatus != 8
							&& enemy.curStatus != 19 && enemy.hp > 0) {
						setStatus(10);
						eny = enemy;
					}
				} else if (enemy.y == y && curStatus == 69
						&& enemy.x - x < AtkDistance && enemy.x - x > 0
						&& enemy.x <= 800 && enemy.curStatus != 8
						&& enemy.curStatus != 19 && enemy.hp > 0) {
					setStatus(70);
					eny = enemy;
				}
			}
			break;
		case 104:
			// 优先攻击普通敌人，没有时再攻击BOSS
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (enemy.y == y && curStatus == 9
						&& Math.abs(enemy.x - x) < AtkDistance && enemy.x <= 800
						&& enemy.curStatus != 8 && enemy.curStatus != 19
						&& enemy.hp > 0 && enemy.type < 90) {
					isFirstAttact = true;
					// Type 104 looks both ways, so it turns to face the target: isLeft becomes
					// false for an enemy at or to the right of x. move() turns it back to the
					// right on later frames.
					if (enemy.x >= x) {
						isLeft = false;
					} else {
						isLeft = true;
					}
					setStatus(10);
					eny = enemy;
					break;
				}
			}
			// The boss loop runs only when no ordinary enemy was found; a found enemy has already
			// moved curStatus to 10, so the loop's test would fail anyway.
			if (isFirstAttact == false) {
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy enemy = GameEngine.enemys.elementAt(i);
					if (enemy.y == y && curStatus == 9
							&& Math.abs(enemy.x - x) < AtkDistance
							&& enemy.x <= 800 && enemy.curStatus != 8
							&& enemy.curStatus != 19 && enemy.hp > 0
							&& enemy.type >= 90) {
						if (enemy.x >= x) {
							isLeft = false;
						} else {
							isLeft = true;
						}
						setStatus(10);
						eny = enemy;
						break;
					}
				}
			}

			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (enemy.y == y && curStatus == 69
						&& Math.abs(enemy.x - x) < AtkDistance && enemy.x <= 800
						&& enemy.curStatus != 8
						&& enemy.curStatus != 19 && enemy.hp > 0
						&& enemy.type < 90) {
					isFirstAttact = true;
					if (enemy.x >= x) {
						isLeft = false;
					} else {
						isLeft = true;
					}
					setStatus(70);
					eny = enemy;
					break;
				}
			}
			if (isFirstAttact == false) {
				for (int i = 0; i < GameEngine.enemys.size(); i++) {
					Enemy enemy = GameEngine.enemys.elementAt(i);
					if (enemy.y == y && curStatus == 69
							&& Math.abs(enemy.x - x) < AtkDistance
							&& enemy.x <= 800 && enemy.curStatus != 8
							&& enemy.curStatus != 19 && enemy.hp > 0
							&& enemy.type >= 90) {
						isFirstAttact = true;
						if (enemy.x >= x) {
							isLeft = false;
						} else {
							isLeft = true;
						}
						setStatus(70);
						eny = enemy;
						break;
					}
				}
			}
			// isFirstAttact is cleared so the preference does not carry into the next call.
			isFirstAttact = false;
			break;
		case 108:
			// Type 108 reacts to any live enemy on its row within AtkDistance, in either
			// direction.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (enemy.y == y && curStatus == 9) {
					if (Math.abs(enemy.x - x) < AtkDistance && enemy.x <= 800
							&& enemy.curStatus != 8
							&& enemy.curStatus != 19 && enemy.hp > 0) {
						setStatus(10);
						eny = enemy;
					}
				} else if (enemy.y == y && curStatus == 69
						&& Math.abs(enemy.x - x) < AtkDistance && enemy.x <= 800
						&& enemy.curStatus != 8
						&& enemy.curStatus != 19 && enemy.hp > 0) {
					setStatus(70);
					eny = enemy;
				}
			}
			break;
		case 110:
			// Type 110 measures GameMath.distance rather than rows. When not watered, an ordinary
			// enemy in range is locked and the method returns at once, so Kouxue is not called on
			// that tick. This loop does not test the enemy's status or hp.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (GameMath.distance(this, enemy) <= AtkDistance
						&& curStatus == 9 && enemy.x < 800
						&& enemy.type < 90 && isWatteringStatus == false) {
					eny = enemy;
					isFirstAttact = true;
					setStatus(10);
					return;
				}
			}
			// Bosses are taken only while isFirstAttact is false. When watered, the loop still
			// stops at the first boss but leaves the status unchanged.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (curStatus == 9
						&& GameMath.distance(this, enemy) <= AtkDistance
						&& enemy.x < 800 && enemy.curStatus != 8
						&& enemy.curStatus != 19 && enemy.hp > 0
						&& enemy.type >= 90 && isFirstAttact == false) {
					if (isWatteringStatus == false) {
						setStatus(10);
						eny = enemy;
					}
					break;
				}
			}
			// In status 69, any enemy in range and on screen starts status 70, bosses included.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (GameMath.distance(this, enemy) <= AtkDistance
						&& curStatus == 69 && enemy.x < 800) {
					setStatus(70);
					eny = enemy;
					break;
				}
			}
			break;
		case 113:
			// Type 113 looks only to the right along its row and prefers non-boss enemies, falling
			// back to a boss from status 9. From status 69 it ignores bosses.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (enemy.y == y && curStatus == 9
						&& enemy.x - x < AtkDistance && enemy.x - x > 0
						&& enemy.x <= 800 && enemy.curStatus != 8
						&& enemy.type < 90 && enemy.curStatus != 19
						&& enemy.hp > 0) {
					isFirstAttact = true;
					setStatus(10);
					eny = enemy;
					break;
				}
			}
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (enemy.y == y && curStatus == 9
						&& enemy.x - x < AtkDistance && enemy.x - x > 0
						&& enemy.x <= 800 && enemy.curStatus != 8
						&& enemy.curStatus != 19 && enemy.hp > 0
						&& enemy.type >= 90 && !isFirstAttact) {
					setStatus(10);
					eny = enemy;
					break;
				}
			}
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (enemy.y == y && curStatus == 69
						&& enemy.x - x < AtkDistance && enemy.x - x > 0
						&& enemy.x <= 800 && enemy.curStatus != 8
						&& enemy.type < 90 && enemy.curStatus != 19
						&& enemy.hp > 0) {
					setStatus(70);
					eny = enemy;
				}
			}
			isFirstAttact = false;
			break;
		default:
			break;
		}

		// Status 10 or 70 always runs Kouxue with the locked enemy. Type 100 also fires from
		// status 61, and type 110 from 71 or 42, none of which are entered by the scans above.
		if (curStatus != 10 && curStatus != 70) {
			if (curStatus == 61 && type == 100) {
				Kouxue(eny);
			} else if (type == 110 && (curStatus == 71 || curStatus == 42)) {
				Kouxue(eny);
			}
		} else {
			Kouxue(eny);
		}
	}

	/**
	 * Debug outline of the current attackBox and coxBox, shifted by the given offsets plus
	 * RoadLine.
	 */
	public void drawHitArea(int offsetX, int offsetY) {
		GameDraw.add_Rect(attackBox[0] + offsetX, attackBox[1] + offsetY
				+ RoadLine, attackBox[2], attackBox[3], false, 1, -65536, 1000);
		GameDraw.add_Rect(coxBox[0] + offsetX, coxBox[1] + offsetY + RoadLine,
				coxBox[2], coxBox[3], false, 1, -256, 1000);
	}

	void drawHp() {
		GameNumber.drawNumber(78, hp, x - 30, y - 50, 21, -3, 0, 999, 32, 0);
	}

	/**
	 * 浇水状态特效
	 */
	void drawWatteringStatus() {
		// The overlay cycles through five cells, each 133 pixels wide, changing every 10 gameTime
		// ticks: gameTime 73 gives 73/10 % 5 = 2, which is source x 266. Its depth YNUM+110-XNUM
		// is 50 above the body's depth.
		if (isWatteringStatus) {
			GameDraw.add_ImageRota(27, x, y - 35,
					MyGameCanvas.gameTime / 10 % 5 * 133 + 0, 43, 133, 100, 2,
					0, YNUM + 110 - XNUM, 0f);
		}
	}

	/**
	 * The fixed extents are written every tick, then both boxes are rebuilt from data[1] for the
	 * current frame, mirrored by passing !isLeft. If hitArea throws, the stack trace is printed
	 * and the box that failed keeps its previous array.
	 */
	public void getBox() {

		rx = 18;
		lx = 18;	
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h=40;
		try {
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getStatusNum(int Status, short[][] motion2) {
		// Returns the row of motion whose first element equals Status, by linear search. It
		// returns -1 when no row matches or motion is null, which makes move() do nothing that
		// tick.
		if (motion2 != null) {
			for (int j = 0; j < motion2.length; j++) {
				if (motion2[j][0] == Status) {
					return j;
				}
			}
			return -1;
		} else {
			return -1;
		}

	}

	/**
	 * Tick counter for frame pacing in move(). After each increment it is between 1 and 101, and
	 * on reaching 101 it restarts at 0.
	 */
	int slowIndex = 0;

	@Override
	public void init() {}

	@Override
	public void initData(int type) {
		// Picks frame speed, image and frame data by type and curStatus, and always sets motion
		// for the type. A status not listed for the type leaves role_帧变速, imgIndex and data as
		// they were; for example, type 101 in status 10 keeps its status-9 art. role_帧变速 is the
		// number of ticks per frame in move(), so 1 advances every tick and 12 every twelfth tick.
		switch (type) {
		case 100:
			switch (curStatus) {
			case 9:  
				role_帧变速 = 12;
				imgIndex = 107;			
				data = GameData.data_Sprite_wandou;
				break;
			case 10:
				role_帧变速 = 12;
				imgIndex = 107;			
				data = GameData.data_Sprite_wandou;
				break;
			case 61:
				role_帧变速 = 7;
				imgIndex = 107;			
				data = GameData.data_Sprite_wandou;
				break;
			}
			motion = GameData.motion_豌豆射手;
			break;
		case 101:
			switch (curStatus) {
			case 9:  
				role_帧变速 = 12;
				imgIndex = 51;			
				data = GameData.data_Sprite_kuihua;
				break;
			}
			motion = GameData.motion_单头葵花;
			break;
		case 102:
			switch (curStatus) {
			case 9:  
				role_帧变速 = 12;
				imgIndex = 51;			
				data = GameData.data_Sprite_kuihua;
				break;
			}
			motion = GameData.motion_双头葵花;
			break;
		case 103:
			switch (curStatus) {
			case 9:
			case 10:
				role_帧变速 = 12;
				imgIndex = 120;			
				data = GameData.data_Sprite_zhulongcao;
				break;
			case 69:
			case 70:
				role_帧变速 = 1;
				imgIndex = 120;			
				data = GameData.data_Sprite_zhulongcao;
				break;
			}
			motion = GameData.motion_猪笼草;
			break;
		case 104:
			switch (curStatus) {
			case 9:
			case 10:
				role_帧变速 = 12;
				imgIndex = 12;			
				data = GameData.data_Sprite_cactus;
				break;
			case 69:
			case 70:
				role_帧变速 = 1;
				imgIndex = 12;			
				data = GameData.data_Sprite_cactus;
				break;
			}
			motion = GameData.motion_仙人掌;
			break;
		case 105:
			switch (curStatus) {
			case 9:
				role_帧变速 = 12;
				imgIndex = 105;			
				data = GameData.data_Sprite_tudou;
				break;
			case 69:
				role_帧变速 = 10;
				imgIndex = 105;			
				data = GameData.data_Sprite_tudou;
				break;
			case 70:
				role_帧变速 = 4;
				imgIndex = 105;			
				data = GameData.data_Sprite_tudou;
				break;
			}
			motion = GameData.motion_土豆;
			break;
		case 106:
			switch (curStatus) {
			case 9:  
				role_帧变速 = 12;
				imgIndex = 87;			
				data = GameData.data_Sprite_sanyecao;
				break;
			case 69:
				role_帧变速 = 12;
				imgIndex = 87;			
				data = GameData.data_Sprite_sanyecao;
				break;
			case 70:
				role_帧变速 = 12;
				imgIndex = 87;			
				data = GameData.data_Sprite_sanyecao;
				break;
			}
			motion = GameData.motion_三叶草;
			break;
		case 107:
			switch (curStatus) {
			case 9:
				role_帧变速 = 12;
				imgIndex = 73;			
				data = GameData.data_Sprite_nadou;
				break;
			case 69:
				role_帧变速 = 12;
				imgIndex = 73;			
				data = GameData.data_Sprite_nadou;
				break;
			case 70:
				role_帧变速 = 12;
				imgIndex = 73;			
				data = GameData.data_Sprite_nadou;
				break;
			}
			motion = GameData.motion_纳豆;
			break;
		case 108:
			switch (curStatus) {
			case 9:
				role_帧变速 = 12;
				imgIndex = 104;			
				data = GameData.data_Sprite_tomato;
				break;
			}
			motion = GameData.motion_西红柿;
			break;
		case 109:
			switch (curStatus) {
			case 9:
			case 10:
				role_帧变速 = 12;
				imgIndex = 38;			
				data = GameData.data_Sprite_huolongguo1;
				break;
			case 69:
			case 70:
				role_帧变速 = 10;
				imgIndex = 39;			
				data = GameData.data_Sprite_huolongguo2;
				break;
			}
			motion = GameData.motion_火龙果;
			break;
		case 110:
			switch (curStatus) {
			case 9:
				role_帧变速 = 12;
				imgIndex = 58;			
				data = GameData.data_Sprite_lightninggrass;
				break;
			}
			motion = GameData.motion_闪电草;
			break;
		case 111:
			switch (curStatus) {
			case 9:
				role_帧变速 = 12;
				imgIndex = 8;			
				data = GameData.data_Sprite_binglei;
				break;
			case 10:
			case 70:
				role_帧变速 = 4;
				imgIndex = 8;			
				data = GameData.data_Sprite_binglei;
				break;
			}
			motion = GameData.motion_冰地雷;
			break;
		case 112:
			switch (curStatus) {
			case 9:
				role_帧变速 = 12;
				imgIndex = 60;			
				data = GameData.data_Sprite_liulian;
				break;
			case 10:
			case 70:
				role_帧变速 = 12;
				imgIndex = 60;			
				data = GameData.data_Sprite_liulian;
				break;
			}
			motion = GameData.motion_榴莲炮;
			break;
		case 113:
			switch (curStatus) {
			case 9:
				role_帧变速 = 12;
				imgIndex = 5;			
				data = GameData.data_Sprite_baocai;
				break;
			}
			motion = GameData.motion_包菜;
			break;
		case 114:
			switch (curStatus) {
			case 9:
			case 10:
			case 42:
				role_帧变速 = 12;
				imgIndex = 7;			
				data = GameData.data_Sprite_binggu;
				break;
			case 69:
			case 70:
			case 71:
				role_帧变速 = 2;
				imgIndex = 7;			
				data = GameData.data_Sprite_binggu;
				break;
			}
			motion = GameData.motion_冰蘑菇;
			break;
		case 115:
			switch (curStatus) {
			case 9:
			case 10:
			case 42:
				role_帧变速 = 12;
				imgIndex = 47;			
				data = GameData.data_Sprite_jiguanqiang;
				break;
			case 69:
			case 70:
			case 71:
				role_帧变速 = 6;
				imgIndex = 47;			
				data = GameData.data_Sprite_jiguanqiang;
				break;
			}
			motion = GameData.motion_机关枪;
			break;
		}
	}

	@Override
	public void initProp(int type) {
		// Sets base stats by type. TotalWarteringTime is the watering length in ticks used by
		// runWatteringStatus. A negative AtkDistance is below any non-negative distance or offset,
		// so range tests against it fail.
		switch (type) {

		case 101:
			hp = 50;
			AtkDistance = -800;
			TotalWarteringTime = 60;
			break;
		case 102:
			hp = 50;
			AtkDistance = -800;
			TotalWarteringTime = 60;
			break;
		case 103:
			attack = 24;
			hp = 50;
			AtkDistance = 800;
			TotalWarteringTime = 220;
			break;
		case 104:
			attack = 20;
			hp = 100;
			AtkDistance = 150;
			TotalWarteringTime = 250;
			break;
		case 105:
			hp = 300;
			AtkDistance = -800;
			TotalWarteringTime = 1500;
			break;
		case 106:
			attack = 15;
			hp = 50;
			AtkDistance = 800;
			TotalWarteringTime = 240;
			break;
		case 107:
			hp = 30;
			AtkDistance = -800;
			TotalWarteringTime = 400;
			break;
		case 108:
			attack = 400;
			hp = 50;
			AtkDistance = 75;
			TotalWarteringTime = 400;
			break;
		case 109:
			attack = 15;
			hp = 50;
			AtkDistance = 210;
			TotalWarteringTime = 300;
			break;
		case 110:
			attack = 1;
			hp = 50;
			AtkDistance = 300;
			TotalWarteringTime = 240;
			break;
		case 111:
			attack = 50;
			hp = 50;
			AtkDistance = 72;
			TotalWarteringTime = 400;
			break;
		case 112:
			attack = 90;
			hp = 150;
			AtkDistance = -800;
			TotalWarteringTime = 720;
			break;
		case 113:
			attack = 36;
			hp = 60;
			AtkDistance = 800;
			TotalWarteringTime = 120;
			break;
		case 114:
			attack = 18;
			hp = 50;
			AtkDistance = 800;
			TotalWarteringTime = 360;
			break;
		case 115:
			attack = 24;
			hp = 50;
			AtkDistance = 800;
			TotalWarteringTime = 250;
			break;

		}
		// hp_max takes the value just set; type 100 and any type not listed keep whatever hp
		// already held.
		hp_max = hp;
	}

 
	/**
	 * 雷闪草闪电
	 */

	void drawLightningPurpleLightning() {
		// Bolts run from the plant's emitter at (x+40, y-60) to the enemy's point at (x, y-40).
		// The sprite is centred at their midpoint, rotated by GameMath.getAngel and stretched by
		// distance*0.9/289 against its 289-pixel source width, so a distance of 200 gives a scale
		// of about 0.62. runTime/5 % 3 picks one of three cells 85 pixels apart. Watered, a bolt
		// goes to every enemy isCanLightning accepts; otherwise only to eny.
		if (isWatteringStatus) {

			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (isCanLightning(enemy)) {
					GameDraw.add_ImageRotaScaleAlpha(
							85,
							(x + 40 + enemy.x) / 2,
							(y - 60 + enemy.y - 40) / 2,
							26,
							(runTime / 5 % 3 * 85 + 0),
							289,
							85,
							2,
							0,
							enemy.YNUM + 110 + 1,
							GameMath.getAngel(x + 40, y - 60, enemy.x, enemy.y
									- 40),
							GameMath.distance(this, enemy) * 9f / 10f / 289f,
							0.8f, 0xff);
				}
			}
		} else {
			if (!isWatteringStatus && isCanLightning(eny)) {
				GameDraw.add_ImageRotaScaleAlpha(85,
						(x + 40 + eny.x) / 2,
						(y - 60 + eny.y - 40) / 2, 26,
						(runTime / 5 % 3 * 85 + 0), 289, 85,
						2, 0,
						eny.YNUM + 110 + 1, GameMath.getAngel(x + 40,
								y - 60, eny.x, eny.y - 40),
						GameMath.distance(this, eny) * 9f / 10f / 289f,
						0.8f, 0xff);
			}
		}
	}

	void runLightning() {
		if (type == 110) {
			// With nothing in reach, the attack ends: statuses 10 and 42 fall back to 9, and 70
			// and 71 fall back to 69.
			if (!isHaveEnemy()) {
				switch (curStatus) {
				case 10:
				case 42:
					setStatus(9);
					break;
				case 70:
				case 71:
					setStatus(69);
					break;
				}
			}
			if (!isWatteringStatus) {
				// Unwatered, once frame 9 is reached, a dead locked enemy (status 19) ends the
				// attack. eny must be set by then, because it is read without a null check.
				if (curIndex >= 9 && eny.curStatus == 19) {
					setStatus(9);
				}
			}
		}
	}

	/**
	 * 闪电草闪电球
	 */
	void drawLightningBall() {

		// Draws an orb at the emitter and one at each struck enemy, with two frames toggling every
		// 10 gameTime ticks. The enemy's orb uses that enemy's YNUM+112 as depth.
		if (isWatteringStatus) {
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy enemy = GameEngine.enemys.elementAt(i);
				if (isCanLightning(enemy)) {
					GameDraw.renderAnimPic2(57,
							MyGameCanvas.gameTime / 10 % 2, x + 40, y - 60,
							GameData.data_Sprite_lightningball, false, YNUM+110-XNUM, 0f);
					GameDraw.renderAnimPic2(57,
							MyGameCanvas.gameTime / 10 % 2, enemy.x,
							enemy.y - 40, GameData.data_Sprite_lightningball, false,
							enemy.YNUM+112, 0f);
				}
			}

		} else {
			if (!isWatteringStatus && (isCanLightning(eny))) {
				GameDraw.renderAnimPic2(57,
						MyGameCanvas.gameTime / 10 % 2, x + 40, y - 60,
						GameData.data_Sprite_lightningball, false, YNUM+110-XNUM, 0f);
				GameDraw.renderAnimPic2(57,
						MyGameCanvas.gameTime / 10 % 2, eny.x,
						eny.y - 40, GameData.data_Sprite_lightningball, false,
						eny.YNUM+112, 0f);
			}
		}
	}

	/**
	 * True only for a non-null enemy and a type 110 plant on frame 9 or later, when the enemy is
	 * within AtkDistance (300), on screen and not in status 19.
	 */
	boolean isCanLightning(Enemy enemy) {
		if (enemy == null) {
			return false;
		}
		if (type != 110) {
			return false;
		}
		if (curIndex < 9) {
			return false;
		}
		if (GameMath.distance(this, enemy) <= AtkDistance && enemy.x < 800
				&& enemy.curStatus != 19) {
			return true;
		}
		return false;
	}

	/**
	 * True if any enemy lies within AtkDistance. Unlike isCanLightning, it checks neither the
	 * enemy's status nor its x.
	 */
	boolean isHaveEnemy() {
		for (int i = 0; i < GameEngine.enemys.size(); i++) {
			Enemy enemy = GameEngine.enemys.elementAt(i);
			if (GameMath.distance(this, enemy) <= AtkDistance) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 更新数据
	 */
	@Override
	public void move() {
		// Each motion row holds the status, then the next status, then the frame numbers. index
		// points into the frames, so curIndex is read from index + 2.
		int StatusNum = getStatusNum(curStatus, motion);
		if (StatusNum == -1) {
			return;
		}

		curIndex = motion[StatusNum][index + 2];

		// index advances every role_帧变速 ticks of slowIndex, and on the tick slowIndex reaches 101
		// it restarts at 0 without advancing. With a speed of 12, frames advance at slowIndex 12,
		// 24 and so on up to 96, eight times per 101 ticks.
		slowIndex++;
		if (slowIndex <= 100) {
			if (slowIndex % role_帧变速 == 0) {
				index++;
			}
		} else {
			slowIndex = 0;
		}

		switch (type) {
		case 101:
			// Type 101 drops one sun item when frame 7 starts; any other frame arms the drop
			// again.
			if (curIndex == 7) {
				if (isGetSun) {
					SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_DROPSUN);
					GameEngine.items.addElement(new Item(x, y - 50,
							300, 1));
				}
				isGetSun = false;
			} else {
				isGetSun = true;
			}

			break;
		case 102:
			// Type 102 drops two items on frame 15, whose last arguments are 1 and -1.
			if (curIndex == 15) {
				if (isGetSun) {
					SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_DROPSUN);
					GameEngine.items.addElement(new Item(x, y - 50,
							300, 1));
					GameEngine.items.addElement(new Item(x, y - 50,
							300, -1));
				}
				isGetSun = false;
			} else {
				isGetSun = true;
			}

			break;
		case 105:
			if (curIndex == 20) {
				if (isdaitoukui) {
					SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_TUDOU);
				}
				isdaitoukui = false;
			} else {
				isdaitoukui = true;
			}
			break;
		case 104:
			// Type 104 turns back to face right after frame 2 in status 9, or after frame 12 in
			// status 69, undoing any left turn set by checkAttack.
			if (curStatus == 9 && curIndex >= 2) {
				isLeft = false;
			} else if (curStatus == 69 && curIndex >= 12) {
				isLeft = false;
			}

			break;
		case 111:
			// Type 111 acts once per pass on frame 9. Watered, it shows the second blast and frees
			// its cell without damaging anyone here. Unwatered, every enemy on its row within
			// AtkDistance (72) horizontally, except type 4, takes attack and gets its own blast;
			// the cell is freed only if at least one enemy matched. The plant's status is not
			// changed here.
			if (curIndex == 9) {

				if (isbingdilei) {
					if (isWatteringStatus) {
						GameEngine.effect.addEffect(x, y - 20,
								GameEffect.EFFECT_冰地雷爆炸2);
						GameMap.mapData[GameEngine.map
								.getMapIndex(x, y)] = -1;
						if (InKuangcheNum > 0) {
							GameMap.mapData[GameEngine.map
									.getMapIndex(x, y)] = -2;
							for (int k = 0; k < GameEngine.kuangches.size(); k++) {
								Kuangche kuangche = GameEngine.kuangches.elementAt(k);
								if (InKuangcheNum == kuangche.col) {
									kuangche.type = -2;
								}
							}
							InKuangcheNum = 0;
						}
					} else {
						if (!isWatteringStatus) {
							
							for (int i = 0; i < GameEngine.enemys.size(); i++) {
								Enemy enemy = GameEngine.enemys.elementAt(i);
								if (Math.abs(enemy.x - x) <= AtkDistance
										&& enemy.y == y && enemy.type!=4) {
									GameEngine.effect.addEffect(x, y - 20,
											GameEffect.EFFECT_冰地雷爆炸1);
									enemy.InjureEnemy(attack, 0, false, this);
									GameMap.mapData[GameEngine.map
											.getMapIndex(x,
													y)] = -1;
									if (InKuangcheNum > 0) {
										GameMap.mapData[GameEngine.map
												.getMapIndex(x,
														y)] = -2;
										for (int k = 0; k < GameEngine.kuangches.size(); k++) {
											Kuangche kuangche = GameEngine.kuangches.elementAt(k);
											if (InKuangcheNum == kuangche.col) {
												kuangche.type = -2;
											}
										}
										InKuangcheNum = 0;
									}
								}
							}
						}
					}
				}

				isbingdilei = false;
			} else {
				isbingdilei = true;
			}

			break;
		case 110:
			// Type 110 starts its looping sound on reaching frame 9 and stops it when slowIndex is
			// 1. slowIndex never exceeds 101, so % 200 == 1 means exactly 1, and the sound
			// restarts on the next tick. Early frames or statuses 69 to 71 clear the flags, and
			// frames below 2 also stop the sound.
			if (!isShandiancaoSound) {
				if (curIndex >= 9) {
					isShandiancaoSound = true;
					SoundPlayerUtil
							.playSound(SoundPlayerUtil.SOUND_SHANDIANCAO);
				}
			}
			if (curIndex >= 9 && (slowIndex % 200 == 1 && isShandiancaoSound)) {
				SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_SHANDIANCAO);
				isShandiancaoSound = false;
			}
			if (curIndex < 9 || curStatus == 69 || curStatus == 70 || curStatus == 71) {
				if(curIndex<2){
					SoundPlayerUtil.closeSound(SoundPlayerUtil.SOUND_SHANDIANCAO);
				}
				isShandiancaoSound = false;
				isFirstAttact=false;
			}
			break;
		}

		// A plant on a cart takes the cart's y plus 26 each tick, using the first cart whose col
		// matches; x stays where it is.
		if (InKuangcheNum > 0) {
			for (int i = 0; i < GameEngine.kuangches.size(); i++) {
				Kuangche kuangche = GameEngine.kuangches.elementAt(i);
				if (InKuangcheNum == kuangche.col) {
					y = kuangche.y + 26;
					break;
				}
			}

		}
		// index has reached the end of the frames. A row whose next status equals its own loops
		// back to frame 0; otherwise setStatus moves on, which also resets index.
		if (index == motion[StatusNum].length - 2) {
			if (motion[StatusNum][0] == motion[StatusNum][1]) {
				index = 0;
			} else {
				setStatus(motion[StatusNum][1]);
			}

		}
		// Clamps hp to hp_max every tick.
		if (hp >= hp_max) {
			hp = hp_max;
		}

	}

	@Override
	public void paint() {

		// The body is drawn at depth YNUM+60-XNUM, then the watering overlay and the lightning
		// orbs and bolts above it.
		GameDraw.renderAnimPic2(imgIndex,
				curIndex, x, y, data, isLeft,YNUM+60-XNUM, 0f, Scale, Scale,
				0xff);
		drawWatteringStatus();
		drawLightningBall();
		drawLightningPurpleLightning();
	}

	@Override
	public void run() {
		// move() runs first so that getBox and the status checks see this tick's curIndex;
		// checkAttack is not called from here.
		runTime++;
		move();
		getBox();
		runWatteringStatus();
		runLightning();
		runisHitByBOSS1();
	}

	void runWatteringStatus() {
		// While watered, WarteringTime counts ticks up to TotalWarteringTime. Type 101 drops a sun
		// every 10 ticks at remainder 5, and type 102 at remainders 4 and 8. With the total of 60
		// from initProp, that is 6 drops for 101 (ticks 5 to 55) and 12 for 102 (4, 8, 14 up to
		// 58). The item's last argument comes from GameRandom.restlt_3 over {-1, 1}.
		if (isWatteringStatus) {
			WarteringTime++;
			switch (type) {
			case 101:
				if (WarteringTime % 10 == 5) {
					SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_DROPSUN);
					GameEngine.items.addElement(new Item(x, y - 50,
							300, GameRandom.restlt_3(new int[] { -1, 1})));
				}
				break;
			case 102:
				if (WarteringTime % 10 == 4 || WarteringTime % 10 == 8) {
					SoundPlayerUtil.playSound(SoundPlayerUtil.SOUND_DROPSUN);
					GameEngine.items.addElement(new Item(x, y - 50,
							300, GameRandom.restlt_3(new int[] { -1, 1})));
				}
				break;
			}

			// At the end, the counter is reset and watering is cleared; type 105 goes to
			// STATUS_LAST and all other types go back to status 9.
			if (WarteringTime >= TotalWarteringTime) {
				WarteringTime = 0;
				isWatteringStatus = false;
				switch (type) {
				case 105:
					setStatus(STATUS_LAST);
					break;
				default:
					setStatus(9);
					break;
				}

			}
		}

	}

	void runisHitByBOSS1() {
		if (isHitByBOSS1) {
			HitByBOSS1Time++;
			if (HitByBOSS1Time > 30) {
				HitByBOSS1Time = 0;
				isHitByBOSS1 = false;
			}
		}
	}

	@Override
	public void setStatus(int Status) {
		// Resets index so the new row plays from its first frame, and reloads art for the new
		// status. nextStatus and curStatus end up equal.
		nextStatus = Status;
		index = 0;
		this.curStatus = Status;
		initData(type);
	}

	public void setType(byte type) {
		// Only a changed type resets index and reloads art; initData receives the new type before
		// the field is set. initProp is not called, so hp, attack and reach stay those of the old
		// type.
		if (this.type != type) {
			index = 0;
			initData(type);
		}
		this.type = type;
	}


}
