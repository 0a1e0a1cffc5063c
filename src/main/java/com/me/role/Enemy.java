/*
 * Runs one enemy or breakable prop: it walks left along one of six 72-pixel rows, turns to attack
 * when a Sprite is within range on its row, and deals damage or spawns bullets on set animation
 * frames. The game loop calls run() each tick, which calls move() to advance the animation, walk
 * and try type skills, then steps the timed effects and refreshes the hit boxes with getBox().
 * setStatus() is the single way to change state: it resets the frame index and reloads animation
 * data through initData(). Enemies interact through the static lists in GameEngine (sprites,
 * enemys, bullets, items), and bullets 233/234 are linked back to their owner by RanBianhao.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;

/**
 * Type codes below 90 are fighting enemies; 90, 91 and 92 are static props that only take damage,
 * break at thresholds and clear their map cell on death.
 */
public  class Enemy extends GameInterface {
	public boolean isThrowStatus;//是否处于抛出状态
	public boolean isThrowedStatus;//是否处于被抛出过程中
	/**
	 * Counted in ticks: 600 for the ice-mine slow, and halved to 300 by runFrozen for the plain
	 * freeze; paint also divides it to pick the ice-mine overlay frame.
	 */
	final int Totalbingdileitime = 600;//持续时间
	boolean isbingdilei;//是否处于冰地雷中
	int bingdileitime;//冰地雷时间
	int deadTime;//死亡时间   
	public int InitX;//进场x
	int InitY;//进场y
	/**
	 * Added to y when drawing and to every hit box top in hitArea2; initProp sets it to -60 only
	 * for type 0 and to 0 for all other listed types.
	 */
	int Y_偏移;//y偏移
	Sprite spr;//玩家
	/**
	 * Compared with GameRandom.result(1000) in move and checkAttack, so larger values fire skills
	 * more often; initProp overrides the default of 10 for several types.
	 */
	int SkillStartProbability = 10;//技能释放几率
	int ShuangdaojumpSpeedX;// 跳跃速度
	boolean isXiqian;//是否吸钱
	int XiqianTime;//吸钱时间
	int JiagongTime;//加攻时间
	int TotalJiagongTime=240;//加攻总时间
	public boolean isJiagong;//是否加攻
	/**
	 * DropMoneyAndShuidi uses one draw below 100: values under this give the item-302 drop, values
	 * from this up to twice it give item 303.
	 */
	int DropMomeyProbability=5;//掉钱几率
	boolean isEnemyAttack;//是否处于敌人攻击状态
	boolean isZaobing;//是否处于造兵等待状态
	int ZaobingTime;//造兵时间
	int XiqianNum;//需要吸的钱的数量
	/**
	 * move only shifts x on ticks where MyGameCanvas.gameTime is a multiple of this, so 5 means
	 * one step of speedX every 5 ticks; the freeze doubles it and the ice mine multiplies it by
	 * 5000.
	 */
	int PerZhen;//设敌人速度，移动一几帧才移动，设这个数值
	boolean isSkillStartProbability;//是否技能释放
	int huolongTime;//火龙时间
	boolean ishuolong;//是否处于火龙状态
	boolean isFrozen;//是否冰冻状态
	int FrozenTime;//冰冻时间
	boolean isJiaOther;//是否加其他人的血
	/**
	 * One-shot latch for frame-triggered actions in Kouxue: it is cleared when the action fires
	 * and set again on any other frame, so the action happens once each time the trigger frame
	 * comes round.
	 */
	boolean isYuanchengEnemyAtk;//远程攻击用,个性化攻击用
	int RoadLine;//路线偏移
	boolean isLightninged;//是否被闪电击
	boolean isLightningeding;//是否被闪电击
	public boolean isLightningStatus;//闪电状态
	boolean isSanyecaoinjured;//是否处于三叶草伤害状态
	int SanyecaoinjuredTime;//三叶草伤害时间
	boolean isFanzhuan;//是否翻转
	int FanzhuanStatus;//翻转状态
	int alpha;//透明度
	boolean isJumpFar;//是否处于远距离
	/**
	 * Random id shared with this enemy's 233/234 bullets, so isHaveCSM and the death branch can
	 * find them.
	 */
	int RanBianhao;//随机编号
	/**
	 * Tick counter for animation speed; move advances index whenever it is a multiple of role_帧变速.
	 */
	int slowIndex=0;
	int ThrowRota;
	/**
	 * Picks a random row for the given x through initEnemyZuobiao, then loads the walking
	 * animation and stats.
	 */
	public Enemy(int LeftInitX,int type) {
		RanBianhao=GameRandom.result(-2000000000,2000000000);
		int[] zuobiao=initEnemyZuobiao(LeftInitX,type);
		x=zuobiao[0];
		InitY=y=zuobiao[1];
		this.type = type;
		alpha=255;
		// curStatus must be set before initData, which chooses animation data by the current
		// status.
		curStatus=21;//设出场状态 
		initData(type);
		// initProp runs after initData and ends by copying hp into hp_max.
		initProp(type);
		isLightningStatus=false;
		// For y=274, (274+4)/72=3, so YNUM is 24, as in the other constructor, Sprite and Zhangaiwu.
		YNUM=(y+4)/72*8;
		// Column of the 72-pixel grid; paint and the hit effects subtract it from the draw layer.
		XNUM=(LeftInitX+0)/72;
	}
	/**
	 * Places the enemy at an exact point instead of a random row; unlike the other constructor it
	 * does not set XNUM.
	 */
	public Enemy(int InitX,int InitY,int type){
		RanBianhao=GameRandom.result(-2000000000,2000000000);
		x=InitX;
		y=InitY;
		this.InitY=InitY;
		this.type = type;
		alpha=255;
		curStatus=21;//设出场状态  
		initData(type);
		initProp(type);
		isLightningStatus=false;
		YNUM=(y+4)/72*8;
	}
	/**
	 * Returns {x, y} for a spawn. The row yy is drawn with GameRandom.result(1,6) and becomes y =
	 * yy*72-4+72-10, so row 3 gives 216-4+72-10 = 274 and row 4 gives 346.
	 */
	static int[] initEnemyZuobiao(int InitX,int type){//敌人坐标和type有关
		int[] temp=new int[2];
		temp[0]=InitX;
		int yy=GameRandom.result(1,6);
		
		//第15-29关，这些兵只出现在有板子的行
		if(MyGameCanvas.CurMission>=15&&MyGameCanvas.CurMission<=29){
			if(type==10||type==11||type==12||type==16){
				while(true){
					if(GameEngine.isHaveBanzi[yy-1]){
						break;
					}else{
						yy=GameRandom.result(1,6);
					}
				}
			}
		}
		
		
		// During the tutorial of mission 0 the row is fixed: row 3 (y 274), or row 4 (y 346) for
		// type 4.
		if(MyGameCanvas.TeachStep<100&&MyGameCanvas.CurMission==0){
			yy=3;
			if(type==4){//爆兽
				yy=4;
			}
		}
		
		temp[1]=yy*72-4+72-10;
		return temp;
	}
	/**
	 * Same row formula as initEnemyZuobiao with a random x from 500 to 750, but without the plank
	 * check; runZaobing uses it to place portals.
	 */
	int[] ChuansongmenEnemyZuobiao(){//传送门敌人坐标
		int[] temp=new int[2];
		temp[0]=GameRandom.result(500,750);
		int yy=GameRandom.result(1,6);
		temp[1]=yy*72-4+72-10;
		return temp;
	}
	/**
	 * Props (type 90 and above) and the tutorial (TeachStep below 1000) never drop. One draw picks
	 * at most one drop: item 302 carries hp_max/5, so an enemy with hp_max 600 gives 120, and item
	 * 303 carries 1.
	 */
	void  DropMoneyAndShuidi(){//掉钱以及掉水滴
		if(type<90){
			if(MyGameCanvas.TeachStep>=1000){
				int GetNum=GameRandom.result(100);
				if(GetNum<DropMomeyProbability){//掉水滴
					MyGameCanvas.sound.playSound(SoundPlayerUtil.SOUND_DROPSUN);
					// The item gets a random direction of -1 or 1.
					GameEngine.items.addElement(new Item(x, y-50, 302,GameRandom.restlt_3(new int[]{-1,1}),(short)(hp_max/5)));
				}else if(GetNum>=DropMomeyProbability&&GetNum<DropMomeyProbability*2){//掉钱
					MyGameCanvas.sound.playSound(SoundPlayerUtil.SOUND_DROPSUN);
					GameEngine.items.addElement(new Item(x, y-50, 303,GameRandom.restlt_3(new int[]{-1,1}),(short)1));
				}
			}
		}
	}
	/**
	 * Applies a hit while injureTime is not above zero, the target is alive and its status is
	 * neither 19 nor 8. The damage is randomized by plus or minus a fifth: 100 becomes a roll
	 * between 80 and 120, while anything under 5 stays exact because InjureNum/5 is 0. A lethal
	 * hit picks its death effect and status 19 by attacker type or skill type; a non-lethal hit
	 * plays hit effects or applies freeze or ice-mine slows.
	 */
	public void InjureEnemy(int InjureNum,int skillType,boolean isSkill,GameInterface attacker) {//伤害敌人，skillType是技能种类
		if (injureTime <= 0 ) {
			if ((curStatus != 19 && curStatus != 8) && hp > 0) {
				InjureNum=GameRandom.result(InjureNum-InjureNum/5, InjureNum+InjureNum/5);//伤害公式
				
				if (injureTime <= 0) {
					hp -= InjureNum;//敌人减血
					if(type>=90){
						// Props have 300 hp: they switch to the damaged state 82 once hp is 200 or
						// less and to the broken state 83 once it is 100 or less.
						if(hp<=hp_max*2/3&&hp>hp_max*1/3&&curStatus==21){
							setStatus(82);//道具受到伤害，动作
						}
						if(hp<=hp_max*1/3&&hp>0&&(curStatus==82||curStatus==21)){
							setStatus(83);//道具死了，动作
						}
					}
					if(hp<=0){//敌人死亡
						// Bosses 7 and 16 remove their own 233/234 bullets, and type 14 gives back
						// one item 300 for each unit of XiqianNum it took.
						switch(this.type){
						case 7:
						case 16:
							for(int i=0;i<GameEngine.bullets.size();i++){
								Bullet bullet=GameEngine.bullets.elementAt(i);
								if((bullet.type==233||bullet.type==234)&&bullet.RanBianhao==RanBianhao){
									bullet.setStatus(19);//去掉boss技能子弹
								}
							}
							break;
						case 14:
							if(XiqianNum>0){
								for(int i=0;i<XiqianNum;i++){
									MyGameCanvas.sound.playSound(SoundPlayerUtil.SOUND_DROPSUN);
									GameEngine.items.addElement(new Item(x, y-50, 300,GameRandom.restlt_3(new int[]{-1,1})));
								};
							}
							break;
						}
						
						DropMoneyAndShuidi();//掉钱
						// For normal hits the death effect depends on attacker.type, and attacker
						// types not listed here leave curStatus unchanged; skill hits use
						// skillType instead.
						if(isSkill==false&&type<90){
							switch(attacker.type){
							case 104:
							case 200:
							case 203:
							case 204:
							case 209:
							case 239:
								GameEngine.effect.addEffect(x-15, y-Y_偏移, GameEffect.EFFECT_冒烟死);
								setStatus(19);
								break;
							case 109:
							case 205:
							case 206:
								GameEngine.effect.addEffect(x, y,  GameEffect.EFFECT_烧死);
								setStatus(19);
								break;
							case 110:
								GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_电死);
								setStatus(19);
								break;
							case 111:
							case 201:
								GameEngine.effect.addEffect(x, y+10,GameEffect.EFFECT_冰死);
								setStatus(19);
								break;
							}
						}else if(isSkill==true &&type<90){
							switch(skillType){
							case 2:
								GameEngine.effect.addEffect(x, y,  GameEffect.EFFECT_烧死);
								setStatus(19);
								break;
							case 4:
								GameEngine.effect.addEffect(x, y,  GameEffect.EFFECT_电死);
								setStatus(19);
								break;
							case 17:
							case 21:
							case 22:
								GameEngine.effect.addEffect(x, y,  GameEffect.EFFECT_烧死);
								setStatus(19);
								break;
							}
						}else if(type>=90){
							switch(this.type){
							case 90:
								GameEngine.effect.addEffect(x, y,  GameEffect.EFFECT_墓碑碎);
								setStatus(19);
								// A broken prop also clears its map cell to -1, so the grid no
								// longer counts it as occupied.
								GameMap.mapData[GameEngine.map.getMapIndex(x, y)]=-1;
								break;
							case 91:
								GameEngine.effect.addEffect(x, y,  GameEffect.EFFECT_木箱碎);
								setStatus(19);
								GameMap.mapData[GameEngine.map.getMapIndex(x, y)]=-1;
								break;
							case 92:
								GameEngine.effect.addEffect(x, y,  GameEffect.EFFECT_木桶碎);
								setStatus(19);
								GameMap.mapData[GameEngine.map.getMapIndex(x, y)]=-1;
								break;
							}
						}
					}else {
						if(isSkill==false){
							switch(attacker.type){
							case 17:
							case 21:
							case 22:
							case 104:
							case 109:
							case 203:
							case 205:
							case 206:
							case 239:
								// Random variant of the green-blood effect; type 3 draws its hit
								// flash 60 pixels further left.
								byte index=(byte) GameRandom.restlt_3(new byte[]{0,5,8,11}); 
								GameEngine.effect.addEffect(x-(type==3?60:0), y-40,GameEffect.EFFECT_ATTACK3,(short)140);
								if(this.type<90){
									GameEngine.effect.addEffect(x-10, y-55,GameEffect.EFFECT_喷绿血,index);
								}
								break;
							case 111:
								// Ice mine: slows movement and animation by 5000 times once;
								// repeated hits do not stack while isbingdilei is set, and
								// runbingdilei divides both back after 600 ticks.
								if(isbingdilei==false){
									isbingdilei=true;
									PerZhen*=5000;
									role_帧变速*=5000;
								}
								break;
							case 200:
							case 209:
								byte index1=(byte) GameRandom.restlt_3(new byte[]{0,5,8,11}); 
								GameEngine.effect.addEffect(x-(type==3?60:0), y-40,GameEffect.EFFECT_ATTACK1,(short)140);
								if(this.type<90){
									GameEngine.effect.addEffect(x-10, y-55,GameEffect.EFFECT_喷绿血,index1);
								}
								break;
							case 201:
								GameEngine.effect.addEffect(x-(type==3?60:0), y-40,GameEffect.EFFECT_ATTACK1,(short)140);
								// Freeze doubles PerZhen only on the first hit; runFrozen halves
								// it again after 300 ticks.
								if(isFrozen==false){
									PerZhen*=2;
									isFrozen=true;
								}
								break;
							case 204:
								GameEngine.effect.addEffect(x-10, y-40,GameEffect.EFFECT_包菜爆炸,(short)(YNUM+110-XNUM));
								break;
							}
						}else if(isSkill==true&&type<90){
							switch(skillType){
							case 24:
								if(isbingdilei==false){
									isbingdilei=true;
									PerZhen*=5000;
									role_帧变速*=5000;
								}
								break;
							}
							
						}
					};
				}
			}
		}
	}
	/**
	 * Runs each tick while checkAttack finds the enemy in an attack or skill status. The first
	 * switch fires ranged or area actions on one frame of the animation, guarded by the
	 * isYuanchengEnemyAtk latch. The second switch deals contact damage to spr through box
	 * overlap, guarded by isEnemyAttack, so each contact hits once until the boxes separate.
	 */
	public void Kouxue(Sprite spr){
		switch(type){
		case 5://血兽
			// Healer: on frame 12 it heals every other non-prop enemy at x 780 or less by its
			// attack value, capped at hp_max, and heals only itself when none of them qualified.
			if(curIndex==12&&x<800){
				if(isYuanchengEnemyAtk==true){
					for(int i=0;i<GameEngine.enemys.size();i++){//加别人的血
						Enemy enemy=GameEngine.enemys.elementAt(i);
						if(enemy.type!=5&&enemy.x<=760+20&&enemy.type<90){//血兽加自己血的判断
							isJiaOther=true;
							enemy.hp+=attack;
							if(enemy.hp>=enemy.hp_max){
								enemy.hp=enemy.hp_max;
							}
							GameEngine.effect.addEffect(enemy.x-10, enemy.y-enemy.Y_偏移, GameEffect.EFFECT_加血特效);
						}
					}
					if(isJiaOther==false){
						hp+=attack;
						if(hp>=hp_max){
							hp=hp_max;
						}
						GameEngine.effect.addEffect(x-10, y-Y_偏移, GameEffect.EFFECT_加血特效);
					}
					isJiaOther=false;
					isYuanchengEnemyAtk=false;
				}
			}else {
				isYuanchengEnemyAtk=true;
			}break;
			case 25://风元素
				if(curIndex==8&&x<800){
					if(isYuanchengEnemyAtk==true){
						GameEngine.bullets.addElement(new Bullet(x, y,238,attack,false));
						isYuanchengEnemyAtk=false;
					}
				}else {
					isYuanchengEnemyAtk=true;
			}break;
			case 23://史莱姆
				if(curIndex==11&&x<800){
					
					if(isYuanchengEnemyAtk==true){
						MyGameCanvas.sound.playSound(SoundPlayerUtil.SOUND_BOOM);
						for(int i=0;i<GameEngine.sprites.size();i++){
							Sprite sprite=GameEngine.sprites.elementAt(i);
							// Slime burst: a 200 by 50 box centred on x and lying above y hits
							// every sprite whose 60 by 60 box overlaps it, not only spr.
							if(GameHit.hit2(x-100, y-50,200,50, sprite.x-30, sprite.y-50,60, 60)){
								sprite.InjureSprite(attack, 0, false,this);
							}
						}
						isYuanchengEnemyAtk=false;
					}
				}else {
					isYuanchengEnemyAtk=true;
			}break;
			case 21:
				if(curIndex==7&&x<800){
					
					if(isYuanchengEnemyAtk==true){
						GameEngine.bullets.addElement(new Bullet(x, y,230,attack,false));
						// Two bullets, the second offset 25 right and 10 down.
						GameEngine.bullets.addElement(new Bullet(x+25, y+10,230,attack,false));
						isYuanchengEnemyAtk=false;
					}
				}else {
					isYuanchengEnemyAtk=true;
				}break;
			case 26:
				if((curIndex==5||curIndex==20)&&x<800){
					if(isYuanchengEnemyAtk==true){
						if(curStatus==10){
							GameEngine.bullets.addElement(new Bullet(x, y,240,attack,false));
						}else if(curStatus==75){
							// The skill bullet spawns 490 pixels left of the boss.
							GameEngine.bullets.addElement(new Bullet(x-490,y, 241,attack,false));
						}
						isYuanchengEnemyAtk=false;
					}
				}else {
					isYuanchengEnemyAtk=true;
				}break;
			case 11://弓兵骷髅
				if(curIndex==7&&x<800){
					if(isYuanchengEnemyAtk==true){
						if(curStatus==10){
							GameEngine.bullets.addElement(new Bullet(x, y,231,attack,false));
						}else if(curStatus==75){
							GameEngine.bullets.addElement(new Bullet(x, y,232,attack,false));
						}
						isYuanchengEnemyAtk=false;
					}
				}else {
					isYuanchengEnemyAtk=true;
			}break;
		}

		switch(type){
		case 15://火焰幽灵
			// Fire ghost: each new contact also spawns bullet 235 at the target's position.
			if(GameHit.hit_box(this,spr)){
				if(isEnemyAttack==true){
					spr.InjureSprite(attack,0,false,this);
					GameEngine.bullets.addElement(new Bullet(spr.x, spr.y, 235,1,false));
				}
				isEnemyAttack=false;
			}else {
				isEnemyAttack=true;
			};break;
		case 7://boss1
			// Boss 1 hits every overlapping sprite, but each sprite only once, since isHitByBOSS1
			// is set on the first hit and not cleared here.
			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite sprite=GameEngine.sprites.elementAt(i);
				if(GameHit.hit_box(this, sprite)){
					if(sprite.isHitByBOSS1==false){
						sprite.InjureSprite(attack,0,false,this);
						sprite.isHitByBOSS1=true;
					}
				}
			};break;
		case 22://双刀哥布林
			if(GameHit.hit_box(this, spr)){
				if(isEnemyAttack==true){
					if(curStatus==10){
						spr.InjureSprite(attack, 0,false,this);
					}else if(curStatus==75){
						// The jump skill hits for a thousand times the normal attack.
						spr.InjureSprite(attack*1000,0,false,this);
					}
					isJumpFar=false;
				}
				isEnemyAttack=false;
			}else{
				isEnemyAttack=true;
			};break;
		default:
			// Every type not handled above, ranged ones included, also deals contact damage to spr
			// when their boxes overlap.
			if(GameHit.hit_box(this, spr)){
				if(isEnemyAttack==true){
					spr.InjureSprite(attack,0,false,this);
				}
				isEnemyAttack=false;
			}else{
				isEnemyAttack=true;
			};break;
		}

		
	}
	/**
	 * Called per tick to pick a target: a walking (status 21), on-screen (x below 800) enemy looks
	 * for a live sprite in the same row within AtkDistance in the direction it faces. The first
	 * match wins and sets the attack or skill status and spr. With isLeft false the sprite must be
	 * left of x; with isLeft true, right of it. Kouxue then runs in any attack or skill status,
	 * using the last spr even on ticks where no new target was found.
	 */
	public void checkAttack(){
		switch(type){
		case 1://鼓兽
		case 2://斧兽
		case 3://盾兽
		case 4://爆兽
		case 6://剑兽
		case 7://boss
		case 10://刀兵
		case 12://矿工
		case 13://镰刀死神
		case 16://boss2
		case 20://铲子哥布林
		case 21://双锤哥布林
		case 24:
		case 25://风元素
			// Melee types hold off attacking while one of their own 233/234 bullets still exists.
			if (!isHaveCSM()) {
				for (int i = 0; i < GameEngine.sprites.size(); i++) {
					Sprite sprite = GameEngine.sprites.elementAt(i);
					if (isLeft == false && sprite.y == y && curStatus == 21 && x<800 && x - sprite.x < AtkDistance && x - sprite.x > 0
							&& sprite.curStatus != 19 && sprite.hp > 0) {
						setStatus(10);
						spr = sprite;
						break;
					} else if (isLeft == true && sprite.y == y && curStatus == 21 && x<800
							&& sprite.x - x < AtkDistance && sprite.x - x > 0 && sprite.curStatus != 19 && sprite.hp > 0) {
						setStatus(10);
						spr = sprite;
						break;
					}
				}
			}break;
		case 5://血兽
			// Any non-prop enemy at x 780 or less starts the heal attack when the healer is at 760
			// or less; once status is 10 the sprite loop below no longer matches, because it needs
			// status 21.
			for(int i=0;i<GameEngine.enemys.size();i++){
				Enemy enemy=GameEngine.enemys.elementAt(i);
				if(curStatus==21&&x<=760&&enemy.x<=760+20&&enemy.type<90){//血兽加自己血的判断
					setStatus(10);
				}
			}
			for (int i = 0; i < GameEngine.sprites.size(); i++) {
				Sprite sprite = GameEngine.sprites.elementAt(i);
				if (isLeft == false && sprite.y == y && curStatus == 21 && x<800 && x - sprite.x < AtkDistance && x - sprite.x > 0
						&& sprite.curStatus != 19 && sprite.hp > 0) {
					setStatus(81);
					break;
				} else if (isLeft == true && sprite.y == y && curStatus == 21 && x<800
						&& sprite.x - x < AtkDistance && sprite.x - x > 0 && sprite.curStatus != 19 && sprite.hp > 0) {
					setStatus(81);
					break;
				}
			}break;
		case 11://弓兵骷髅
			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite sprite = GameEngine.sprites.elementAt(i);
				if(isLeft==false&&sprite.y==y&&curStatus==21&&x<800&&x-sprite.x<AtkDistance&&x-sprite.x>0&&sprite.curStatus!=19&&sprite.hp>0){
					// Type 11 uses a probability of 250, so roughly a quarter of its attacks use
					// skill arrows (status 75).
					if (GameRandom.result(1000)<SkillStartProbability) {
						setStatus(75);
					}else {
						setStatus(10);
					}
					spr=sprite;
					break;
				}else if(isLeft==true&&sprite.y==y&&curStatus==21&&x<800&&sprite.x-x<AtkDistance&&sprite.x-x>0&&sprite.curStatus!=19&&sprite.hp>0){
					if (GameRandom.result(1000)<SkillStartProbability) {setStatus(75);}else {setStatus(10);}
					spr=sprite;
					break;
				}
			}break;
		case 14://吸魂幽灵
		case 15://火焰幽灵
			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite sprite = GameEngine.sprites.elementAt(i);
				// Ghosts can also attack straight from their faded status 76.
				if(isLeft==false&&sprite.y==y&&(curStatus==21||curStatus==76)&&x<800&&x-sprite.x<AtkDistance&&x-sprite.x>0&&sprite.curStatus!=19&&sprite.hp>0){
					setStatus(10);spr=sprite;break;
				}else if(isLeft==true&&sprite.y==y&&(curStatus==21||curStatus==76)&&x<800&&sprite.x-x<AtkDistance&&sprite.x-x>0&&sprite.curStatus!=19&&sprite.hp>0){
					setStatus(10);spr=sprite;break;
				}
		};break;
		case 22://双刀哥布林
			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite sprite = GameEngine.sprites.elementAt(i);
				if(isLeft==false&&sprite.y==y&&curStatus==21&&x<800&&x-sprite.x<AtkDistance&&x-sprite.x>0&&sprite.curStatus!=19&&sprite.hp>0){
					int num=GameRandom.result(1000);
					// Beyond 60 pixels only the jump skill can start, at a third of the
					// probability, and otherwise the status stays 21 while spr is still set. Jump
					// speed for a gap of 140 is (140+40)/60 = 3 pixels per tick.
					if(x-sprite.x>60){
						if (num<SkillStartProbability/3) {setStatus(75);isJumpFar=true;
						ShuangdaojumpSpeedX=(x-sprite.x+40)/60;
						}
					}else if(x-sprite.x<=60){
						if (num<SkillStartProbability) {setStatus(75);}else {
							setStatus(10);
						}
					}
					spr=sprite;
					break;
				}else if(isLeft==true&&sprite.y==y&&curStatus==21&&x<800&&sprite.x-x<AtkDistance&&sprite.x-x>0&&sprite.curStatus!=19&&sprite.hp>0){
					int num=GameRandom.result(1000);
					if(sprite.x-x>60){
						if (num<SkillStartProbability/3) {setStatus(75);isJumpFar=true;
						// Facing right the result is negative, e.g. a gap of 140 gives
						// (-140-60)/60 = -3, so move's x -= jump speed carries the goblin to the
						// right.
						ShuangdaojumpSpeedX=(x-sprite.x-60)/60;
						}
					}else if(sprite.x-x<=60){
						if (num<SkillStartProbability) {setStatus(75);}else {
							setStatus(10);
						}
					}
					spr=sprite;
					break;
				}
		};break;
		case 23://史莱姆
			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite sprite=GameEngine.sprites.elementAt(i);
				// The slime checks both sides, with the range including its edge.
				if(sprite.y==y&&curStatus==21&&x<800&&Math.abs(x-sprite.x)<=AtkDistance&&sprite.curStatus!=19&&sprite.hp>0){
					setStatus(10);
					spr=sprite;
					break;
				}
			}
			break;
		case 26://boss3
			for(int i=0;i<GameEngine.sprites.size();i++){
				Sprite sprite=GameEngine.sprites.elementAt(i);
				if(isLeft==false&&sprite.y==y&&curStatus==21&&x<800&&x-sprite.x<AtkDistance&&x-sprite.x>0&&sprite.curStatus!=19&&sprite.hp>0){
					// Boss 3 uses its skill only at half health or less.
					if(GameRandom.result(1000)<SkillStartProbability&&hp<=hp_max/2){
						setStatus(75);
					}else {
						setStatus(10);
					};
					spr=sprite;
					break;
				}else if(isLeft==true&&sprite.y==y&&curStatus==21&&x<800&&sprite.x-x<AtkDistance&&sprite.x-x>0&&sprite.curStatus!=19&&sprite.hp>0){
					if(GameRandom.result(1000)<SkillStartProbability&&hp<=hp_max/2){
						setStatus(75);
					}else {
						setStatus(10);
					};
					spr=sprite;
					break;
				}
			}break;
		};
		if(curStatus==10||curStatus==75||curStatus==63||curStatus==67||curStatus==65||curStatus==66||curStatus==68){
			Kouxue(spr);
		}
	}
	/**
	 * Draws the current attack box and body box as outlines, shifted by the camera and RoadLine.
	 */
	public void drawHitArea(int camerX,int camerY) {
		GameDraw.add_Rect(attackBox[0] + camerX,
				attackBox[1] + camerY+RoadLine, attackBox[2], attackBox[3], false, 1,
				-65536, 1000);
		GameDraw
				.add_Rect(coxBox[0]
						+ camerX, coxBox[1] + camerY+RoadLine, coxBox[2],
						coxBox[3], false, 1, -256, 1000);
	}
	void drawHp(){
		int CameraX=0;
		// Game status 82 shifts drawing by GameEngine.YiPingX, matching paint.
		if(MyGameCanvas.gameStatus==82){
			CameraX=GameEngine.YiPingX;
		}
		GameNumber.drawNumber(78, hp, CameraX+x-30, y -50,
				21, -3, 0, 999,32, 0);
	}
	/**
	 * Collision sizes are fixed for all types, while attackBox and coxBox come from the per-frame
	 * table data[1]; if reading it throws, the stack trace is printed and the previous boxes stay.
	 */
	public void getBox() {
		rx=18;
		lx=18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;//碰撞区域大小
		try {
			attackBox = hitArea2(data[1], curIndex, true,!isLeft);
			coxBox = hitArea2(data[1], curIndex, false,
					!isLeft);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public int getStatusNum(int status, short[][] data) {
		if (data != null) {
			for (int i = 0; i < data.length; i++) {
				if (data[i][0] == status) {
					return i;
				}
			}
			return -1;
		} else {
			System.out.println("type:" + type);
			return -1;
		}
	}
	/**
	 * hitData stores 8 values per frame: the body box in the first four and the attack box in the
	 * last four. Width and height are the absolute differences of the corners. When isleft is
	 * false the box is mirrored: with x values -10 and 20, x becomes -10+30 = 20 and is negated to
	 * -20, so the box covers -20 to 10 instead of -10 to 20.
	 */
	public int[] hitArea2(short[] hitData, int curIndex, boolean isAttack,boolean isleft) {
		int _offset=0;
		if(isAttack==true){
			_offset=4;
		}
		int[] temp = new int[4];
		temp[0] = hitData[curIndex * 8 + _offset]
				+ ((isleft) ? 0 : Math
						.abs(hitData[curIndex * 8 + _offset + 0]
								- hitData[curIndex * 8 + _offset + 2]));
		// The fourth value plus Y_偏移 gives the box y.
		temp[1] = hitData[curIndex * 8 + _offset + 3]+Y_偏移;
		temp[2] = Math.abs(hitData[curIndex * 8 + _offset + 0]
				- hitData[curIndex * 8 + _offset + 2]);
		temp[3] = Math.abs(hitData[curIndex * 8 + _offset + 1]
				- hitData[curIndex * 8 + _offset + 3]);
		if(isleft==false){
			temp[0] = -temp[0];
		}
		return temp;
	}
	@Override
	public void init() {
	}
	@Override
	public void initData(int type) {
		switch (type) {
		case 1:// 鼓兽
			switch (curStatus) {
			case 10:
			case 42:
				role_帧变速 = 12;
				data = GameData.data_Enemy_gushou;imgIndex=28;break;
			case 21:
				PerZhen=5;
				role_帧变速 = 12;
				data = GameData.data_Enemy_gushou;imgIndex=28;break;	
			}
			motion = GameData.motion_鼓兽;
			break;
		case 2:// 斧兽
			switch (curStatus) {
			case 10:case 42:
				role_帧变速 = 12;
				data = GameData.data_Enemy_fushou;imgIndex=20;break;
			case 21:
				PerZhen=5;
				role_帧变速 = 12;
				data = GameData.data_Enemy_fushou;imgIndex=20;break;	
			}
			motion = GameData.motion_斧兽;
			break;
		case 3:// 盾兽
			switch (curStatus) {
			case 10:case 42:
				role_帧变速 = 12;
				data = GameData.data_Enemy_dunshou;imgIndex=17;break;
			case 21:
				PerZhen=5;
				role_帧变速 = 12;
				data = GameData.data_Enemy_dunshou;imgIndex=17;break;
			}
			motion = GameData.motion_盾兽;
			break;
		case 4:// 爆兽
			switch (curStatus) {
			case 10:case 42:
				role_帧变速 = 12;
				data = GameData.data_Enemy_baoshou;imgIndex=6;break;
			case 21:
				PerZhen=5;
				role_帧变速 = 12;
				data = GameData.data_Enemy_baoshou;imgIndex=6;break;
			}
			motion = GameData.motion_爆兽;
			break;
			case 5:// 血兽
				switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 8;
					data = GameData.data_Enemy_xueshou;imgIndex=116;break;
				case 21:
					PerZhen=6;
					role_帧变速 = 12;
					data = GameData.data_Enemy_xueshou;imgIndex=116;break;
				}
				motion = GameData.motion_血兽;
				break;
			case 6:// 剑兽
				switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_jianshou;imgIndex=46;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_jianshou;imgIndex=46;break;
				}
				motion = GameData.motion_剑兽;
				break;
		case 7:// BOSS1
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_boss1;imgIndex=9;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_boss1;imgIndex=9;break;
			}
			motion = GameData.motion_BOSS1;
			break;
		case 10:// 骷髅兵-刀兵
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_daobing;imgIndex=52;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_daobing;imgIndex=52;break;
			}
			motion = GameData.motion_刀兵骷髅;
			break;
		case 11:// 骷髅兵-弓兵
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_gongbing;imgIndex=53;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_gongbing;imgIndex=53;break;
				case 75:
					role_帧变速 = 4;
					data = GameData.data_Enemy_Kulou_gongbing;imgIndex=53;break;	
			}
			motion = GameData.motion_弓兵骷髅;
			break;
		case 12:// 骷髅兵-矿工
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_kuanggong;imgIndex=54;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_kuanggong;imgIndex=54;break;
			}
			motion = GameData.motion_矿工骷髅;
			break;
		case 13:// 骷髅兵-镰刀死神
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 10;
					data = GameData.data_Enemy_Kulou_liandaosishen;imgIndex=56;break;
				case 21:case 76:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_liandaosishen;imgIndex=56;break;
			}
			motion = GameData.motion_镰刀死神;
			break;
			case 16:// BOSS2
				switch (curStatus) {
					case 10:case 42:
						role_帧变速 = 12;
						data = GameData.data_Enemy_boss2;imgIndex=10;break;
					case 21:
						PerZhen=5;
						role_帧变速 = 12;
						data = GameData.data_Enemy_boss2;imgIndex=10;break;
				}
				motion = GameData.motion_BOSS2;
				break;
			case 14:// 骷髅兵-吸魂幽灵
				switch (curStatus) {
					case 10:case 42:
						role_帧变速 = 6;
						data = GameData.data_Enemy_Kulou_xihun;imgIndex=113;break;
					case 21:case 76:
						// Ghosts are drawn at alpha 150 in status 76 and opaque otherwise.
						alpha=curStatus==76?150:255;
						PerZhen=5;
						role_帧变速 = 12;
						data = GameData.data_Enemy_Kulou_xihun;imgIndex=113;break;
				}
				motion = GameData.motion_吸魂幽灵;
				break;
			case 15:// 骷髅兵-火焰幽灵
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 6;
					data = GameData.data_Enemy_Kulou_huoyanyouling;imgIndex=40;break;
				case 21:case 76:
					alpha=curStatus==76?150:255;
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Kulou_huoyanyouling;imgIndex=40;break;
			}
			motion = GameData.motion_火焰幽灵;
			break;
		case 20://哥布林-铲子哥布林
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_Goblin_chanzi;imgIndex=24;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Goblin_chanzi;imgIndex=24;break;
			}
			motion = GameData.motion_铲子哥布林;
			break;
		case 21://哥布林-双锤哥布林
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_Goblin_shuangchui;imgIndex=25;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Goblin_shuangchui;imgIndex=25;break;
			}
			motion = GameData.motion_双锤哥布林;
			break;
		case 22://哥布林-双刀哥布林
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 12;
					data = GameData.data_Enemy_Goblin_shuangdao;imgIndex=26;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_Goblin_shuangdao;imgIndex=26;break;
			}
			motion = GameData.motion_双刀哥布林;
			break;
		case 23:
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 8;
					data = GameData.data_Enemy_shilamu;imgIndex=89;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_shilamu;imgIndex=89;break;
			}motion = GameData.motion_史莱姆;
			break;
		case 24:
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 2;
					data = GameData.data_Enemy_juyanshibing;imgIndex=49;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_juyanshibing;imgIndex=49;break;
			}
			motion = GameData.motion_巨岩石兵;
			break;
		case 25:
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 6;
					data = GameData.data_Enemy_feng;imgIndex=19;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_feng;imgIndex=19;break;
			}
			motion = GameData.motion_风元素;
			break;
		case 26:
			switch (curStatus) {
				case 10:case 42:
					role_帧变速 = 8;
					data = GameData.data_Enemy_boss3;imgIndex=11;break;
				case 21:
					PerZhen=5;
					role_帧变速 = 12;
					data = GameData.data_Enemy_boss3;imgIndex=11;break;
			}
			motion = GameData.motion_BOSS3;
			break;
		// Props only define status 21, so their damaged states 82 and 83 keep this data.
		case 90:
			switch (curStatus) {
				case 21:
					PerZhen=3;
					role_帧变速 = 12;
					data = GameData.data_Enemy_grave;imgIndex=117;break;
			}
			motion = GameData.motion_墓碑;
			break;
		case 91:
			switch (curStatus) {
				case 21:
					PerZhen=3;
					role_帧变速 = 12;
					data = GameData.data_Enemy_box;imgIndex=117;break;
			}
			motion = GameData.motion_木箱;
			break;
		case 92:
			switch (curStatus) {
				case 21:
					PerZhen=3;
					role_帧变速 = 12;
					data = GameData.data_Enemy_vat;imgIndex=117;break;
			}
			motion = GameData.motion_木桶;
			break;
		}
	}
	/**
	 * Sends every item 300/301 not yet flying to the sun toward this enemy at a speed of about 5
	 * per axis pair: an offset of (30, 40) gives a distance of 50, so the speeds are 3 and 4. An
	 * item exactly on the enemy gets 0/0.0 = NaN, which the int cast turns into 0.
	 */
	void initGotoEnemy(){
		for(int i=0;i<GameEngine.items.size();i++){
			Item item=GameEngine.items.elementAt(i);
			if((item.type==300||item.type==301)&&item.isGotoSun==false){
				item.isGotoEnemy=true;item.isGotoEnemyed=true;
				item.GotoEnemySpeedX=(int)((x-item.x)*5/Math.sqrt((x-item.x)*(x-item.x)+(y-item.y)*(y-item.y)));
				item.GotoEnemySpeedY=(int)((y-item.y)*5/Math.sqrt((x-item.x)*(x-item.x)+(y-item.y)*(y-item.y)));
			}
		}
	}
	@Override
	public void initProp(int type) {//初始化属性
		switch (type) {
		case 0:
			speedX=1;//敌人移动速度
			 attack=10;//敌人攻击
			 hp=100;//敌人血量
			 AtkDistance=60;//敌人攻击范围
			 Y_偏移=-60;//形象偏移
			break;
		case 1:
			SkillStartProbability=2;
			speedX=1;
			 attack=15;
			 hp=600;
			 AtkDistance=60;
			 Y_偏移=0;
			break;
		case 2:
			
			speedX=1;
			 attack=15;
			 hp=300;
			 AtkDistance=60;
			 Y_偏移=0;
			break;
		case 3:
			
			speedX=1;
			 attack=10;
			 hp=400;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 4:
			// The tutorial mission makes this enemy weaker.
			if(MyGameCanvas.CurMission==0){
				hp=30;
			}else{
				hp=80;
			}
			
			speedX=4;
			 attack=200;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 5:
			
			speedX=1;
			 attack=10;
			 hp=200;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 6:
			
			speedX=1;
			 attack=10;
			 hp=200;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 7:
			
			speedX=1;
			 attack=30;
			 hp=800;
			 AtkDistance=130;
			 Y_偏移=0;
			break;
		case 10:
			
			speedX=1;
			 attack=20;
			 hp=200;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 11:
			SkillStartProbability=250;
			speedX=1;
			 attack=10;
			 hp=150;
			 AtkDistance=210;
			 Y_偏移=0;
			break;
		case 12:
			
			speedX=1;
			 attack=20;
			 hp=400;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 13:
			SkillStartProbability=1;
			speedX=1;
			 attack=20;
			 hp=600;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 14:
			SkillStartProbability=2;
			speedX=2;
			 attack=10;
			 hp=100;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 15:
			SkillStartProbability=2;
			speedX=2;
			 attack=20;
			 hp=200;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 16:
			
			SkillStartProbability=3;//boss2技能发动概率
			speedX=1;
			 attack=30;
			 hp=800;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 20://铲子哥布林
			speedX=1;
			 attack=10;
			 hp=400;
			 AtkDistance=60;
			 Y_偏移=0;
			break;
		case 21://双锤哥布林
			
			speedX=1;
			 attack=10;
			 hp=250;
			 AtkDistance=210;
			 Y_偏移=0;
			break;
		case 22://双刀哥布林
			SkillStartProbability=3;
			speedX=1;
			 attack=25;
			 hp=150;
			 AtkDistance=200;
			 Y_偏移=0;
			break;
		case 23:
			SkillStartProbability=4;
			speedX=2;
			 attack=200;
			 hp=200;
			 AtkDistance=60;
			 Y_偏移=0;
			break;
		case 25:
			SkillStartProbability=4;
			speedX=1;
			 attack=25;
			 hp=300;
			 AtkDistance=140;
			 Y_偏移=0;
			break;
		case 26:
			SkillStartProbability=500;
			speedX=1;
			 attack=30;
			 hp=900;
			 AtkDistance=210;
			 Y_偏移=0;
			break;
		case 24:
			speedX=1;
			 attack=15;
			 hp=600;
			 AtkDistance=70;
			 Y_偏移=0;
			break;
		case 90:
			// speedX 0 keeps props still, and none of their types appears in checkAttack.
			speedX=0;
			 attack=1;
			 hp=300;
			 AtkDistance=-1000;
			 Y_偏移=0;break;
		case 91:
			speedX=0;
			 attack=1;
			 hp=300;
			 AtkDistance=-1000;
			 Y_偏移=0;break;
		case 92:
			speedX=0;
			 attack=1;
			 hp=300;
			 AtkDistance=-1000;
			 Y_偏移=0;break;
		}
		hp_max=hp;
	}
	/**
	 * True while any bullet 233 or 234 carrying this enemy's RanBianhao is still in
	 * GameEngine.bullets.
	 */
	boolean isHaveCSM(){
		boolean flag=false;
		for(int i=0;i<GameEngine.bullets.size();i++){
			Bullet bullet=GameEngine.bullets.elementAt(i);
			if((bullet.type==233||bullet.type==234)){
				if(bullet.RanBianhao==RanBianhao){
					flag=true;
					break;
				}	
			}
		}
		return flag;
	}
	@Override
	public void move() {
		int statusNum = getStatusNum(curStatus, motion);
		if (statusNum != -1) {//初始化动作
			try {
				// If the index is past the row, the exception is swallowed and the previous frame
				// stays.
				curIndex = motion[statusNum][2 + index];//动作帧初始化
			} catch (Exception e) {
			}
			++slowIndex;
			// slowIndex counts 1 to 100, then resets on the 101st tick without advancing. With the
			// ice-mine slow (12*5000 = 60000) it never reaches a multiple, so the animation stops.
			if(slowIndex<=100){
				if ((slowIndex % role_帧变速 == 0)) {//按帧变速切换动画帧
					++index;//下一帧
				}
			}else {
				slowIndex=0;
			}
			
			if(curStatus==21||curStatus==62||curStatus==64||curStatus==76){//站立状态才能移动，人物跑进攻击范围就取消站立，不能移动
				
				
				// Game status 82 freezes walking; otherwise a negative speedX after a flip moves
				// right.
				if(MyGameCanvas.gameStatus==82){
					x+=0;
				}else if(MyGameCanvas.gameTime%PerZhen==0){
					x -= speedX;//敌人移动
				}
			}
			
			if(x<800){
				switch(this.type){
				case 1://鼓兽
					if(curStatus==21){
						// Only an effect is added here; isJiagong is not set in this branch.
						if(GameRandom.result(1000)<SkillStartProbability*2&&isJiagong==false){
							GameEngine.effect.addEffect(x-10, y-Y_偏移-10, GameEffect.EFFECT_加攻特效);
							
						}
					};
					break;
				case 7:
					if(curStatus==21){
						for(int i=0;i<GameEngine.sprites.size();i++){
							Sprite spr=GameEngine.sprites.elementAt(i);
							// A sprite on the row less than 100 pixels ahead ends move at once for
							// this tick, so neither the skill roll nor the animation wrap runs.
							if(spr.y==y&&x-spr.x<100&&x>spr.x)return;//不能同行，不能碰上
						};
						int num=GameRandom.result(1000);
						if(isSkillStartProbability==false&&num<SkillStartProbability&&x>300&&hp<hp_max/2){
							setStatus(78);
						}
					};
					// The boss fires its 233 skill bullet on frame 7, once per lifetime, since
					// isSkillStartProbability is never reset.
					if(curStatus==78&&curIndex==7&&isSkillStartProbability==false){
						GameEngine.bullets.addElement(new Bullet(x-70, y, 233, 0, false,this,YNUM+110-1,RanBianhao));
						isSkillStartProbability=true;
					};
					break;
				case 22:
					// The long jump moves x on each tick spent on frames 3, 4 and 7.
					if(curStatus==75&&isJumpFar==true&&(curIndex==3||curIndex==4||curIndex==7)){
						x-=ShuangdaojumpSpeedX;
					};
					break;
				case 16://boss2
							if(curStatus==21){
								for(int i=0;i<GameEngine.sprites.size();i++){
									Sprite spr=GameEngine.sprites.elementAt(i);
									if(spr.y==y&&x-spr.x<100&&x>spr.x)return;//不能同行，不能碰上
								};
								int num=GameRandom.result(1000);
								if(isSkillStartProbability==false&&isZaobing==false&&num<SkillStartProbability&&x>280&&hp<hp_max/2){
									setStatus(78);
								}else if(isSkillStartProbability==false&&isZaobing==false&&num>=SkillStartProbability&&num<SkillStartProbability*2&&x>280){
									setStatus(75);//造兵
								}
							};
							if(curStatus==78&&curIndex==7&&isSkillStartProbability==false&&isZaobing==false){
								GameEngine.bullets.addElement(new Bullet(x-70, y, 233, 0, false,this,YNUM+110-1,RanBianhao));
								isSkillStartProbability=true;
							};
							//造兵执行
							if(curStatus==75&&curIndex==11&&isSkillStartProbability==false&&isZaobing==false){
								isZaobing=true;
							};
							
							break;
				case 25:
					if(curStatus==21){
						// The shared GameEngine.isWu flag allows this skill only once across all
						// enemies, and only at under a quarter of max health.
						if(GameEngine.isWu==false&&hp<=hp_max/2){
							int num=GameRandom.result(1000);
							if(num<SkillStartProbability&&hp<hp_max/4){
								setStatus(80);
								GameEngine.isWu=true;
							};
							
						}
					};break;
				case 14:
					if(curStatus==21&&x<760){
						if(isXiqian==false){
							for(int i=0;i<GameEngine.items.size();i++){
								Item item=GameEngine.items.elementAt(i);
								// Coins only count when item.y is 60 or more; finding one starts
								// status 79 and runXiqian, and returns at once.
								if((item.type==300||item.type==301)&&item.isGotoSun==false&&item.y>=60){
									setStatus(79);isXiqian=true;
									return;
								};
							}	
						}
					}
					if(curStatus==21){
						if(GameRandom.result(1000)<SkillStartProbability){
							setStatus(76);
							
							// Going faded clears the freeze flag and timer without halving
							// PerZhen.
							if(isFrozen==true){
								isFrozen=false;
								FrozenTime=0;
							}
						}
					};
					break;
				case 15:
					if(curStatus==21){
						if(GameRandom.result(1000)<SkillStartProbability){
							setStatus(76);
							if(isFrozen==true){
								isFrozen=false;
								FrozenTime=0;
							}
						}
					};break;
				case 13:
					if(curStatus==21){
						if(GameRandom.result(1000)<SkillStartProbability&&hp<hp_max/4){//血低
							for(int i=0;i<GameEngine.sprites.size();i++){
								Sprite sprite=GameEngine.sprites.elementAt(i);
								if(sprite.y==y&&sprite.x<=x-100){
									setStatus(76);
									break;
								}
							}
						}
					}
					if(curStatus==76&&curIndex>=6){
						// Teleports in front of the leftmost same-row sprite, 60 pixels to its
						// right. If none is left on the row, FirstSpriteX stays 1000 and x becomes
						// 1060.
						int FirstSpriteX=1000;
						for(int i=0;i<GameEngine.sprites.size();i++){
							Sprite sprite=GameEngine.sprites.elementAt(i);
							if(sprite.y==y&&sprite.x<FirstSpriteX){
								FirstSpriteX=sprite.x;
							}
						}
						x=FirstSpriteX+60;
						setStatus(77);
					}
					break;
				case 23:
					if(curStatus==21){
						if(GameRandom.result(1000)<SkillStartProbability&&hp<hp_max/2){
							setStatus(76);
							if(isFrozen==true){
								isFrozen=false;
								FrozenTime=0;
							}
						}
					};break;
				}//根据敌人类型，进行相应的攻击
			}
			// Frames sit in columns 2 onward, so index reaching length-2 means every frame was
			// shown: a row {21,21,f0,f1,f2} wraps after index 2. Equal first and second values
			// loop; otherwise the second value names the next status.
			if (index == motion[statusNum].length - 2) {
				if (motion[statusNum][0] == motion[statusNum][1]) {//如果主状态等于副状态，循环动作
					index = 0;
				} else {
					setStatus(motion[statusNum][1]);
				}
			}
			
		}
	}
	@Override
	public void paint() {
		int CameraX=0;
		if(MyGameCanvas.gameStatus==82){
			CameraX=GameEngine.YiPingX;
		}
			// The layer YNUM+60-XNUM places lower rows and further-left columns in front;
			// ThrowRota and alpha come from the throw and the ghost fade.
			GameDraw.renderAnimPic2(imgIndex, curIndex, CameraX+x, y+Y_偏移, data,  isLeft,YNUM+60-XNUM, ThrowRota,1.0F,1.0F,alpha);
			if(isLightningStatus==true){
				// The lightning overlay switches between frames 8 and 9 every 10 ticks.
				GameDraw.renderAnimPic2(94, 8+MyGameCanvas.gameTime/10%2, x-20, y+Y_偏移-60, GameData.data_Skill_skill, false,YNUM+110, 0.0F);
			}
			if(isThrowStatus==true){
				// The throw moves along with drawing, once per paint call.
				runThrowed();
			}
			
			if(isFrozen==true){//冰冻怪物
				GameDraw.renderAnimPic2(41,MyGameCanvas.gameTime/3%12,x, y -40+Y_偏移, GameData.data_ice, false,YNUM+110,0.0F);
			}
			if(isLeft==true){//翻转时的头顶动画
				int s[]={26,27,28,29,27,28,27};
				GameDraw.renderAnimPic2(73,s[MyGameCanvas.gameTime/15%7],x+10, y -90+Y_偏移, GameData.data_Sprite_nadou, false,YNUM+110,0.0F);
			}
			//增益状态，如加工
			if(isJiagong==true){
				int num=(MyGameCanvas.gameTime/8%5)+8;
				GameDraw.renderAnimPic2(28,num, x, y +Y_偏移, GameData.data_Enemy_gushou, false, YNUM+110,0.0F,1.0F,0.7F,170);
			};
			if(isbingdilei==true){
				int[] num={15,15,15,15,15,15,15,15,15,15,16,16,17,17,18,18};
				// 600/16+2 = 39 ticks per overlay frame, so the largest timer value, 599, maps to
				// index 15, the last entry.
				GameDraw.renderAnimPic2(15, num[bingdileitime/(Totalbingdileitime/num.length+2)], x, y +Y_偏移+30, GameData.data_dead, false, YNUM+110,0.0F,0.7F,0.5F,230);
			};
	}
	@Override
	public void run() {
		move();// 移动
		runDead();//死亡运行
		runFrozen();
		runSanyecaoinjured();
		runbingdilei();
		runhuolong();
		runZhongdu();
		runZaobing();
		runXiqian();
		runJiagong();
		getBox();
	}
	void runDead() {
	}
	/**
	 * After 300 ticks (half of Totalbingdileitime) the freeze ends and PerZhen is halved back.
	 */
	public void runFrozen(){//冰冻时间
		if(isFrozen==true){
			FrozenTime++;
			if(FrozenTime>=Totalbingdileitime/2){
				PerZhen/=2;//恢复速度
				isFrozen=false;
				FrozenTime=0;
			}
		}
	}
	/**
	 * After 240 ticks the buff ends and attack is halved.
	 */
	void runJiagong(){//加攻时间
		if(isJiagong==true){
			JiagongTime++;
			if(JiagongTime>=TotalJiagongTime){
				isJiagong=false;
				JiagongTime=0;
				attack/=2;
			}
		}
	}
	
	public void runSanyecaoinjured(){//三叶草伤害时间
		if(isSanyecaoinjured==true){
			SanyecaoinjuredTime++;
			if(SanyecaoinjuredTime>=20){
				isSanyecaoinjured=false;
				SanyecaoinjuredTime=0;
			}
		}
	}
	
	int ThrowedTime;
	/**
	 * Only runs while isThrowedStatus is set. Ticks 1 to 9 move x by (800-InitX)/10 and y up by
	 * (InitY+300)/10 while rotating 30 degrees each: InitX 300 and InitY 274 give +50 and -57 per
	 * tick. Tick 10 picks a random landing row, and later ticks fall 20 per tick until y reaches
	 * it.
	 */
	void runThrowed(){
		if(isThrowedStatus==true){
			ThrowedTime++;
			if(ThrowedTime<10){
				x+=(800-InitX)/10;
				y-=(InitY+300)/10;
				ThrowRota-=30;
			}
			if(ThrowedTime==10){
				InitY=initEnemyZuobiao(x,type)[1];
				if(MyGameCanvas.CurMission==0){
					InitY=274;//教学关
				}
				ThrowRota=0;
			}
			if(ThrowedTime>10){
				y+=20;
				if(y>=InitY){//到达地面
					y=InitY;
					ThrowedTime=0;
					isThrowedStatus=false;
				}
			}
			// x never goes past the right edge at 800.
			if(x>=800){
				x=800;
			}
		}
	}
	/**
	 * Tick 0 aims the coins at this enemy; after 20 ticks any coin still flagged isGotoEnemy is
	 * released.
	 */
	public void runXiqian(){
		if(isXiqian==true){
			if(XiqianTime==0){
				initGotoEnemy();
			}
			XiqianTime++;
			if(XiqianTime>=20){
				XiqianTime=0;
				isXiqian=false;
				//吸钱结束，钱回复原样
				for(int i=0;i<GameEngine.items.size();i++){
					Item item=GameEngine.items.elementAt(i);
					if((item.type==300||item.type==301)&&item.isGotoEnemy==true){
						item.isGotoEnemy=false;
					}
				}
			}
		}
	}
	/**
	 * A portal bullet spawns on ticks 2, 12, 22 and 32, four in all, and summoning ends on tick
	 * 36. Its x and y come from two separate random draws.
	 */
	public void runZaobing(){
		if(isZaobing==true){
			ZaobingTime++;
			if(ZaobingTime%10==2){
				GameEngine.bullets.addElement(new Bullet(ChuansongmenEnemyZuobiao()[0],ChuansongmenEnemyZuobiao()[1], 236, 0, false,true));
			}
			if(ZaobingTime>5*5+10){
				ZaobingTime=0;
				isZaobing=false;
			}
		}
	}
	/**
	 * A flipped enemy (FanzhuanStatus 1) turns back to face left once it reaches x 780.
	 */
	public void runZhongdu(){//中毒来回翻转
		if(FanzhuanStatus==1){
			if(x>=760+20){
				setFanzhuan(1,0);
				FanzhuanStatus=0;
			}
		}
	}
	public void runbingdilei(){//处理冰地雷所幻化的冰冻技能
		if(isbingdilei==true){
			// The slow lasts 600 ticks.
			bingdileitime++;
			if(bingdileitime>=Totalbingdileitime){
				isbingdilei=false;
				bingdileitime=0;
				// Undoes the multiplication by 5000, unless initData has reset the value meanwhile.
				if(PerZhen>=5000)PerZhen/=5000;//恢复速度
				if(role_帧变速>=5000)role_帧变速/=5000;
			}
		}
	}
	
	public void runhuolong(){//处理火龙卷风所幻化的火焰技能
		if(ishuolong==true){
			huolongTime++;
			if(huolongTime>=20){
				ishuolong=false;
				huolongTime=0;
			}
		}
	}
	/**
	 * Moving from 0 to 1 or 2 sets isLeft and reverses speedX, and 1 to 0 undoes it; other pairs
	 * change nothing, and repeating 0 to 1 reverses speed again.
	 */
	public void setFanzhuan(int oldFanzhuan,int newFanzhuan){//翻转
		if(oldFanzhuan==0&&newFanzhuan==1){
			isLeft=true;
			speedX=-speedX;
		}else if(oldFanzhuan==0&&newFanzhuan==2){
			isLeft=true;
			speedX=-speedX;
		}else if(oldFanzhuan==1&&newFanzhuan==0){
			isLeft=false;
			speedX=-speedX;
		}
	}
	@Override
	public void setStatus(int status) {
		nextStatus = status;
		index = 0;
		curStatus = status;
		initData(type);// 更换动画数据
	}
	@Override
	public void setType(int type) {
		if (this.type != type) {
			index = 0;
			initProp(type);
			initData(type);
		}
		this.type = type;
	}
}
