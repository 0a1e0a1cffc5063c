/*
 * Sets up and drives one level of a lane-based game on a map stored as a flat array 11 cells wide:
 * it clears and resets level state, marks obstacle, tiezhi and river cells for the current mission
 * number, adds Kuangche carts, picks the tutorial step, and turns touch presses and moves into
 * dragging, watering, aiming, skill and cart actions. The static vectors and effect are assigned
 * elsewhere and must be non-null before initGame1 runs. initGame2 resets every map cell to -1, and
 * the obstacle, tiezhi and river setups only fill cells that are still -1, so later setup calls
 * cannot overwrite earlier ones. initShipMuban must run before init_river_cannot_zaobing, which
 * reads the isHaveBanzi flags it writes.
 */
package com.me.haopu;

import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.GameRandom;
import com.me.mygdxgame.plant.MainActivity;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.Item;
import com.me.role.Kuangche;
import com.me.role.Sprite;

import java.util.Vector;

/**
 * 游戏引擎
 */
public class GameEngine {

	public static GameEffect effect = null;
	/**
	 * Written by initShipMuban and read by init_river_cannot_zaobing; outside missions 15 to 29 it
	 * is not rewritten and keeps the values from the previous level.
	 */
	public static boolean isHaveBanzi[] = new boolean[5]; // 5行是否有板子
	public static Vector<Sprite > sprites = null;
	public static Vector<Bullet> bullets = null;
	 public static Vector<Enemy> enemys = null;
	public static Vector<Item> items = null;
	public static Vector<Kuangche> kuangches= null;
	 public static int YiPingX = 0;
	/**
	 * The -200 start keeps the aim marker off screen until a press on a type 112 sprite sets it.
	 */
	public static int LiulianpaoZhunxinX = -200;
	public static int LiulianpaoZhunxinY = -200;
	static boolean isSelectTuoDong=false; 
	 int leafX;
	 int leafY;
	 int LightningX;
	 int LightningY;	 
	 int TuoDongX = 0;
	 int TuoDongY = 0;
	 int PrePlayX;
	 int PrePlayY;
	 int PrePlayY2;
	 boolean isTuoDong=false;
	boolean isWartering=false;
	 int leftOrRight;
	 
	 boolean isSelectChanzi = false; 
	 int selectHero;
	 int selectJoinHero;
	 boolean isSelectLiuLian = false; 
	 Sprite LiuLianSprite ;
	 public boolean isSelectSkill[];
	 
	 boolean isPressingSkillLightning = false; 
	 int MovingLightingTime = 0;
	  int PreStopTime = 0;
				
	public static int DiaokapianX = -100;
	public static int DiaokapianY = -100; // 点击掉卡片
    static int selectHeroX;
    static int selectHeroY;
    int KuangIndex = 0;
    boolean isbaiguang= false; 
    int SkillTimeHuo = 0;
    int SkillTime;
    int TotalSkillTime;
    int ThrowDownX;
    int ThrowDownY;
    Enemy ThrowingEnemy;
    int ChubingTime = 0;
    int SunDownTime  = 0;
    static boolean isEnemyIntro = false;
	int EnemyIntroX;
	int EnemyIntroX2 = 0;
	float scaleSkillTeach=0;
	public static int curGetStar = 0 ;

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
	
	/**
	 * Set outside this code; initKuangche1 and initKuangche2 each add one cart at these values
	 * with 0 as the third argument.
	 */
	int RanKuangcheCol001 ;
	int RanKuangcheCol002 ;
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
			} else if (MyGameCanvas.TeachStep > 300) {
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
					// is repeated until it returns something other than -1.
					int rand = GameRandom.restlt_3(tiezhiCar);
					while (rand == -1)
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
			effect.addEffect(x-20,y-70,(byte) 4);
			for(int i=0;i<GameEngine.enemys.size();i++)
			{
				Enemy enemy=(Enemy)GameEngine.enemys.elementAt(i);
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
			Kuangche kuangche=(Kuangche)kuangches.elementAt(i);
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
						if(kuangche.y>=288)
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
			effect.addEffect(x-20,y-70,(byte) 4);		
			for(int i=0;i<GameEngine.enemys.size();i++)
			{
				Enemy enemy=(Enemy)GameEngine.enemys.elementAt(i);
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
				Enemy enemy=(Enemy)enemys.elementAt(i);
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
				Kuangche kuangche=(Kuangche)kuangches.elementAt(i);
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
					Sprite sprite=(Sprite)sprites.elementAt(i);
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
	 
	 
}
