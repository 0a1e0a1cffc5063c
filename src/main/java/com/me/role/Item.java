/*
 * Drives one collectible on the field: the type code picks a flight pattern, a pickup animation
 * and which total on MyGameCanvas it feeds. The constructor overloads pick the start motion: a
 * bouncing arc with a random lift, a straight fall to a set y, or an arc that also carries an
 * amount. run() is the per-frame step. It calls move(), ages the item, fades it near the end of
 * its life, then advances it by type. An item is either drifting, flying to the menu (isGotoSun)
 * or flying to an enemy (isGotoEnemy). When the menu flight ends, the value is added to the
 * matching global total.
 */
package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameRandom;

/**
 * 这是游戏中的物品类,比如阳光
 *
 */
public class Item extends GameInterface
{
	/**
	 * Counted up once per run(). A hit on an enemy sets it to TotalExistTime, so the item reads as
	 * expired.
	 */
	public int ExistTime;//表示该物品存在了多长时间
	int GotoEnemySpeedX;//向着敌人移动的速度
	int GotoEnemySpeedY;//向着敌人移动的速度
boolean isGotoEnemy;//判断是否向着敌人移动
boolean isGotoEnemyed;//判断是否已经向着敌人移动了
public boolean isGotoSun;//判断是否向着菜单中的阳光或是金币移动
	/**
	 * These hold the start coordinates until GoToSun() overwrites them with a per-frame step
	 * toward the menu. For type 301 SpeedY is instead the fall step.
	 */
	int SpeedX;//判断移动到菜单中时x的速度
	int SpeedY;//判断移动到菜单中时y的速度
	 int InitX;
	 int InitY;
	
	public float ScaleSun;//阳光的比例缩放
	int Topzhen;//阳光掉到屏幕顶上的时间
	 int Luodizhen;//阳光掉到地上的时间
	int SunSize;//阳光的大小
	 int moveSunX;//阳光在移动时的x偏移量
	 int moveSunY;//阳光在移动时的y偏移量
	 
	 int SunAlpha;//阳光的透明度
	 
	 public int TotalExistTime;//表示物品存在的总时间.
	 int DownSunY;//阳光缓缓下落到的固定y坐标
	 boolean isxialuo;//判断阳光是不是在下落
	
	 short money;//金钱物品所提供的金钱
	 
	 //水滴在飞的时候的x,y方向每次移动的偏移量
	 int ShuiDiRanX;
	 int ShuiDiRanY;
	//带有水平偏移量的物品
public Item(int x,int y,int type,int moveSunX)
{
	this.x=x;
	this.y=y;
	SpeedX=x;
	SpeedY=y;
	
	InitX=x;
	InitY=y;
	
	ScaleSun=1.0f;
	this.type=type;
	//指定阳光从天而降的时间和在地上游荡的时间
	Topzhen=GameRandom.result(3, 10);
	// Topzhen sets the upward kick. Luodizhen sets the downward speed at which the arc stops
	// moving.
	Luodizhen=GameRandom.result(6, Topzhen+3);
	
	SunSize=this.SunSize;
	
	this.moveSunX=moveSunX;//以后的移动偏移量是由人定的
	// A negative vertical step makes the item rise first. run() adds 1 to it every third frame, so
	// it slows, turns and falls.
	this.moveSunY=-Topzhen;
	
	SunAlpha=255;
	
	//第0关时物品永远不会消失
	TotalExistTime=(MyGameCanvas.CurMission==0)?99999999:600;
}
//缓缓下落的物品
public Item(int x,int y,int type,int DownSunY,int no)
{
	this.x=x;
	this.y=y;
	InitX=x;
	InitY=y;
	ScaleSun=1.0f;
	this.type=type;
	//这里不指定阳光从天而降的时间和在地上游荡的时间

	//下落速度固定为1
	SpeedY=1;
	
	// Target y for the straight fall. Type 301 stops here and clears isxialuo.
	this.DownSunY=DownSunY;
	
	SunAlpha=255;
	
	//第0关时物品永远不会消失
	TotalExistTime=(MyGameCanvas.CurMission==0)?99999999:1200;

	isxialuo=true;//在创建的时候判断为正在下落
}
//带有金钱或水量的物品,比如金币,钻石,水滴
public Item(int x,int y,int type,int moveSunX,short no)
{
	this.x=x;
	this.y=y;
	SpeedX=x;
	SpeedY=y;
	
	InitX=x;
	InitY=y;
	
	ScaleSun=1.0f;
	
	money=no;
	
	this.type=type;
	
	// A water drop gets a random drift step per axis. The table holds no zero, so it always moves
	// on both axes.
	if(type==303)
	{
		int temp[]={-3,-2,-1,1,2,3};
		ShuiDiRanX=GameRandom.restlt_3(temp);
		ShuiDiRanY=GameRandom.restlt_3(temp);
	}
	
	
	//指定阳光从天而降的时间和在地上游荡的时间
	Topzhen=GameRandom.result(3, 10);
	Luodizhen=GameRandom.result(6, Topzhen+3);
	
	SunSize=this.SunSize;
	
	this.moveSunX=moveSunX;//以后的移动偏移量是由人定的
	this.moveSunY=-Topzhen;
	
	SunAlpha=255;
	
	//第0关时物品永远不会消失
	TotalExistTime=(MyGameCanvas.CurMission==0)?99999999:600;
}


