/*
 * Models one projectile or skill effect whose numeric type selects its sprite sheet and animation
 * table in initData, its starting velocity in initProp, and its effect on enemies or player-side
 * sprites in checkAttack. run calls move first, which advances the animation frame and position.
 * It then calls the fire-field timer and finally rebuilds the hit boxes from the current frame. A
 * status value drives the object: 21 is the active state in which movement and most collision
 * happen, and an animation row can hand over to another status when its frames run out. Some types
 * add new objects to the shared GameEngine lists, such as a second portal bullet or a new enemy.
 */
package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;

/**
 * 游戏子弹的对象.
 */
public class Bullet extends GameInterface{

	boolean isBulletAttack=true;//是否是子弹攻击
	/**
	 * Set by the boolean-flag constructor; for type 236 it lets checkAttack switch to status 10
	 * and lets move spawn one enemy, after which move clears it.
	 */
	boolean isZaoDaobing;
	/**
	 * Draw level passed to the renderer for type 233; other types use fixed levels in paint.
	 */
	int paintlevel;//位图渲染级别
	/**
	 * Vertical acceleration for type 204, added to speedY on each active tick; initProp sets it to
	 * 1, 2 or 4.
	 */
	int a;//加速度
	/**
	 * slowIndex counts ticks and paces the frame advance as well as the type 203 and 204 movement
	 * rules.
	 */
	int slowIndex = 0, baocaiFlyTime = 1, TotalbaocaiFlyTime;//子弹飞行时间，总子弹飞行时间
	/**
	 * Spawn point; a type 203 leaf ends once it travels back past this point.
	 */
	int xInit,yInit;//子弹初始坐标
	int time;
	int x3,y3;
	Enemy emy;
	/**
	 * Clamp for the horizontal speed computed by initSpeedX.
	 */
	final static int maxSpeedX = 10;
	/**
	 * Divisor and floor value used by initTime.
	 */
	final static int minTime = 30;
	int InitSpeed;
	int yezi;		//叶子数量：3为三叶，5为五叶
	int YeziFangxiang;		//叶子飞行方向
	/**
	 * Extra vertical offset applied to both rectangles in drawHitArea.
	 */
	int RoadLine;//子弹画线的位置
	int baocai;
	int EnemyX,EnemyY;//敌人的X,Y
	Enemy eny;
	int chuansongmenTime;//传送门技能发动后第二段传送门生成时延
	boolean ischuansongmen;
	int RanBianhao;
	/**
	 * Fire field lifetime in ticks; runHuohai runs its damage test every TotalHuohaiTime/10 ticks.
	 */
	int HuohaiTime,TotalHuohaiTime = 200;//火海时间
	/**
	 * Passed to renderAnimPic2; move spins types 203, 204 and 230 by 15 per tick.
	 */
	int rota;//图片旋转角度
	Sprite sprite;

	public Bullet(int x, int y, int type, int attack,boolean isLeft) {
		this.x = x;
		this.y = y;
		xInit=x;
		yInit=y;
		this.type=type;
		this.attack=attack;
		this.isLeft=isLeft;
		rota=0;
		// Must be set before initData, which loads image and frame data only for statuses 10 and
		// 21.
		curStatus = 21;
		initData(type);
		// Runs after initData; for type 239 it changes curStatus to 9, keeping the frame data
		// already loaded for 21.
		initProp(type);
	}		
	/**
	 * Form for type 203: yezi picks the three- or five-leaf animation, and fangxiang (1 left, 2
	 * right, 3 up, 4 down) sets the initial direction.
	 */
	public Bullet(int x, int y, int type, int attack,boolean isLeft,int yezi,int fangxiang) {
		this.x = x;
		this.y = y;
		xInit=x;
		yInit=y;
		this.type=type;
		this.attack=attack;
		this.isLeft=isLeft;
		rota=0;
		this.yezi=yezi;
		YeziFangxiang=fangxiang;
		curStatus = 21;
		initData(type);
		initProp(type);
	}
	
