/*
 * Holds the level's shared play state in static fields and draws the in-level layers: map decals,
 * the plant being dragged, the watering counter, fog, the enemy progress bar and the aiming
 * reticle. It also turns a won level into stars and money and saves them, and picks the enemy wave
 * table for the current mission. The draw methods queue images through GameDraw using image ids
 * and screen offsets, and PrePlayY and PrePlayY2 shift the UI vertically. init must run stage 2
 * before stage 3, since stage 3 calls init on the role that stage 2 creates.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameMap;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRocker;
import com.me.role.GameData;
import com.me.role.GameRole;

public class GameEngine {
	public static boolean isWu;
	int WuX;
	int AlphaWu;
	public static GameMap map;
	public static GameRole role;
	public static GameEffect effect;
	public static int gameRank = 0;
	/**
	 * Horizontal offset added to every decal position in drawTiezhi.
	 */
	public static int YiPingX = 0;
	public static int curGetStar;
	/**
	 * The reticle coordinates start at -200 on both axes until they are set elsewhere.
	 */
	public static int LiulianpaoZhunxinX = -200;
	public static int LiulianpaoZhunxinY = -200;
	boolean isSelectLiuLian;
	int PrePlayY;
	int PrePlayY2;

	void drawTiezhi() {
		// One row for each decal type 0 to 14, selected by the value stored in GameMap.mapTiezhi
		// and passed with image 103 to add_ImageRota.
		int data_coord[][] = { { 10, 3, 54, 67 }, { 7, 82, 60, 60 },
				{ 297, 7, 62, 62 }, { 85, 10, 50, 58 }, { 374, 9, 60, 63 },
				{ 84, 81, 55, 61 }, { 220, 81, 69, 58 }, { 227, 7, 61, 63 },
				{ 97, 155, 28, 58 }, { 298, 86, 62, 49 },
				{ 0, 157, 65, 55 }, { 147, 81, 69, 60 }, { 155, 10, 57, 59 },
				{ 367, 87, 70, 51 }, { 164, 146, 42, 73 } };
		int temp[];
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
				temp = getXY2(i);
				GameDraw.add_ImageRota(103, temp[0]+GameEngine.YiPingX, temp[1], data_coord[GameMap.mapTiezhi[i]], 2,
						0, 51, 0);
				break;
			}
		}

	}

	int TuoDongX, TuoDongY;
	boolean isTuoDong;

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

	int leafX, leafY;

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
	void init(int Time) {
		switch (Time) {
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
	int CurChubing[][];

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
}