	@Override
	public void init() 
	{

		
	}
	/**
	 * Splits the distance to a fixed target into 20 steps, using integer division. For types
	 * 300/301 run() subtracts the step, heading toward (0,0). For example, x=400 gives SpeedX=20,
	 * reaching x=0 after 20 frames. The other types add the step toward their own fixed point.
	 */
	public void GoToSun()
	{
		switch(type)
		{
		case 300:
		case 301:
			SpeedX=x/20;
			SpeedY=y/20;
			break;
		case 304:
		case 302:
			// For coins and diamonds, x=300 gives SpeedX=(600-300)/20=15 per frame.
			SpeedX=(600-x)/20;
			SpeedY=(5-y)/20;
			break;		
		case 303:
			SpeedX=(250-x)/20;
			SpeedY=(460-y)/20;
			break;
		}
	}

	@Override
	public void initData(int states)
	{

		
	}

	@Override
	public void initProp(int where) 
	{

		
	}

	@Override
	public void move()
	{
		// Only diamonds start their menu flight by themselves, 10 frames after they appear. Other
		// types need isGotoSun set elsewhere.
		if(type==304)//如果是钻石的话，钻石动荡一段时间以后直接向上找菜单
{
	if(isGotoSun)//如果是已经向着菜单中移动了那么先移动到菜单中
		return;	
	//存在10帧以后，钻石就开始移动了
	if(ExistTime>=10)
	{
		GoToSun();
		isGotoSun=true;
	}
}
	
		
	}

	@Override
	public void paint() 
	{
		int deis[][]={{3,2,61,61}};
		//动画帧序列
		int frames[]={0,1,2,1};
	
	
	switch(type)
	{
	case 301:
	case 300://阳光
		// Every type draws the same backdrop image first. Its angle is the negated frame counter,
		// so it keeps spinning.
		GameDraw.add_ImageRotaScaleAlpha(84, x,y, MyGameCanvas.playui[36], 2, 0,118, -MyGameCanvas.gameTime/1.0f, ScaleSun, ScaleSun,SunAlpha);
		
		// The frame index walks 0,1,2,1 every 10 ticks. The scale drops by 0.05 during odd 40-tick
		// windows to give a pulse.
		if(isGotoEnemyed)
		GameDraw.renderAnimPic2(119, frames[MyGameCanvas.gameTime/10%4], x, y, GameData.data_zhongzi, false, 119, 0.0f, ScaleSun-(MyGameCanvas.gameTime/40%2==1?0.05f:0), ScaleSun-(MyGameCanvas.gameTime/40%2==1?0.05f:0),SunAlpha);
		else
			GameDraw.renderAnimPic2(118, frames[MyGameCanvas.gameTime/10%4], x, y, GameData.data_zhongzi, false, 119, 0.0f, ScaleSun-(MyGameCanvas.gameTime/40%2==1?0.05f:0), ScaleSun-(MyGameCanvas.gameTime/40%2==1?0.05f:0),SunAlpha);
		
		break;
		
	case 302:
		//金币
	GameDraw.add_ImageRotaScaleAlpha(84, x,y, MyGameCanvas.playui[36], 2, 0,118, -MyGameCanvas.gameTime/1.0f, ScaleSun, ScaleSun,SunAlpha);
	GameDraw.add_ImageRotaScaleAlpha(84, x,y, MyGameCanvas.playui[26],2,0, 119, 0.0f, ScaleSun, ScaleSun,SunAlpha);
		break;
		
	case 304:
		//钻石
	GameDraw.add_ImageRotaScaleAlpha(84, x,y, MyGameCanvas.playui[36], 2, 0,118, -MyGameCanvas.gameTime/1.0f, ScaleSun, ScaleSun,SunAlpha);
	GameDraw.add_ImageRotaScaleAlpha(84, x,y, MyGameCanvas.playui[26],2,0, 119, 0.0f, ScaleSun, ScaleSun,SunAlpha);
		
		break;
		
	case 303:
		//水滴
	GameDraw.add_ImageRotaScaleAlpha(84, x,y, MyGameCanvas.playui[36], 2, 0,118, -MyGameCanvas.gameTime/1.0f, ScaleSun, ScaleSun,SunAlpha);
	GameDraw.add_ImageRotaScaleAlpha(84, x,y, MyGameCanvas.playui[15],2,0, 119, -MyGameCanvas.gameTime/1.0f, ScaleSun, ScaleSun,SunAlpha);	
		
		
		break;
	}	
	}

