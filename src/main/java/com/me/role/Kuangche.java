/*
 * Places a cart on one map column and claims that column's five rows in GameMap.mapData. The
 * constructor works out each row's cell index, sets each row's state from leixing in RowNum,
 * writes those states into mapData, then marks the cart's own cell. Drawing happens only in
 * missions 30–44.
 */
package com.me.role;

import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameMap;

/**
 * 这是小车类
 *
 */
public class Kuangche extends GameInterface
{

public int leixing;//小车的类型
    public int col;//地图的列
    /**
     * Each entry is {map cell index, state}. 190 means the row exists and -1 means it is gone. The
     * cell index is filled in by the constructor.
     */
    public int RowNum[][]={{0,190},{0,190},{0,190},{0,190},{0,190}};//每行的地图索引号和状态(190=存在,-1=没有)
    public boolean isSelected;
    public Kuangche(int x,int col,int leixing)
    {
    	isSelected=false;
		int xy[]=initXY(col);
		this.x=xy[0];//x坐标
		this.y=xy[1];//y坐标
		type=-2;
		this.col=col;//列是确定的
		this.leixing=leixing;
		
		// A row step of 11, so col 2 gives cells 13, 24, 35, 46, 57.
		for(int ii=0;ii<RowNum.length;ii++)
			RowNum[ii][0]=11*(ii+1)+col;//初始化每一列中的每行的地图索引号
    	
		// The leixing field is set above, and the row state depends on it. initMapIndex needs the
		// RowNum indices and this.x/this.y already filled.
		initProp(x);
    	initData(x);//初始化数据
    	initMapIndex(this.x,this.y);//初始化地图索引
		
	}

    //根据列计算坐标
    int[] initXY(int where)
    {
    	int xy[]=new int[2];
    	// Column centre: col 3 gives 3*72+36=252 when col is below mapSize[0]. y does not depend
    	// on col, so every cart sits on the same row.
    	xy[0]=(where%GameMap.mapSize[0])*72+0+72/2;
    	xy[1]=(33/GameMap.mapSize[0])*72-4+72/2;
    	return xy;
    }
	@Override
	public void init()
	{
		
	}

	@Override
	public void initData(int states) 
	{
		// Each case keeps the listed rows at 190 and sets the rest to -1. Any other leixing keeps
		// the 190 from the field initialiser.
		switch(leixing)
		{
		case 0:
			//所有的行都是完整的行
			for(int ii=0;ii<RowNum.length;ii++)
				RowNum[ii][1]=190;
			break;
		case 1:
			//第4行没了
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii==3)
					RowNum[ii][1]=-1;
				else
					RowNum[ii][1]=190;
			}
			break;
		case 2:
			//第2行没了
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii==1)
					RowNum[ii][1]=-1;
				else
					RowNum[ii][1]=190;
			}
			break;
		case 3:
			//最后两行没了
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii==3 || ii==4)
					RowNum[ii][1]=-1;
				else
					RowNum[ii][1]=190;
			}
			break;
		case 4:
			//前两行没了
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii==0 || ii==1)
					RowNum[ii][1]=-1;
				else
					RowNum[ii][1]=190;
			}
			break;
		}
	}

	@Override
	public void initProp(int where) 
	{
		
		
	}
	public void initMapIndex(int px,int py)//初始化当前对象在地图矩阵中的值
	{
		// Copies the same row pattern into mapData. Types 3 and 4 leave their missing rows' cells
		// as they were instead of writing -1.
		switch(leixing)
		{
		case 0:
			//所有的行都是完整的行
			for(int ii=0;ii<RowNum.length;ii++)
				GameMap.mapData[RowNum[ii][0]]=190;
			break;
		case 1:
			//第4行没了
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii==3)
					GameMap.mapData[RowNum[ii][0]]=-1;
				else
					GameMap.mapData[RowNum[ii][0]]=190;
			}
			break;
		case 2:
			//第2行没了
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii==1)
					GameMap.mapData[RowNum[ii][0]]=-1;
				else
					GameMap.mapData[RowNum[ii][0]]=190;
			}
			break;
		case 3:
			//最后两行没了，不修改这两行
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii!=3 && ii!=4)
					GameMap.mapData[RowNum[ii][0]]=190;
			}
			break;
		case 4:
			//前两行没了，不修改这两行
			for(int ii=0;ii<RowNum.length;ii++)
			{
				if(ii!=0 && ii!=1)
					GameMap.mapData[RowNum[ii][0]]=190;
			}
			break;
		}
		// The cell under the cart's own position, if it holds a value in [190,200), is set to -2
		// to block planting.
		int cellIndex=GameEngine.map.getMapIndex(px, py);//获得xy坐标所对应的地图索引
		if(GameMap.mapData[cellIndex]>=190 && GameMap.mapData[cellIndex]<200)
			GameMap.mapData[cellIndex]=-2;//不能种植物
	
    }
	@Override
	public void move() 
	{
		
		
		
	}

	@Override
	public void paint() 
	{if((MyGameCanvas.CurMission>=30 && MyGameCanvas.CurMission<=44))
	{
// Draws one tile per existing row, shifted by the screen offset YiPingX, then the cart sprite on
// top.
for(int ii=0;ii<RowNum.length;ii++)
	if(RowNum[ii][1]==190)
	{
int xy[]=GameEngine.getXY2(RowNum[ii][0]);

GameDraw.add_ImageRotaScaleAlpha(102, xy[0]+GameEngine.YiPingX, xy[1],0,0,72,72,2,0,91, 0.0f, 1, 1,255);
	}
	
	GameDraw.add_ImageRotaScaleAlpha(50,x+GameEngine.YiPingX, y,0,0,78,78,2,0,92, 0.0f, 1, 1,255);
	}
	
	
	}

	@Override
	public void run() 
	{
		
	}

}
