/*
 * Static geometry helpers for game objects: a truncated distance between two objects' x/y fields,
 * a whole-degree heading between two points, a signed radian angle between two points, and an
 * integer parabola through a take-off, peak and landing point.
 */
package com.me.kbz;

import com.me.role.GameInterface;

public class GameMath {

	public static final int distance(GameInterface a, GameInterface b) {
		return (int) Math
				.sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y));
	}

	/**
	 * Returns whole degrees for a vector whose y points up: atan2 gives -180..180, so negative y
	 * adds 360 and results fall in 0..360; y == 0 gives 0 for positive x and 180 otherwise.
	 */
	static int getA(int y, int x) {
		int deg = 0;

		if (y == 0) {
			if (x > 0) {
				deg = 0;
			} else {
				deg = 180;
			}

		} else {
			deg = (int) (Math.atan2(y, x) * 180 / Math.PI);
			if (y > 0 && x >= 0) {
				deg = deg;

			}
			else if (y > 0 && x < 0) {
				deg = deg;

			} else if (y < 0 && x >= 0) {
				deg = deg + 360;

			} else {
				deg = deg + 360;

			}
		}
		return deg;
	}

	public static int getAngel(int startX, int startY, int endX, int endY) {

		// Screen y grows downward, so start minus end flips it; start (0,0) to end (10,-10) calls
		// getA(10, 10) and returns 45.
		return getA(startY - endY, -(startX - endX));
	}

	public static double getRad(float px1, float py1, float px2, float py2) {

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
	/**
	 * 抛物线算法，全部用整数计算
	 * 
	 * x0y0:起跳点    xmym:最高点  x1y1:落点 x:当前坐标  返回值:当前坐标x处的Y值
	 */
	public static final int paowuxian(int x0, int y0, int xm, int ym ,int x1,int y1,int x) {
		
		int a = ((ym - y0)-((y1 - y0) / (x1 - x0)) * (xm - x0)) / (xm * xm - x0 * x0 - (x0 + x1) * (xm - x0)); 

		int b = (((ym - y0)*(x1 * x1 - x0 * x0)/(xm*xm - x0 * x0))-y1+y0) / ((x1 * x1 - x0 * x0)/(xm + x0)-x1+x0);
		// The constant term is y0 - a*x0² - b*x0, so the curve passes through (x0, y0).
		return a * x * x + b * x + (y0 - a * x0 * x0 - b * x0);
	
	}
}
