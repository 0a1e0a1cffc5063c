package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.me.haopu.MyGameCanvas;

public class FirstActor extends Actor{
	
	
	MyGameCanvas myCanvas=new MyGameCanvas();
	Sprite sprite;
	
	
	public FirstActor(String spriteName){
		
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// All drawing goes through the canvas, so the actor's position and size are not applied.
		myCanvas.paint((SpriteBatch) batch);
		
	}
	 //判断点击位置是否落在当前actor内，这里的参数x和y是当前点击位置相对于当前actor原点的相对坐标
	public Actor hit(float x, float y) {
		
		// Bounds are strict, so a touch exactly on an edge (x or y of 0, or equal to width or
		// height) misses. Null lets the stage pass the touch on.
		if(x>0&&y>0){
			if(getHeight()>y&&getWidth()>x){
			return this;
			}
		}
		
		return null;
	}
	
		
	/**
	 * 
	 * @param x
	 * @param y
	 * @param pointer
	 * @return 始终为false
	 * 
	 * 当按下时会被回调
	 */
	
	public boolean touchDown(float x,float y,int pointer){
		
		return false;
	}
	
	/**
	 * 
	 * @param x
	 * @param y
	 * @param pointer
	 * 
	 * 当点击屏幕拖动时这个方法会被回调
	 */
	public void touchDragged(float x,float y,int pointer){
		
	}
	
	/**
	 * 
	 * @param x
	 * @param y
	 * @param pointer
	 * 
	 * 点击屏幕松开后会被回调
	 */
	public void touchUp(float x,float y,int pointer){
		
	}

}