	@Override
	public void run() 
	{
		
		// Runs before ExistTime++, so a diamond first triggers when the counter already reads 10.
		move();
		
		//将所有物品的存在时间加1
		ExistTime++;
		
		//如果物品的存在时间很长时间了，那么就逐渐变透明
		
		if(!isGotoSun)//如果是没有向着菜单移动的话才判断他是否在阳光存在的时间在闪烁
		{
		// With TotalExistTime 600, fading starts at 525. Alpha drops 255, 253, … and reaches 105
		// after 75 frames, which then snaps to 0. Items already flying to the menu skip this and
		// are kept at full alpha.
		if(ExistTime>=TotalExistTime-75)
		{
			SunAlpha-=2;
			if(SunAlpha<=105)
			{
				SunAlpha=0;
			}
		}
		}

		switch(type)
		{
		case 300:
			//天空中掉落的阳光
		if(isGotoSun || isGotoEnemy)//假设是移动到菜单中或是移动到敌人身上了
		{
			if(isGotoSun  && !isGotoEnemy)//如果是移动到菜单中
			{
				isGotoEnemyed=false;
				SunAlpha=255;
				x-=SpeedX;
				y-=SpeedY;
				// Scale shrinks 0.05 per frame, about 20 frames from 1.0. This matches the 20
				// steps GoToSun() splits the flight into. The payout fires once, because isGotoSun
				// is cleared at the same time.
				if(ScaleSun>0)
	ScaleSun-=0.05f;
if(ScaleSun<=0)
{
	ScaleSun=0;
	isGotoSun=false;
	MyGameCanvas.SunNum+=25;
}
			}
			else 
				if(isGotoEnemy && !isGotoSun)
				{
					SunAlpha=255;
					x+=GotoEnemySpeedX;
					y+=GotoEnemySpeedY;
							
					// Only enemies of type 14 catch the item. A 40×40 box on the item is tested
					// against a 60×60 box at the enemy's offset; the first hit absorbs it and ends
					// the scan.
					for(int j=0;j<GameEngine.enemys.size();j++)
					{
						Enemy enemy=GameEngine.enemys.elementAt(j);
						if(enemy.type==14 && GameHit.hit2(x-20,y-20,40,40, enemy.x-30, enemy.y-50,60, 60))
						{
							ScaleSun=0;
							ExistTime=TotalExistTime;
							enemy.XiqianNum++;//吸阳光数加一
	isGotoEnemy=false;
	break;
						}
					}
				}
		}
		else
if(moveSunY<Luodizhen+1)
{
	// Integer arc: the step changes only when gameTime%3==1. Movement stops once moveSunY passes
	// Luodizhen, leaving the item resting.
	if(MyGameCanvas.gameTime%3==1)
	moveSunY++;
	x+=moveSunX;
	y+=moveSunY;
	// Keeps the resting spot inside x 120..780 and y 70..400.
	if(y>=400)
		y=400;
	if(y<=70)
		y=70;
	if(x>=780)
		x=780;
	if(x<=120)
		x=120;
}

			break;
		case 301:
			//缓缓下落的阳光
		if(isGotoSun || isGotoEnemy)//假设是移动到菜单中或是移动到敌人身上了
		{
			if(isGotoSun  && !isGotoEnemy)//如果是移动到菜单中
			{
				isGotoEnemyed=false;
				SunAlpha=255;
				x-=SpeedX;
				y-=SpeedY;
				if(ScaleSun>0)
	ScaleSun-=0.05f;
if(ScaleSun<=0)
{
	ScaleSun=0;
	isGotoSun=false;
	MyGameCanvas.SunNum+=25;
}
			}
			else 
				if(isGotoEnemy && !isGotoSun)
				{
					SunAlpha=255;
					x+=GotoEnemySpeedX;
					y+=GotoEnemySpeedY;
							
					for(int j=0;j<GameEngine.enemys.size();j++)
					{
						Enemy enemy=GameEngine.enemys.elementAt(j);
						if(enemy.type==14 && GameHit.hit2(x-20,y-20,40,40, enemy.x-30, enemy.y-50,60, 60))
						{
							ScaleSun=0;
							ExistTime=TotalExistTime;
							enemy.XiqianNum++;//吸阳光数加一
	isGotoEnemy=false;
	break;
						}
					}
				}
		}
		else
if(!isGotoSun && !isGotoEnemy && isxialuo)//既不移动到菜单又不移动到敌人身上,缓慢下落的阳光
{
	// One pixel per frame until DownSunY, then clamped there.
	y+=SpeedY;//阳光每次向下落SpeedY这么长.

	if(y>=DownSunY)//表示阳光的y坐标已经到了DownSunY不再下落
	{
		y=DownSunY;
		isxialuo=false;//阳光下落结束
	}
}

			break;
		case 302:
		case 304:
			
			//金币和钻石
			if(!isGotoSun)
			{
if(moveSunY<Luodizhen+1)
{
	if(MyGameCanvas.gameTime%3==1)
	moveSunY++;
	x+=moveSunX;
	y+=moveSunY;
	if(y>=400)
		y=400;
	if(y<=70)
		y=70;
	if(x>=780)
		x=780;
	if(x<=120)
		x=120;
}
			}
			else
			{
					if(isGotoSun)//如果是移动到菜单中
					{
						isGotoEnemyed=false;
						SunAlpha=255;
						// Added, not subtracted, because GoToSun() built these steps as target
						// minus position.
						x+=SpeedX;
						y+=SpeedY;
					if(ScaleSun>0)
						ScaleSun-=0.05f;
					if(ScaleSun<=0)
					{
						ScaleSun=0;
						isGotoSun=false;
						// The coin value is saved right after it is credited, so the stored total
						// follows each pickup.
						MyGameCanvas.Money+=money;
						MyGameCanvas.mySql.updateData(1, "Money", MyGameCanvas.Money+"");
					}
					}
			}
			break;
			
		case 303:
			//水滴
			if(!isGotoSun)
			{
if(MyGameCanvas.gameTime%3==1)
moveSunY++;
	// Drops drift in a straight line and do not use the arc.
	x+=ShuiDiRanX;
	y+=ShuiDiRanY;
	if(y>=400)//不能超出水滴能够界的范围
	{
		// An edge hit moves the drop 5 px back inside and flips that axis, so it bounces around
		// the field.
		y=395;
		ShuiDiRanY=-ShuiDiRanY;
	}
	if(y<=70)
	{
		y=75;
		ShuiDiRanY=-ShuiDiRanY;
	}
	if(x>=780)
	{
		x=775;
		ShuiDiRanX=-ShuiDiRanX;
	}
	if(x<=120)
	{
		x=125;
		ShuiDiRanX=-ShuiDiRanX;
	}
			}
			else
			{
					if(isGotoSun)//如果是移动到菜单中
					{
						ShuiDiRanX=0;
						ShuiDiRanY=0;
						isGotoEnemyed=false;
						SunAlpha=255;
						x+=SpeedX;
						y+=SpeedY;
					if(ScaleSun>0)
						ScaleSun-=0.05f;
					if(ScaleSun<=0)
					{
						ScaleSun=0;
						isGotoSun=false;
						// Capped at 99 before saving.
						MyGameCanvas.WarteringNum+=money;//水的数量增加
						if(MyGameCanvas.WarteringNum>=99)//水的数量超过了99,那么就变成99了
							MyGameCanvas.WarteringNum=99;
						MyGameCanvas.mySql.updateData(1, "WarteringNum", MyGameCanvas.WarteringNum+"");
					}
					}
			}
			break;
		}		
	}
}
