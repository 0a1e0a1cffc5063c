/*
 * Virtual joystick held in static state: initGameRocker places the base and knob at (400, 240),
 * then ctrl polls touch. A touch moves the knob, pinned inside the base radius, and turns its
 * direction into an integer speed vector in speedXY; releasing recenters the knob and calls the
 * role's ctrlReleased.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameEngine;
import com.me.mygdxgame.MyGdxGame;

/**
 * 虚拟摇杆
 */
public class GameRocker {
	final static int startX = 400;
	final static int startY = 240;
	final static int speedMax = 8;
	static float SmallRockerCircleX,SmallRockerCircleY;
	static int RockerCircleX,RockerCircleY, RockerCircleR;
	static float SmallRockerCircleR;
	
	
	/**
	 * Shared array rewritten by getSpeed and returned by reference; index 0 is x and index 1 is y.
	 */
	public static int[] speedXY=new int[2];
	
	public static void initGameRocker()
	{
		RockerCircleX = startX ;
		RockerCircleY = startY ;
		//半径
		RockerCircleR = 128 ;
		
		SmallRockerCircleX = startX ;
		SmallRockerCircleY = startY;
		 //小小圆的半径
		SmallRockerCircleR = 32;
	}
	
	        public static  void ctrl() {

        		if (Gdx.input.isTouched()) {
				
    			System.err.println(MyGdxGame.zoomX+ "     "+MyGdxGame.zoomY);
    			// Divides raw touch pixels by the zoom factors to get game coordinates comparable
    			// with the base position.
    			int x=(int) (Gdx.input.getX()/MyGdxGame.zoomX);
    			int y=(int) (Gdx.input.getY()/MyGdxGame.zoomY);
		double lenght = Math.sqrt(Math.pow((double) (RockerCircleX - x), 2)
				+ Math.pow((double) (RockerCircleY - y), 2));
		// Outside the radius the knob is pinned to the rim along the touch direction instead of
		// following the finger.
		if (lenght >= RockerCircleR) {// 触屏位置超出摇杆的活动范围
		
			// 求得摇杆与水平面之间的角度
			double angle = getRad(RockerCircleX, RockerCircleY, x, y);
			getXY(RockerCircleX, RockerCircleY, RockerCircleR, angle);

		} else {
			SmallRockerCircleX = (float) x;
			SmallRockerCircleY = (float) y;
		}

		// Speed depends only on direction, not on how far the touch is from the centre.
		double fanwei = getRad(startX, startY, x, y);
		getSpeed(fanwei);
		// In status 9 the role is switched to status 21, and the call returns after speedXY has
		// already been updated.
		if (GameEngine.role.curStatus==9) {
			System.out.println("inaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa:");
			GameEngine.role.setStatus(21);
			return;
		}
		
		
		} else {
			SmallRockerCircleX = (float) startX;
			SmallRockerCircleY = (float) startY;
			GameEngine.role.ctrlReleased();
		}
	
	}
	
	 public static  void drawGameRocker() {
	}
	 
	 public static  double getRad(float px1, float py1, float px2, float py2) {

			// 得到两点X的距离
			float x = px2 - px1;
			// Y轴方向需要取反
			// 计算三角形斜边长度
			float z = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(py1 - py2, 2));
			// 求出弧度
			float cosa = x / z;
			float a = (float) Math.acos(cosa);
			// 用户点击的位置与圆心的Y轴坐标进行比较，如果小于，那么就是代表点击位置
			// 在圆心的上方。
			if (py2 < py1) {
				a = -a;
			}

			return a;
		}
		public static  void getXY(float centerX, float centerY, float radius, double angle) {
			// radius为摇杆运动的最大范围点到摇杆中心点的距离 centerX为摇杆中心点的x轴坐标 centerY为摇杆中心点的y轴坐标

			SmallRockerCircleX = (float) (radius * Math.cos(angle)) + centerX;
			SmallRockerCircleY = (float) (radius * Math.sin(angle)) + centerY;

		}
		/**
		 * Scales the direction by speedMax and truncates: a touch straight above (angle -π/2)
		 * gives {0, -8}, and one at 45° gives {5, 5}.
		 */
		public static  int[] getSpeed(double fanwei) {
			
				speedXY[1] = (int) ( speedMax * Math.sin(fanwei));
				speedXY[0] = (int)( speedMax * Math.cos(fanwei));
			
			
		

			return speedXY;
		}

}
