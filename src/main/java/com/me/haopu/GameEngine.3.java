/*
 * Draws the step-by-step tutorial overlay for the current frame and advances the tutorial when the
 * level reaches certain states. drawTeach picks one branch from the shared MyGameCanvas.TeachStep
 * and draws only while CurMission and gameStatus match that step. Most branches queue sprites
 * through GameDraw: a guide board with a text strip, a blinking or sliding arrow, and sometimes a
 * pulsing marker over a map cell. Other branches draw nothing and only watch enemy positions, the
 * enemy count or the isSelectSkill flags, then write the next TeachStep. The enemy, item, map and
 * cart state is shared through static fields, so any code that moves enemies or edits these
 * vectors changes when the tutorial moves on.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameMap;
import com.me.role.Enemy;
import com.me.role.Item;

import java.util.Vector;

/**
 * 游戏引擎类
 * 负责游戏核心逻辑的实现
 */
public class GameEngine {

	/**
	 * Read in steps 130 and 170, where a false entry (index 2 or 1) moves the tutorial on, so the
	 * array must be at least three long before those steps run.
	 */
	public boolean[] isSelectSkill; //是否选中说明技能的标志
	/**
	 * Grows by 0.1 on each call in steps 82, 100, 120, 150, 180 and 200 until it is no longer
	 * below 1. It is then passed as both scale factors, so the blinking card grows in over about
	 * ten frames; this method only raises it.
	 */
	float scaleSkillTeach = 0;		//用来进行缩放的Scale值，选择技能时按钮闪烁
	/**
	 * Added together with YiPingX to the x of every full-screen tutorial backdrop, so the backdrop
	 * shakes and shifts with the scene.
	 */
	int ShokeX;       //震屏参数，X方向
	public static int YiPingX = 0; //移屏时X位移

	/**
	 * Step 0 draws its hint only once this is above 23.
	 */
	int SunDownTime;  //太阳下降的时间
	/**
	 * Step 93 draws its arrow at this point plus 40; at the starting value of -100 the arrow sits
	 * at (-60,-60).
	 */
	public static int DiaokapianX = -100; //教学掉卡片时卡片坐标变量
	public static int DiaokapianY = -100;

	/**
	 * Step 300 draws a pulsing marker 30 pixels above each of the two carts.
	 */
	int kuangcheX1;    //运输小怪的框车的位置
	public static int kuangcheY1;
	int kuangcheX2;
	public static int kuangcheY2;

	/**
	 * Tutorial steps scan this vector: enemies with type below 90 are treated as monsters, and x
	 * thresholds such as 780, 750, 700, 550 and 500 decide when to move on.
	 */
	public static Vector<Enemy> enemys; // 怪
	/**
	 * Step 0 only reads element 0 and points at it until its isGotoSun flag turns true.
	 */
	public static Vector<Item> items; //阳光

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
					Enemy e = (Enemy) enemys.elementAt(i);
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
				int temp = ZhangaiwuNum();
				int guaiNum = (enemys.size()-temp);
				if(guaiNum <= 0)
				{
					MyGameCanvas.TeachStep = 70;
				}
				break;
			case 70://僵尸3
				for (int i = 0; i < enemys.size(); i++) {
					Enemy e = (Enemy) enemys.elementAt(i);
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
				// The names are swapped in use: bb (fixed at 250) gives x and aa gives y, so with
				// +40 the arrow climbs from (290,485) to (290,295) every 45 frames.
				int[] aa = new int[]{445, 431, 417, 403, 390, 376,363,349,336,322,309,295,282,268,255};
				int[] bb = new int[]{250, 250, 250, 250, 250, 250,250,250,250,250,250,250,250,250,250};
				if(MyGameCanvas.CurMission == 0) //第一关才给着教学
				{
					int index = MyGameCanvas.gameTime/3%aa.length;
					GameDraw.add_ImageRota(100, bb[index] + 40, aa[MyGameCanvas.gameTime/3%aa.length] + 40, arrowImage[0], 2, 0, 220, 0);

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
					  Enemy e = (Enemy) enemys.elementAt(i);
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
							Enemy e = (Enemy) enemys.elementAt(i);
							// Every enemy past x 550 gets its own arrow, and the offsets move it 5
							// pixels right and 5 up each three frames, up to 55, before it
							// restarts.
							if(e.x < 550)
							{
								int[] aa2 = new int[]{0, 5, 10, 15, 20, 25,30,35,40,45,50,55};
								int[] bb2 = new int[]{0, -5, -10, -15, -20, -25,-30,-35,-40,-45,-50,-55};
								GameDraw.add_ImageRota(100, e.x+aa2[MyGameCanvas.gameTime/3%aa2.length], e.y+bb2[MyGameCanvas.gameTime/3%bb2.length], arrowImage[0], 2, 0, 220, 0);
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
						int[] xxx = new int[]{770, 770, 770, 770,770, 770,770,770,770,770,770,770};
                        int []yyy = new int[]{70, 100, 130, 160, 190, 220,250,280,310,340,370,400};


						GameDraw.add_ImageRota(100, xxx[MyGameCanvas.gameTime/3%xxx.length]+30, yyy[MyGameCanvas.gameTime/3%yyy.length]+30, arrowImage[0], 2, 0, 220, 0);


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
                            Enemy e = (Enemy) enemys.elementAt(i);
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
							Enemy e = (Enemy) enemys.elementAt(i);
							if(e.x < 700)
							{
								int[] aa2 = new int[]{0, 5, 10, 15, 20, 25,30,35,40,45,50,55};
								int[] bb2 = new int[]{0, -5, -10, -15, -20, -25,-30,-35,-40,-45,-50,-55};
								GameDraw.add_ImageRota(100, e.x+aa2[MyGameCanvas.gameTime/3%aa2.length], e.y+bb2[MyGameCanvas.gameTime/3%bb2.length], arrowImage[0], 2, 0, 220, 0);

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
}
