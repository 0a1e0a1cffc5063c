/*
 * Turns touch presses and releases into game actions: picking a cell on a selection grid,
 * tutorial-gated presses, and a release handler that places, waters, shovels, snaps carts, throws
 * enemies and buys skills. Presses only record state in fields (drag start, grabbed enemy,
 * lightning point, watering flag), and pointerReleased_PLAY reads that state, so each press must
 * come before its release. The unit lists and map are static and shared with the rest of the game.
 * Spending changes MyGameCanvas counters, and Money, TomatoNum and WarteringNum are written
 * through mySql.updateData right after each change.
 */
package com.me.haopu;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.role.Enemy;
import com.me.role.Item;
import com.me.role.Kuangche;
import com.me.role.Sprite;

import java.util.Vector;

public class GameEngine {
	/**
	 * Converts touch points to cell indexes; the static GameMap.mapData holds a code per cell: the
	 * placed sprite type, -1 after shovelling, or -2 when a cart-held sprite is removed.
	 */
	public static GameMap map;

	public static Vector<Sprite> sprites;
	public static Vector<Enemy> enemys;
	public static Vector<Item> items;
	public static GameEffect effect;
	public static Vector<Kuangche> kuangches;

	/**
	 * Static, so the grid-press result stays visible outside this instance; this class only ever
	 * sets it to true.
	 */
	static boolean isSelectTuoDong;
	static int selectHeroX;
	static int selectHeroY;
	/**
	 * True while a unit is being dragged from a slot; set only by the tutorial press at step 20
	 * and cleared at the start of the drag-release branch.
	 */
	boolean isTuoDong;
	int TuoDongX;
	int TuoDongY;
	/**
	 * Slot position 0–5 among the six side slots, used to index JoinHero; the code here only ever
	 * assigns values in that range.
	 */
	int selectHero;
	int selectJoinHero;
	/**
	 * Cell under the latest release, reused by the place, water and shovel branches.
	 */
	int releasedMapIndex;
	
	public boolean[] isSelectSkill;// 科学家1、老鼠2、消灭全部

	int SkillTime;
	int TotalSkillTime;
	int leafX;
	int leafY;
	Sprite LiuLianSprite;

	/**
	 * Set when a side slot is tapped on release, so the next release on the board places that unit
	 * without a drag.
	 */
	boolean isDianji;

	boolean isSelectLiuLian;
	boolean isSelectChanzi;

	boolean isPressingSkillLightning;
	int LightningX;
	int LightningY;
	boolean isWartering;

	/**
	 * Press and release points of the throw swipe; reset to zero after a successful throw.
	 */
	int ThrowDownX;
	int ThrowDownY;
	int ThrowUpX;
	int ThrowUpY;
	Enemy ThrowingEnemy;


	int KuangIndex;
	boolean isbaiguang;
	
	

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
		int[][] HeroXYs = {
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
		MyGameCanvas.pointMenu = GameFunction.getPoint(HeroXYs, x, y);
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
							effect.addEffect(XY[0], XY[1], (byte) 3);
							sprite.setStatus(19);
							// The cell is freed, but for a sprite that rode a cart it is marked -2
							// instead, and the first cart loses its type when its col matches.
							GameMap.mapData[releasedMapIndex] = -1;
							if (sprite.InKuangcheNum > 0) {
								GameMap.mapData[map.getMapIndex(x, y)] = -2;
								if(0<kuangches.size()){
									Kuangche kuangche = kuangches.elementAt(0);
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
						Kuangche Kuangche1 = kuangches.elementAt(k);
						Kuangche1.isSelected = false;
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

		int[][] HeroXYs = {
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
		int point = GameFunction.getPoint(HeroXYs, x, y);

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
				if (MyGameCanvas.CurPreMission >=5){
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
}