	/**
	 * Form for type 204: the target coordinates must be stored before initProp, which derives the
	 * arc from them, and eny is the only enemy checkAttack damages.
	 */
	public Bullet(int x, int y, int type, int attack,boolean isLeft,int baocai1,int Ex,int Ey, Enemy eny) {
		this.x = x;
		this.y = y;
		xInit=x;
		yInit=y;
		this.baocai=baocai1;
		this.EnemyX=Ex;
		this.EnemyY=Ey;
		this.eny=eny;
		this.type=type;
		this.attack=attack;
		this.isLeft=isLeft;
		rota=0;
		yezi=yezi;
		YeziFangxiang=YeziFangxiang;
		curStatus = 21;
		initData(type);
		initProp(type);
	}	
	
	/**
	 * Form used by move to spawn the second portal (type 234), carrying over the enemy, draw level
	 * and RanBianhao of the first portal.
	 */
	public Bullet(int x, int y, int type, int attack,boolean isLeft,Enemy eny,int paintlevel,int RanBianhao) {
		this.x = x;
		this.y = y;
		xInit=x;
		yInit=y;
		this.type=type;
		this.attack=attack;
		this.isLeft=isLeft;
		rota=0;
		this.RanBianhao=RanBianhao;
		this.paintlevel=paintlevel;
		this.eny=eny;
		curStatus = 21;			
		initData(type);
		initProp(type);
	}	
	
	public Bullet(int x, int y, int type, int attack,boolean isLeft,Sprite sprite) {
		this.x = x;
		this.y = y;
		xInit=x;
		yInit=y;
		this.type=type;
		this.attack=attack;
		this.isLeft=isLeft;
		this.sprite=sprite;
		rota=0;
		eny=eny;
		curStatus = 21;			
		initData(type);
		initProp(type);
	}
	
	/**
	 * Form for type 236, where the flag marks the bullet that may raise one enemy.
	 */
	public Bullet(int x, int y, int type, int attack,boolean isLeft,boolean ischasan) {
		this.x = x;
		this.y = y;
		xInit=x;
		yInit=y;
		this.type=type;
		this.isZaoDaobing=ischasan;
		this.attack=attack;
		this.isLeft=isLeft;
		rota=0;
		this.paintlevel=paintlevel;
		eny=eny;
		curStatus = 21;			
		initData(type);
		initProp(type);
	}
	
	/**
	 * Applies this bullet's effect for the current call; most branches act only while curStatus is
	 * 21, so a bullet that has moved to 19 or 10 stops hitting. Straight shots stop at the first
	 * target in range, while types 203, 205 and 206 can hit several targets but mark each one so
	 * it is damaged only once.
	 */
	public void checkAttack() {
		switch (type) {
		case 200:
		case 201:
		case 209:
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy ene = GameEngine.enemys.elementAt(i);
				if (curStatus == 21) {
					
					// The bullet must lie between 15 above and 40 below the enemy's y before the
					// box test, so shots only hit enemies on roughly the same row; status 19 plus
					// break make it a single-target shot.
					if (((y-ene.y)>=-15&&(y-ene.y)<=40)&&GameHit.hit_box(this, ene)) {
						ene.InjureEnemy(attack, 0, false, this);
						setStatus(19);
						break;
					}

				} 		
			}
			break;
			
		case 203:
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy ene = GameEngine.enemys.elementAt(i);
				if (curStatus == 21) {
					//每个敌人只会被三叶草子弹伤害一次
					if (((y-ene.y)>=-15&&(y-ene.y)<=40)&&GameHit.hit_box(this, ene)&&!ene.isSanyecaoinjured) {
						ene.isSanyecaoinjured=true;
						ene.InjureEnemy(attack, 0, false, this);
						break;
					}		
				}
			}
			break;
			
		case 204:
			// Both cabbage variants behave the same here; with eny null this branch does nothing.
			if(baocai==1){
				if (curStatus == 21&&eny!=null) {
					//只攻击目标敌人
					if (GameHit.hit_box(this, eny)) {
						eny.InjureEnemy(attack, 0, false, this);
						setStatus(19);
					}		
				}
			}else if(baocai==2){
				if (curStatus == 21&&eny!=null) {
					//只攻击目标敌人
					if (GameHit.hit_box(this, eny)) {
						eny.InjureEnemy(attack, 0, false, this);
						setStatus(19);
					}		
				}
			}
			
