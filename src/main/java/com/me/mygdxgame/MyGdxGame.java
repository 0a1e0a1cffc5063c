/*
 * libGDX entry point. create reads the real screen size, builds the shared static SpriteBatch,
 * installs a MyScreen and then runs init. init derives zoom factors against an 800x480 base and
 * builds the ShapeRenderer and camera. Each frame is forwarded to the screen. Shots live in
 * Vectors of int[12], where addToVector appends them, moveShot moves and ages them, and drawShot
 * drops expired ones.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.me.kbz.GameDraw;
import com.me.role.GameRole;

import java.util.Vector;

public class MyGdxGame extends Game {
	private Rectangle glViewport;//一个矩形对象
	private OrthographicCamera camera;
	private TiledMap map;//网格图
	MyScreen screen;
	/**
	 * Live shots, each an int[12] from addToVector; moveShot and drawShot walk from the end, so a
	 * removal only shifts elements already visited.
	 */
	public Vector<int[]> roleShot = new Vector<int[]>();
	public   final static byte FIRE_FIRE1 =28;//子弹1：波
	public static  final byte FIRE_SKILL2=29 ;//子弹2：电
	public static  final byte FIRE_SKILL3 =30;//子弹3: 箭
	public static  final byte FIRE_SKILL4=31 ;//子弹4 火球
	public static  final byte FIRE_SKILL5 =32;//子弹5 风刃
	public static  final byte FIRE_SKILL6 =33;//子弹6 风刃
	public static SpriteBatch batch;
	public static ShapeRenderer shapeRenderer;
	public static GameRole role;
	
	public static float zoomX=1.0f;
	public static float zoomY=1.0f;
	public static float VMWidth=800f;
	public static float VMHeight=480f;

	
	public void create()
	{
		// The actual backbuffer size replaces the 800x480 defaults before init divides by the base
		// size.
		VMWidth=Gdx.graphics.getWidth();
		VMHeight=Gdx.graphics.getHeight();
		batch=new SpriteBatch();
		screen=new MyScreen( (int) (800*GameDraw.zoomX),(int) (480*GameDraw.zoomY));
		setScreen(screen);
		init();
	
		
	}
	/**
	 * Needs init to have created shapeRenderer; the transform is reset, shifted by (20,12,2) and
	 * turned 90 degrees about z before the rectangle is drawn.
	 */
	public static void drawLine(){
		 shapeRenderer.begin(ShapeRenderer.ShapeType.Line);  		
  	   	shapeRenderer.identity();
  	   	shapeRenderer.translate(20,12,2);  
  		shapeRenderer.rotate(0,0,1,90);  
  	   	shapeRenderer.rect(400, 240, 800, 480);
           shapeRenderer.end();  
	}
	public void render(){
		// Overrides Game.render to draw only the current screen, always with a delta of 0.
		screen.render(0);
		
	}
	public void render2(){
		drawCleanScrean();
		batch.begin();
		
		batch.end();
	}
	public  void drawShot(Vector<int[]> v){
		int	off=v.size();
		while(--off>=0)
		{
			final int[] mt=v.elementAt(off);
		 	switch(mt[2]){
			
				default:
					//移除一颗到期的子弹后结束本次处理
					if(mt[8]>=30){
						v.removeElementAt(off);
						return;
					}
					 if(mt[3]==-1){}
					switch(mt[2])
					{
					case FIRE_FIRE1://波火1
					
					break;
					case FIRE_SKILL2://波电2
						 
					break;
					case FIRE_SKILL3://波危机3
					break;
					case FIRE_SKILL4://波火球
					break;
					case FIRE_SKILL5://
					break;
					case FIRE_SKILL6://
					break;
					
					}			
					break;
				}
			 
			}

	}
	/**
	 * Each shot is a 12-int array. Slot 8 is the tick counter read by moveShot and drawShot, so
	 * the startTick argument sets the starting tick.
	 */
	public void addToVector(int x,int y,int shotType,boolean directionLeft,int stepX,int stepY,int g_facing,int scaleX, int startTick,Vector<int[]> fire,
			int iWidth,int iHeight){
		fire.addElement(new int[]{
			x,//mt[0] x坐标
			y,//mt[1] y坐标
			shotType,//mt[2] type 1
			(directionLeft)?-1:1,//mt[3] 方向
			stepX,//mt[4] 每帧x位移
			stepY,//mt[5] 每帧y位移
			g_facing,//mt[6] angle
			scaleX,//mt[7] scaleX
			startTick,//mt[8] 计时，到30时移除
			iWidth,//mt[9] iWidth
			0,//mt[10]
			iHeight,//mt[11] iHeight
		});

	}
	public void moveShot(Vector<int[]> v){
		int off=v.size();
		while(--off>=0)
		{
			int[] mt=v.elementAt(off);
			switch(mt[2])
			{
			case FIRE_SKILL3://只移动，不计时
				// FIRE_SKILL3 keeps its tick here, so one started at a tick of 0 or less does not
				// move in this method.
				if(mt[8]>0)
				{
					mt[0]+=mt[4];mt[1]+=mt[5];
				}
				break;
			default:
				// A start tick below 1 delays movement: startTick -5 holds still through ticks
				// -5..0, six calls, and moves from the seventh.
				if(mt[8]>0)
				{
					mt[0]+=mt[4];mt[1]+=mt[5];
				}
				// From tick 0 a shot is removed on its 30th call; a start tick of 30 or more
				// passes this check and is left for drawShot's >=30 test.
				if((++mt[8])==30)
					v.removeElementAt(off);
				break;
			
			}
		}
			
	}
	void init()
	{
		shapeRenderer= new ShapeRenderer();
		// For example, 1280x720 gives zoomX 1.6 and zoomY 1.5; the camera is 1 wide and 0.5625
		// high.
		zoomX=VMWidth/800;
		zoomY=VMHeight/480;
		camera=new OrthographicCamera(1.0f,VMHeight/VMWidth);

	}
	@Override
	public void resize(int width, int height) {
	}


	/**清屏*/
	void drawCleanScrean(){
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	}


	/*打印文本或者变量*/
	public void printf(int x){
		System.out.println(""+x);
	}
	public void printf(String x){
		System.out.println(x);
	}
	public static Texture loadTexture(String path){  //给定图片的名称，生成一个图片的一个纹理对象，这里已经完成了对图片的加载了
		return new Texture(Gdx.files.internal(path));
	}
	public void dispose() {
		screen.dispose();
		batch.dispose();
		shapeRenderer.dispose();
	}
	@Override
	public void pause() {
	}
	@Override
	public void resume() {
	}
}
