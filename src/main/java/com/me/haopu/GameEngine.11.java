/*
 * Runs the per-frame game logic of a level over shared static collections of enemies, sprites,
 * bullets, items and kuangches that other code also reads and changes. The intro (runPrePlay) pans
 * YiPingX left, right and back to zero. It spawns the current mission's preview enemies once
 * during the leftward pass, eases the PrePlay offsets to zero, then switches the canvas to state 7
 * and clears the preview enemies. During play, runSkill times the three skills, runSprite ticks
 * every object unless a tutorial step pauses it, runSunDown drops items on a timer and runWU fades
 * the fog.
 */
package com.me.haopu;
import com.me.kbz.GameMap;
import com.me.kbz.GameRandom;
import com.me.role.Bullet;
import com.me.role.Enemy;
import com.me.role.Item;
import com.me.role.Kuangche;
import com.me.role.Sprite;

import java.util.Vector;

public class GameEngine {

	/**
	 * Shared with the enemy objects and the rest of the game. runPreEnemy appends to it and
	 * runPrePlay removes every entry whose type is below 90.
	 */
	public static Vector<Enemy> enemys;
	
	public static Vector<Sprite> sprites;
	public static Vector<Bullet> bullets;
	public static GameEffect effect;
	
	public static Vector<Item> items;
	public static Vector<Kuangche> kuangches;
	
	/**
	 * While true, runWU advances the fog timer each frame until InitWu is called at frame 600.
	 */
	public static boolean isWu;
	
	/**
	 * Horizontal intro pan offset, changed in steps of 3. runPreEnemy spawns only when it equals
	 * exactly -21 during the leftward pass.
	 */
	public static int YiPingX;
	/**
	 * Eased toward 0 by 2 per frame in pan phase 2. Once it is 0 or more, the 40-frame wait in
	 * runPrePlay counts, whatever the pan phase is.
	 */
	int PrePlayX;
	int PrePlayY, PrePlayY2;
	/**
	 * leftOrRight is the pan phase: -1 moving left, 1 moving right, 0 returning to zero, 2 easing
	 * the offsets in. PreStopTime counts hold frames at each end of the pan, and WaitTime counts
	 * frames after PrePlayX reaches 0.
	 */
	int leftOrRight, PreStopTime, WaitTime;
	
	/**
	 * Frame counter for item drops. runSunDown drops an item whenever it is 20 past a multiple of
	 * 300.
	 */
	int SunDownTime;
	
	
	/**
	 * Frame counter for skill 0, which runs from 1 to 40 and then resets to 0.
	 */
	int SkillTimeHuo;
	
	/**
	 * Counts down only while skill 1 or 2 is active. On reaching 0 it is refilled from
	 * TotalSkillTime and both skills end together.
	 */
	int SkillTime;
	int TotalSkillTime;
	int MovingLightingTime;
	
	/**
	 * Indexed 0, 1 and 2. runSkill reads and clears these flags; it never sets them.
	 */
	public boolean[] isSelectSkill;
	boolean isPressingSkillLightning;
	
	int selectHero;
	int selectJoinHero;
	
	/**
	 * Fog timer, horizontal position and alpha, all advanced by runWU.
	 */
	int WuTime,WuX,AlphaWu;
	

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
						, (byte)2);
			}
			// On frame 22, every enemy at x of 800 or less is hit for 9999; enemies further right
			// are untouched.
			if(SkillTimeHuo==22){
				for(int i=0;i<enemys.size();i++){
					Enemy me = enemys.elementAt(i);
					if(me.x<=800){
						
						me.InjureEnemy(9999, 2, true, null);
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
				Enemy me = enemys.elementAt(i);
				if(!me.isLightningStatus){
					me.isLightningStatus = true;
					me.isThrowStatus = false;
				}
			}
		}else if(!isSelectSkill[2]){
			for(int i=0;i<enemys.size();i++){
				Enemy me = enemys.elementAt(i);
				if(me.isLightningStatus){
					me.isLightningStatus = false;
				}
			}
		}
		// Skill 1 clears the lightning flag on every enemy it switches on, so the two statuses
		// never end a frame both set.
		if(isSelectSkill[1]){
			for(int i=0;i<enemys.size();i++){
				Enemy me = enemys.elementAt(i);
				if(!me.isThrowStatus){
					me.isThrowStatus = true;
					me.isLightningStatus = false;
				}
			}
		}else if(!isSelectSkill[1]){
			for(int i=0;i<enemys.size();i++){
				Enemy me = enemys.elementAt(i);
				if(me.isThrowStatus){
					me.isThrowStatus = false;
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
			int[][] xy = {{24,35,500,535}};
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
	boolean zaobingtiaojian(int mx,int my,int maptype){
		// All of these must hold. The tile is free (mapData of -1 or less), and the point lies
		// strictly inside 144<mx<795 and 68<my<428, so mx=144 fails. There is enough sun for the
		// hero's price and its cooldown has run out. The tile's mapTiezhi is above 14, or equals
		// selectJoinHero, or the hero is 6 with tomatoes left. Hero 6 always needs TomatoNum above
		// 0.
		return (GameMap.mapData[maptype]<=-1&&mx>144&&my>68&&mx<795&&my<428
				&&MyGameCanvas.SunNum>=MyGameCanvas.HeroPrice[MyGameCanvas.JoinHero[selectHero]]
				&&MyGameCanvas.JoinHeroCoolingTime[MyGameCanvas.JoinHero[selectHero]]<=0
				&&(GameMap.mapTiezhi[maptype]>14 ||
						(GameMap.mapTiezhi[maptype]<=14&&selectJoinHero==GameMap.mapTiezhi[maptype])
							||(GameMap.mapTiezhi[maptype]<=14&&selectJoinHero==6&&MyGameCanvas.TomatoNum>0))
				&&(selectJoinHero!=6||MyGameCanvas.TomatoNum>0));
	}
}