			break;
			
		case 205:
		case 206:
			
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy ene = GameEngine.enemys.elementAt(i);
				if (curStatus == 21) {	
					
					// ishuolong marks enemies already burned; the loop has no break and no status
					// change, so one bullet can hit every enemy it passes, once each.
					if (GameHit.hit_box(this, ene)) {
						if(ene.ishuolong)	{
							
						}else{
							ene.ishuolong=true;
							ene.InjureEnemy(attack, 0, false, this);
						}						
					}		
				}
			}
			break;
		case 207:
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy ene = GameEngine.enemys.elementAt(i);
				if (curStatus == 21) {					
					if (GameHit.hit_box(this, ene)) {
						// Only enemies whose isLeft is false are affected, and the FanzhuanStatus
						// 0 check keeps an enemy that is already flipping from being restarted;
						// the bullet itself is not consumed.
						if(ene.isLeft){
							
						}else{
							if(ene.FanzhuanStatus == 0){
								MyGameCanvas.sound.playSound(SoundPlayerUtil.SOUND_NADOUXUANYUN);
								ene.FanzhuanStatus = 1;
								ene.setFanzhuan(0, 1);//设置翻转时间
							}
						}
					}		
				}
			}				
			break;
			
		case 208:
			// Same handling as 207; the two types differ only in their motion table.
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy ene = GameEngine.enemys.elementAt(i);
				if (curStatus == 21) {					
					if (GameHit.hit_box(this, ene)) {
						if(ene.isLeft){
							
						}else{
							if(ene.FanzhuanStatus == 0){
								MyGameCanvas.sound.playSound(SoundPlayerUtil.SOUND_NADOUXUANYUN);
								ene.FanzhuanStatus = 1;
								ene.setFanzhuan(0, 1);//设置翻转时间
							}
						}
					}		
				}
			}	
			break;
		case 230:
		case 231:
		case 232:
		case 238:
		case 240:
			// Enemy-side projectiles test the player-side sprites list using the same row band and
			// single-hit rule as type 200.
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.elementAt(i);
				if (curStatus == 21) {
					//如果已经射到第一个敌人，就不能再射别的敌人了。
					if (((y-sprite.y)>=-15&&(y-sprite.y)<=40)&&GameHit.hit_box(this, sprite)) {
						sprite.InjureSprite(attack, 0, false, this);
						setStatus(19);
						break;
					}

				} 		
			}
			break; 
		case 233://传送门技能
			// The first portal triggers once the enemy stands at the same y and within 20 pixels
			// horizontally; sinking it by 1000 is what the type 234 checks for y below -200 rely
			// on.
			if(eny != null && (eny.type == 7 || eny.type == 16) && eny.y == y && Math.abs(eny.x - x) < 20 && curStatus == 21){
				ischuansongmen = true;	//第一段传送门膨胀结束
				eny.y = eny.y - 1000; //侠客下移，到地底突进
				setStatus(10);
			}else if(eny == null){
				setStatus(10);
			}
			break;
		case 234:
			// Switches to status 10 while the enemy is still sunk below -200; with no enemy it
			// switches as well.
			if(eny != null && (eny.type == 7 || eny.type == 16) && eny.y < -200 && curStatus == 21){
				setStatus(10);
			}else if(eny == null){
				setStatus(10);
			}
			break;
		case 235://BOSS1大招攻击力判定
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.elementAt(i);
				if (curStatus == 21) {
					// Damage lands only when gameTime % 9 == 1, so an overlapping sprite is hit
					// once every nine game ticks; on a call with no hit and the frame index at 26
					// or more, the flame moves to status 19.
					if (((y-sprite.y) >= -15&&(y-sprite.y)<=40) &&GameHit.hit_box(this, sprite) && MyGameCanvas.gameTime % 9 == 1) {//判断攻击力落点坐标
						sprite.InjureSprite(attack, 0, false, this);
						break;
					}else if(curIndex >= 26){
						setStatus(19);
						break;
					}
				} 		
			}
			break;		
		case 236://造岛技能
			// Switches to status 10 as soon as the flag is set and the bullet is active.
			if(isZaoDaobing && curStatus == 21){
				setStatus(10);
			}
			break;
			
		case 237://吸魂技能
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.elementAt(i);
				if (curStatus == 21) {
					//如果已经射到第一个敌人，就不能再射别的敌人了。
					if (((y-sprite.y)>=-15&&(y-sprite.y)<=40)&&GameHit.hit_box(this, sprite)) {
						sprite.InjureSprite(attack, 0, false, this);
						setStatus(10);
						break;
					}

				} 		
			}
			break;
			
		case 239://boss3的车技能碰撞，对碰到的所有敌人造成伤害
			for (int i = 0; i < GameEngine.enemys.size(); i++) {
				Enemy ene = GameEngine.enemys.elementAt(i);				
				// Every enemy touched takes damage on every call, not just once; the first contact
				// also lifts the car from status 9 to 21, and move applies speedX only in 21.
				if (GameHit.hit_box(this, ene)) {
						if(curStatus == 9){
							setStatus(21);
						}
						ene.InjureEnemy(attack, 0, false, this);					
					}	
				}
			break;
			
		
		}
	}

	/**
	 * Outlines the attack box in red and the collision box in yellow at the given origin, both
	 * shifted down by RoadLine.
	 */
	public void drawHitArea(int xx, int yy) {
		GameDraw.add_Rect(
			attackBox[0] + xx, attackBox[1] + yy + RoadLine,
			attackBox[2], attackBox[3], false, 1, 0xffff0000, 1000);
		GameDraw.add_Rect(
				coxBox[0] + xx,coxBox[1]+yy + RoadLine,
				coxBox[2],coxBox[3], false,  1, 0xffffff00, 1000);
	}

	/**
	 * Resets the fixed size fields and recomputes both boxes from the frame data for curIndex,
	 * mirrored when the bullet does not face left; an exception is printed and does not stop the
	 * tick.
	 */
	public void getBox() {
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
				
			attackBox = hitArea(data[1], curIndex, true, !(isLeft));
			coxBox = hitArea(data[1], curIndex, false, !(isLeft));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getStatusNum(int status, short[][] rows) {
		if (rows != null) {
			for (int i = 0; i < rows.length; i++) {
				if (rows[i][0] == status)
					return i;
			}
			return -1;
		} else {
			return -1;
		}
	}

	@Override
	public void init() {
		
	}

	@Override
	public void initData(int type) {
		switch (type) {
		case 209:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 47;
				data = GameData.data_Sprite_jiguanqiang;
				break;
			default:
				break;
			}
			motion = GameData.motion_机关枪豌豆;
			break;
		case 201:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 7;
				data = GameData.data_Sprite_binggu;
				break;
			default:
				break;
			}
			motion = GameData.motion_冰豌豆;
			break;	
		case 200:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速 = 12;
				imgIndex = 120;
				data = GameData.data_Sprite_zhulongcao;
				break;
			default:
				break;
			}
			motion = GameData.motion_豌豆;
			break;	
		case 203:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 87;
				data = GameData.data_Sprite_sanyecao;
				break;
			default:
				break;
			}
			// With yezi other than 3 or 5, motion keeps its previous value.
			if(yezi==3){
				motion = GameData.motion_三叶;
			}else if(yezi==5){
				motion = GameData.motion_五叶;
			}		
			break;	
		case 205:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速 = 12;
				imgIndex = 38;
				data = GameData.data_Sprite_huolongguo1;
				break;
			default:
				break;
			}
			motion = GameData.motion_火龙;
			break;	
		case 206:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速 = 12;
				imgIndex = 39;
				data = GameData.data_Sprite_huolongguo2;
				break;
			default:
				break;
			}
			motion = GameData.motion_火龙;
			break;	
			
			
		case 204:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 5;
				data = GameData.data_Sprite_baocai;
				break;
			default:
				break;
			}
			if(baocai==1){
				motion = GameData.motion_包菜子弹;
			}else if(baocai==2){
				motion = GameData.motion_火包菜子弹;
			}		
			break;	
			
		case 207:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 73;
				data = GameData.data_Sprite_nadou;
				break;
			default:
				break;
			}
			motion = GameData.motion_纳豆毒气;
			break;	
		case 208:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 73;
				data = GameData.data_Sprite_nadou;
				break;
			default:
				break;
			}
			motion = GameData.motion_纳豆毒气2;
			break;	
		case 230:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 25;
				data = GameData.data_Enemy_Goblin_shuangchui;
				break;
			default:
				break;
			}
			motion = GameData.motion_锤子;
			break;
		case 231:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 53;
				data = GameData.data_Enemy_Kulou_gongbing;
				break;
			default:
				break;
			}
			motion = GameData.motion_弓箭;
			break;
		
			
			
		case 232:
			switch (curStatus) {
			case 10:
			case 21:
				role_帧变速= 12;
				imgIndex = 53;
				data = GameData.data_Enemy_Kulou_gongbing;
				break;
			default:
				break;
			}
			motion = GameData.motion_火弓箭;
			break;
			
		case 233:
		case 234:
		case 236://boss1造岛子弹
			switch (curStatus) {
			case 10:				
			case 21:
				role_帧变速= 12;
				imgIndex = 9;
				data = GameData.data_Enemy_boss1;
				break;
			default:
				break;
			}
			motion = GameData.motion_传送门进;
			break;	
			
		case 235://boss1大招子弹
			switch (curStatus) {
			case 10:				
			case 21:
				role_帧变速= 12;
				imgIndex = 40;
				data = GameData.data_Enemy_Kulou_huoyanyouling;
				break;
			default:
				break;
			}
			motion = GameData.motion_火焰;
			break;
			
		case 237://boss2 吸魂技
			switch (curStatus) {
			case 10:				
			case 21:
				role_帧变速= 4;
				imgIndex = 113;
				data = GameData.data_Enemy_Kulou_xihun;
				break;
			default:
				break;
			}
			motion = GameData.motion_冰锥;
			break;
			
		case 238:
			switch (curStatus) {
			case 10:				
			case 21:
				role_帧变速= 12;
				imgIndex = 19;
				data = GameData.data_Enemy_feng;
				break;
			default:
				break;
			}
			motion = GameData.motion_风;
			break;
			
		case 239://boss3的车技能
			switch (curStatus) {
			case 10:				
			case 21:
				role_帧变速= 12;
				imgIndex = 14;
				data = GameData.data_che;
				break;
			default:
				break;
			}
			motion = GameData.motion_车;
			break;
			
		case 240://BOSS3的刀技能
			switch (curStatus) {
			case 10:				
			case 21:
				role_帧变速= 12;
				imgIndex = 11;
				data = GameData.data_Enemy_boss3;
				break;
			default:
				break;
			}
			motion = GameData.motion_火刀;
			break;
			
		case 241:
			switch (curStatus) {
			case 10:				
			case 21:
				role_帧变速= 12;
				imgIndex = 11;
				data = GameData.data_Enemy_boss3;
				break;
			default:
				break;
			}
			motion = GameData.motion_火海;
			break;
		}
	}

	@Override
	public void initProp(int type) {
		switch (type) {
		case 209:
			speedX = 10;
			break;
		case 201:
			speedX = 10;
			break;
		case 200:
			speedX = 10;
			break;			
		case 203:
			InitSpeed=12;
			// Speed 12 in the chosen direction; move later steps it back by 5 at a time.
			switch(YeziFangxiang){
			case 1://left  
			    speedX = -InitSpeed;
			    speedY = 0;
			    break;
			case 2://right
			    speedX = InitSpeed;
			    speedY = 0;
			    break;
			case 3://up				
			     speedX = 0;
			     speedY = -InitSpeed;
			     break;
			case 4://down
				 speedX = 0;
			     speedY = InitSpeed;
			     break;
			}
		    break;
		case 204:
			
			a=1;
			// Flight time comes from the horizontal distance: 600 pixels gives 60 ticks, and 200
			// pixels gives the 30-tick floor.
			TotalbaocaiFlyTime = initTime(x,EnemyX);
			// The aim point shifts with the distance band and with whether the target is at least
			// 216 pixels higher (smaller y): higher targets are aimed 60, 40 or 20 pixels to their
			// right, level ones 20, 40 or 60 to their left.
			if (EnemyX - x >= 384) {//与敌方水平距离不小于384
				if(EnemyY - y <= -216){//一楼打二楼的敌人
					speedX = initSpeedX(x, EnemyX + 60, TotalbaocaiFlyTime);
				}else{				
					speedX = initSpeedX(x, EnemyX - 20, TotalbaocaiFlyTime);
				}
			}else if(EnemyX - x >= 192 && EnemyX - x < 384){//与敌方水平距离在192到384之间
				if(EnemyY - y <= -216){
					speedX = initSpeedX(x, EnemyX + 40, TotalbaocaiFlyTime);
				}else{				
					speedX = initSpeedX(x, EnemyX - 40, TotalbaocaiFlyTime);
				}
			}else if (EnemyX - x < 192){//与敌方水平距离小于192
				if(EnemyY - y <= -216){
					speedX = initSpeedX(x, EnemyX + 20, TotalbaocaiFlyTime);
				}else{				
					
					speedX = initSpeedX(x, EnemyX - 60, TotalbaocaiFlyTime);
				}
			}
             // Higher targets get stronger gravity, 2 or 4 for nearer ones, which gives a steeper
             // arc.
             if(EnemyY - y <= -216){//一楼打二楼的敌人
				 a=2;
				 if(EnemyX - x < 384 ){//与敌方水平距离小于384
					 a=4;
				 }					
			    }				
			 // Example: x 100 to EnemyX 700 at equal height gives total 60, speedX (680-100)/60 =
			 // 9, a = 1 and speedY -(3600-0)/120 = -30, an upward launch.
			 speedY = -initSpeedy(y,EnemyY,TotalbaocaiFlyTime,a);
		    break;	
			
		case 205:
			speedX = 2;
			break;
			
		case 206:
			speedX = 2;
			break;
		case 207:
			speedX = 0;
			break;
			
		case 208:
			speedX = 0;
			break;
		case 230:
			speedX = -10;
			break;
		case 231:
			speedX = -10;
			break;
		case 232:
			speedX = -10;
			break;
		case 236:
		case 233:
		case 234:
			speedX = 0;
			break;
			
		case 235:
			speedX = 0;
			break;
			
		case 237:
			speedX = 0;
			break;
			
		case 238:
			speedX = -10;
			break;
		case 239:
			speedX = 8;
			// Set directly rather than through setStatus, so the frame data loaded for 21 stays;
			// the car does not advance until checkAttack lifts it to 21.
			curStatus = 9;
			break;
		case 240:
			speedX = -10;
			break;
		case 241:
			speedX = 0;
			break;
			
		}
	}
	/**
	 * Integer division truncates toward zero, then the result is clamped to ±10; 580 over 60 ticks
	 * gives 9, and 900 over 60 gives 15, clamped to 10.
	 */
	public int initSpeedX(int sourceX, int targetX, int total) {// x方向水平初速度，限制在±maxSpeedX之内
		int speedX = (targetX - sourceX) / total;
		if (speedX > maxSpeedX) {
			speedX = maxSpeedX;
		}
		if (speedX < -maxSpeedX) {
			speedX = -maxSpeedX;
		}
		return speedX;
	}

	/**
	 * Computes a·total/2 − dy/total in integers, the launch speed for which v·t + a·t²/2 equals dy
	 * after total ticks; the caller negates it, and initTime never returns less than 30, so total
	 * is not zero.
	 */
	public int initSpeedy(int sourceY, int targetY, int total, int a) {// y轴初速度由于开口向上，需要返回相反数，因此先初试为负数，再做取负操作
		return (total * total * a - (targetY - sourceY) * 2) / (total * 2);
	}
	/**
	 * Returns 30 when the horizontal distance is under 300 (quotient by 30 below 10) and
	 * distance/10 otherwise, so 300 gives 30 and 900 gives 90.
	 */
	public int initTime(int sourceX, int targetX) {//由于x方向为水平分量，且速度保持不变，根据两点的水平距离，假定一个总时间
		int total;														//由速度乘时间等于距离，推出假定的总时间
		total = Math.abs((targetX - sourceX) / minTime);
		if (total < 10) {
			total = minTime;
		} else {
			total = Math.abs(targetX - sourceX) / 10;
		}
		return total;
	}

	@Override
	public void move() {
		int statusNum = getStatusNum(curStatus, motion);
		if (statusNum != -1) {
			curIndex = motion[statusNum][index + 2];
			slowIndex++;
			// slowIndex wraps to 0 after passing 10000; the tick that wraps does not advance the
			// frame.
			if (slowIndex <= 10000) {
				if (slowIndex % role_帧变速 == 0) {
					index++;
				}
			}else {
				slowIndex=0;
			}
			// index equal to length-2 means the last frame has passed: a row whose follow-up
			// status equals its own loops, otherwise the bullet switches to the follow-up status.
			if(index==motion[statusNum].length-2){
				if(motion[statusNum][0]==motion[statusNum][1]){
					index=0;
				}else{
					 setStatus(motion[statusNum][1]);	
				}
			}	
			if(curStatus==21){
				switch(type){
				case 203:
					//往前射
					if (YeziFangxiang == 1){//left
						
						// Every 23 ticks (slowIndex 21, 44, 67, ...) the speed steps 5 back toward
						// the start, so a left shot goes -12, -7, -2, then +3 and returns.
						if (slowIndex % 23== 21) {
							speedX+=5;	
						}
						// The leaf stops at the play-area edge (x 100..780, y 60..430) until the
						// next step turns its speed around.
						if (x<100) {
							speedX=0;
							x=100;
						}
					}else if(YeziFangxiang == 2){//right
						if (slowIndex % 23== 21) {
							speedX-=5;	
						}
						if (x>780) {
							speedX=0;
							x=780;
						}
					}else if(YeziFangxiang == 3){//up
						if (slowIndex % 23== 21) {
							speedY+=5;	
						}
						if (y<60) {
							speedY=0;
							y=60;
						}
					}else if(YeziFangxiang == 4){//down
						if (slowIndex % 23== 21) {
							speedY-=5;	
						}
						if (y>430) {
							speedY=0;
							y=430;
						}
					}
					//往后射
					if (YeziFangxiang == 1&&x>xInit){//left
						setStatus(19);
					}else if(YeziFangxiang == 2&&x<xInit){
						setStatus(19);
					}else if(YeziFangxiang == 3&&y>yInit){
						setStatus(19);
					}else if(YeziFangxiang == 4&&y<yInit){
						setStatus(19);
					}
					break;
				case 204:
					speedY+=a;
					break;
					
				}
				
				x += speedX;
				
				//包菜子弹运动
				if(type == 204){
					// Cabbage moves vertically only on odd ticks, while its speed still gains a on
					// every active tick.
					if(slowIndex % 2 == 1)			{
						y +=  speedY;
					}
				}else{
					y +=  speedY;
				}
			}
	
			if(type == 233){//传送门技能
				// 21 ticks after the enemy enters, the second portal appears on a random row and
				// the flag is cleared, so only one is made.
				if(ischuansongmen){
					chuansongmenTime++;
					if(chuansongmenTime > 20){
						int[] ranzhouobiao = ranChuansongmenZuobiao(x);//调用传送门随机坐标生成器（带班子图判断）
						GameEngine.bullets.addElement(new Bullet(ranzhouobiao[0], ranzhouobiao[1], 234, 0, false,eny,paintlevel,RanBianhao));//生成第二段传送门
						chuansongmenTime = 0;
						ischuansongmen = false;
					}
				}

			}else if(type == 234 && curIndex >= 15 && eny.y < -200){//传送门
				eny.x = x;	//敌人移到传送门处
				eny.y = y;
				if(eny.x >= 800)	{eny.x = 800;
				}
				eny.isSkillStartProbability = false;
			}else if(type == 236 && curIndex >= 15 && isZaoDaobing){
				// Clearing the flag first limits this to one spawned enemy.
				isZaoDaobing = false;
				GameEngine.enemys.addElement(new Enemy(x, 10));//Boss技能
				MyGameCanvas.EnemyNum++;
			}
			
			if(type == 203||type == 204)//旋转子弹图片
			{
				rota -= 15;
			}
			else if(type == 230)
			{
				rota += 15;

			}
		}
	}

	@Override
	public void paint() {
		 // Picks the draw level by type: 119 for these, 109 by default, 100 for the car and the
		 // paintlevel field for the first portal; 207 and 208 are also scaled by 1.3 with alpha
		 // 255.
		 if(type==205||type==206||type==235||type==237||type==204){
			 GameDraw.renderAnimPic2(imgIndex, curIndex, x, y, data, false, 119, rota);//子弹显示位图
		 }else if(type==207||type==208){
			 GameDraw.renderAnimPic2(imgIndex, curIndex, x, y, data, false, 119, rota,1.3f,1.3f,255);
		 }else if(type==233){
			 GameDraw.renderAnimPic2(imgIndex, curIndex, x, y, data, false, paintlevel, rota);
		 }else if(type==239){
			 GameDraw.renderAnimPic2(imgIndex, curIndex, x, y, data, false, 100, rota);
		 }else{
			 GameDraw.renderAnimPic2(imgIndex, curIndex, x, y, data, false, 109, rota);
		 }

	}

	/** 传送门随机坐标生成器，传入坐标返回准确坐标 */
	int[] ranChuansongmenZuobiao(int x0){
		int[] RandomPosition = new int[2];
		// x is offset from x0 by a value from GameRandom.result(-70, 1).
		RandomPosition[0] = x0 - GameRandom.result(-70, 1);
		int rannum = GameRandom.result(1, 6); //一次随机点
		// In missions 15 to 29, for enemy types 10, 11, 12 and 16, the row is redrawn until
		// isHaveBanzi marks it, so the loop only ends once a drawn row has its flag set.
		if(MyGameCanvas.CurMission >=15 && MyGameCanvas.CurMission <=29 && (eny.type == 10 ||eny.type == 11 || eny.type == 12 || eny.type == 16)){//传送门刷新必须在斑子图上
			while(!GameEngine.isHaveBanzi[rannum - 1]){//判断是否在斑子图上
				rannum = GameRandom.result(1, 6); //二次随机
			}
		}
			// Row 1 gives 1*72 - 4 + 72 - 10 = 130, and each further row adds 72, so row 6 gives
			// 490.
			RandomPosition[1] = rannum * 72 - 4 + 72 - 10;//由随机行号计算y坐标
		
		return RandomPosition;
	}
	@Override
	public void run() {
		// move updates curIndex and position before getBox rebuilds the boxes, so the boxes match
		// the frame being shown; checkAttack is not called here.
		move();
		runPaowuxian();
		runHuohai();
		getBox();
	}
	/**
	 * Fire field of type 241: with TotalHuohaiTime 200, the damage test runs when HuohaiTime % 20
	 * == 2, at ticks 2, 22, ..., 182, ten times in all. It hits sprites whose 60x50 box meets the
	 * 144x50 area above the bullet, and at 200 the field ends with status 19.
	 */
	void runHuohai(){
		if(type == 241){
			HuohaiTime++;
			if(HuohaiTime % (TotalHuohaiTime/10) == 2){//火海每隔一段时间判定一次碰撞，造成伤害
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.elementAt(i);
					//判断碰撞
					if (GameHit.hit2(x, y-50 , 144 , 50, sprite.x-30, sprite.y-50, 60, 50)) {
						sprite.InjureSprite(attack, 3, false, this);
		       	     	}
				}
				    
			}
			if(HuohaiTime >= TotalHuohaiTime){//时间结束后消失
			HuohaiTime = 0;
			setStatus(19);	
			}
			
	}
	}
	/**
	 * Counts flight ticks for type 204 only.
	 */
	void runPaowuxian(){	
		
		if(type == 204){
		baocaiFlyTime++;
		
		}
	}
	@Override
	public void setStatus(int status) {
		nextStatus = status;
		index = 0;
		curStatus = status;
		initData(type);
	}
	/**
	 * Acts only when the type changes, reloading data with the new type before storing it;
	 * initData reads yezi and baocai from fields but the type from its argument.
	 */
	public void setType(byte type1) {
		if(type != type1)
		{
			index = 0;
			initData(type1);
		}
		type = type1;
	}

}
