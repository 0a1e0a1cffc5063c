/*
 * Models breakable obstacles of types 90, 91 and 92 that sit on the map, animate in place and lose
 * hit points when struck. The constructor starts each in status 21 and loads its animation tables
 * and stats. run() advances the animation with move() and then rebuilds hit boxes with getBox(),
 * which reads the frame move() chose. InjureEnemy() lowers hp, switches to statuses 82 and 83 as
 * hp falls, and on death shows a break effect, enters status 19 and clears the obstacle's map
 * cell.
 */
package com.me.role;

import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameMap;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

public class Zhangaiwu extends GameInterface {

	public Zhangaiwu() {
		this.x =x;
		this.y =y;
		this.type = type;
		this.curStatus =21;
		initData(type);
		initProp(type);
		 // Worked example: y = 140 gives (144 / 72) * 8 = 16; the value feeds the draw depth in
		 // paint() and one hit effect's depth.
		 YNUM = ((y+4)/72)*8;
	}

	public void InjureEnemy(int derate, int act, boolean magic, GameInterface attacker) {

		// Hits are ignored during injure time, in statuses 19 or 8, or once hp is already zero or
		// below.
		if (this.injureTime > 0 || this.curStatus == 19 || this.curStatus == 8 || this.hp <= 0)
			return;

		// Damage is spread about a fifth either side of derate by integer division, so derate 50
		// asks for a value between 40 and 60.
		int harm = GameRandom.result(derate - derate / 5, derate
				+ derate / 5);
		if (this.injureTime <= 0) {
			this.hp -= harm;
			if(this.type>=90){
				// With hp_max 500 the thresholds are 333 and 166: hp 300 moves status 21 to 82,
				// and hp 100 moves 21 or 82 to 83.
				if (this.hp <= this.hp_max*2/3&& this.hp>this.hp_max*1/3) {
					if(curStatus==21){
						this.setStatus(82);
					}
				}
				if (this.hp <= this.hp_max*1/3&& this.hp>0) {
					if(curStatus==82||curStatus==21){
						this.setStatus(83);
					}
				}
				
			}

			// Clearing the map cell to -1 alongside status 19 removes the obstacle from the map
			// data when it breaks.
			if (this.hp <= 0)
				switch (this.type) {
				case 90:
					if(this.type==90){
						GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_墓碑碎);
						this.setStatus(19);
						GameMap.mapData[GameEngine.map.getMapIndex(x, y)]=-1;
					}
					break;
				case 91:
					if(this.type==91){
						GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_木箱碎);
						this.setStatus(19);
						GameMap.mapData[GameEngine.map.getMapIndex(x, y)]=-1;
					}
					break;
				case 92:
					if(this.type==92){
						GameEngine.effect.addEffect(x, y, GameEffect.EFFECT_木桶碎);
						this.setStatus(19);
						GameMap.mapData[GameEngine.map.getMapIndex(x, y)]=-1;
					}
					break;
				}
			else {
				if (!magic) {
					
						// Non-magic hits pick a hit effect by attacker type; some also spray an
						// effect whose parameter is drawn at random from four byte values.
						switch (attacker.type) {
						case 104:
						case 109:
						case 203:
						case 205:
						case 206:
						case 239:
							byte[] r1=new byte[4];
							r1[0]=0;
							r1[1]=5;
							r1[2]=8;
							r1[3]=11;
							byte s=(byte) GameRandom.restlt_3(r1);
							GameEngine.effect.addEffect(x, y-40, GameEffect.EFFECT_ATTACK3, (short)140);
							GameEngine.effect.addEffect(x-10, y-55, GameEffect.EFFECT_喷绿血, s);
							break;
						case 201:
							GameEngine.effect.addEffect(x, y-40, GameEffect.EFFECT_ATTACK1, (short)140);
							break;
						case 204:
							GameEngine.effect.addEffect(x-10, y-40, GameEffect.EFFECT_包菜爆炸, (short)(110+YNUM-XNUM));
							break;
						case 200:
						case 209:
							byte[] r2=new byte[4];
							r2[0]=0;
							r2[1]=5;
							r2[2]=8;
							r2[3]=11;
							byte s2=(byte) GameRandom.restlt_3(r2);
							GameEngine.effect.addEffect(x, y-40, GameEffect.EFFECT_ATTACK1, (short)140);
							GameEngine.effect.addEffect(x-10, y-55, GameEffect.EFFECT_喷绿血, s2);
							break;
						}
					}
					if (magic)
						switch (act) {
						case 1:
							
							break;

						}

				
			}
		}
	}
	void drawHp() {
			GameNumber.drawNumber(78, hp, x - 30+(MyGameCanvas.gameStatus==82?GameEngine.YiPingX:0), y - 50, 21, -3, 0, 999, 32, 0);
		}
	/**
	 * Box margins are fixed; the attack and body boxes come from the current frame, and both calls
	 * pass !isLeft as the facing flag.
	 */
	public void getBox() {
		this.rx = 18;
		this.lx = 18;
		this.w = 30;
		this.bh = 8;
		this.by=0;
		this.ty=0;
		this.h = 40;
		try {
			this.attackBox = hitArea2(data[1], curIndex, true, !this.isLeft);
			this.coxBox = hitArea2(data[1], curIndex, false, this.isLeft ? false
					: true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Linear search for the motion row whose first entry equals status; returns -1 if there is
	 * none or the table is null.
	 */
	public int getStatusNum(int status, short[][] curActions) {
		if (curActions != null) {
			for (int i = 0; i < curActions.length; i++)
				if (curActions[i][0] == status) {
					return i;
				}
		} else {
			System.out.println("type:" + this.type);
		}
		return -1;
	}
	public int[] hitArea2(short[] range, int index, boolean isAtcArea,
			boolean isR) {
		int k = 0;
		if (isAtcArea)
			k = 4;
		int[] array = new int[4];
		// Each frame holds eight shorts: four for the body box, then four for the attack box.
		// Result is {x offset, top, width, height}. Facing left, the offset adds the width and is
		// negated, mirroring the box.
		array[0] = (isR ? 0 : Math.abs(range[index * 8 + 0 + k + 0]
				- range[index * 8 + 0 + k + 2]))
				+ range[index * 8 + 0 + k];
		// Example: shorts -10, -40, 20, 0 give top 0, width 30, height 40, and x offset -10 facing
		// right or -(30 - 10) = -20 facing left.
		array[1] = range[index * 8 + 0 + k + 3];
		array[2] = Math.abs(range[index * 8 + 0 + k + 0]
				- range[index * 8 + 0 + k + 2]);
		array[3] = Math.abs(range[index * 8 + 0 + k + 1]
				- range[index * 8 + 0 + k + 3]);
		if (!isR) {
			array[0] = -array[0];
		}
		return array;
	}
	
	public void init() {

	}

	/**
	 * All three types share image 117 and frame rate 12; data is chosen only in status 21, so
	 * other statuses keep the previous data.
	 */
	public void initData(int type) {
		switch (type) {
		case 90:
			switch (curStatus) {
			case 21:
				role_帧变速 = 12;
				imgIndex = 117;
				this.data = GameData.data_Enemy_grave;
				break;
			}
			this.motion = GameData.motion_墓碑;
			break;
		case 91:
			switch (curStatus) {
			case 21:
				role_帧变速 = 12;
				imgIndex = 117;
				this.data = GameData.data_Enemy_box;
				break;
			}
			this.motion = GameData.motion_木箱;
			break;
		case 92:
			switch (curStatus) {
			case 21:
				role_帧变速 = 12;
				imgIndex = 117;
				this.data = GameData.data_Enemy_vat;
				break;
			}
			this.motion = GameData.motion_木桶;
			break;
		}

	}

	int slowIndex=0;
	/**
	 * Each motion row holds status, next status, then frame indices, and move() walks the frames
	 * starting from entry 2.
	 */
	public void move() {
		int i = this.getStatusNum(curStatus, motion);
		if (i != -1) {
			this.curIndex = motion[i][index + 2];
			slowIndex++;
			if (slowIndex <= 100) {
				// index advances once every role_帧变速 ticks (12 here); slowIndex wraps to 0 after
				// 100.
				if (slowIndex % role_帧变速 == 0) {
					index++;
				}
			} else {
				slowIndex = 0;
			}
			if (curStatus == 21 || curStatus == 62
					|| curStatus == 64|| curStatus == 76)
				this.x -= speedX;
			// For row {21, 21, a, b, c} the index reaches 3 and loops back to 0; if the next
			// status differs, setStatus switches to it.
			if (this.index == this.motion[i].length - 2) {// 动作播放完
				if (this.motion[i][0] == this.motion[i][1])
					this.index = 0;
				else
					this.setStatus(this.motion[i][1]);
			}
		}
	}
	
	
	public void initProp(int type) {
		switch (type) {
		case 90:
			this.speedX = 0;
			this.attack = 1;
			this.hp =500;
			this.AtkDistance = -1000;
			break;
		case 91:
			this.speedX = 0;
			this.attack = 1;
			this.hp =500;
			this.AtkDistance = -1000;
			break;
		case 92:
			this.speedX = 0;
			this.attack = 1;
			this.hp =500;
			this.AtkDistance = -1000;
			
			break;
		}

	}
	/**
	 * The draw x shifts by YiPingX while the game status is 82, matching the hp number offset in
	 * drawHp().
	 */
	public void paint() {
		GameDraw.renderAnimPic2(imgIndex, this.curIndex, this.x+(MyGameCanvas.gameStatus==82?GameEngine.YiPingX:0), this.y,
				this.data, this.isLeft, YNUM+55, 0f, 1.0f, 1.0f, 255);

		drawHp();
	
	}
	public void run() {
		this.move();
		this.getBox();
	
	}

	

	/**
	 * Resetting index restarts the animation before initData reloads the tables for the new
	 * status.
	 */
	public void setStatus(int status) {
		this.nextStatus = status;
		this.index = 0;
		this.curStatus = status;
		this.initData(this.type);
	}
	public void setType(int type) {
		// Stats and tables are reloaded only when the type actually changes.
		if (this.type != type) {
			this.index = 0;
			this.initProp(type);
			this.initData(type);
		}
		this.type = type;
	}

}
