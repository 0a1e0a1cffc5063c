/*
 * Controls the player role: move() promotes a pending nextStatus to curStatus, counts injureTime
 * down and lets moveRole step through that status's motion row, shifting x and y per state. ctrl
 * defers to GameRocker, and paint() calls engine.addToVector with the role's position and an angle
 * toward (400, 240) once every 100 calls.
 */
package com.me.role;

import com.me.haopu.GameEngine;
import com.me.kbz.GameMath;
import com.me.kbz.GameRocker;

public class GameRole extends GameInterface {
	public  static final byte TYPE_ROLE = 0;

	int time;
	GameEngine engine;
	
	public GameRole(GameEngine engine) {
		super();
		this.engine = engine;
	}

	private void roleMove(int pos_X,int pos_Y){
		x+=pos_X;
		y+=pos_Y;
		
	}
	
	public void ctrl() {
        GameRocker.ctrl();
	}
	
	/**
	 * Only moving or running states are cut short; other states keep playing.
	 */
	public void ctrlReleased() {
		 //松开摇杆时角色停下来
        if (curStatus==GameRole.STATUS_MOVE||
              nextStatus==GameRole.STATUS_MOVE|| 
             GameRole.STATUS_MOVESCREEN == curStatus ||
             curStatus == GameRole.STATUS_RUN ||
             nextStatus == GameRole.STATUS_RUN) {
           setStatus(GameRole.STATUS_STOP);
           setDir(GameRole.DIR_STOP);
        }
	}
	
	@Override
	public void init() {
		initData(TYPE_ROLE);
		this.motion = GameData.motion_role;
		x=100;
		y=400;
		curStatus=STATUS_STOP;
        setStatus(GameRole.STATUS_STOP);

	}

	@Override
	public void initData(int type) {
		

	}

	@Override
	public void initProp(int type) {
		
	}

	@Override
	public void move() {
		   if (data==null) {
			   initData(type);
		   }
	          if(nextStatus!=curStatus){
	              curStatus=nextStatus;
	              index=0;
	          }
	          if(injureTime>0){
	        	  injureTime--;
	          }
	          moveRole(motion);
	}
	
public void moveRole(short rows[][]){
	
	int index_status=getStatusNum(curStatus, rows);
	if (index_status==-1) {
		System.out.println("moveRole:"+index_status);
		return;
	}
	// Frames start at column 2, after the status and its follow-up.
	curIndex=rows[index_status][index+2];
	switch (curStatus) {
	case GameRole.STATUS_STOP:
		roleMove(0, 0);
		break;
	case GameRole.STATUS_MOVE:
		speedX=GameRocker.speedXY[0];
		speedY=GameRocker.speedXY[1];
		roleMove(speedX,speedY);
		break;
	case GameRole.STATUS_INJURE:
	    roleMove(isLeft?4:-4,0);
		break;

	default:
		break;
	}
	index++;
	// At the row's end, a row whose follow-up equals its own status loops from frame 0; otherwise
	// setStatus queues the follow-up for the next move().
	if (index==rows[index_status].length-2) {
		if (rows[index_status][0]==rows[index_status][1]) {
			index=0;
			
		}else{
			setStatus(rows[index_status][1]);
		}
		
	   }
	
  }
	

	
 
	@Override
	public void paint() {
		float angle= GameMath.getAngel(x, y, 400, 240);
		time++;
		int pos[]=new int[2];
		float radian=(float) (angle*Math.PI/180);
		pos[1]=(int) -(Math.sin(radian)*10);
		pos[0]=(int) (Math.cos(radian)*10);
		
		if (time%100==0) {
			engine.addToVector( x, y,  28, isLeft, pos[0], pos[1], 10, 10, 0, engine.roleShot, y, (int)angle);
		}
		
		
		
	}

	@Override
	public void run() {
		
	}

}
