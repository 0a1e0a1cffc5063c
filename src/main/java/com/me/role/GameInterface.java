/*
 * Holds the shared state and constants for on-screen actors: byte status codes, sixteen facing
 * indices, four movement directions plus a stop value, and int type codes for enemies, sprites,
 * bullets and items. A subclass implements init, initData, initProp, move, paint and run.
 * setStatus only queues nextStatus and resets the frame index, and GameRole's move() later copies
 * that into curStatus. getStatusNum and getStatusNum_dir find the row of a short[][] animation
 * table keyed by status in column 0, and hitArea turns packed box data into a rectangle.
 */
package com.me.role;

public abstract class GameInterface {
	/**
	 * Status codes are bytes compared against column 0 of an animation table row, so a value used
	 * there must be unique within that table; the numbers are not contiguous.
	 */
	public  static final byte STATUS_APPEAR =36;     //出场
	public  static final byte STATUS_DISAPPEAR =35;  //消失

	public  final static byte STATUS_DEFEND_END =37;
	public  final static byte STATUS_JUMP_UP =6;
	public  final static byte STATUS_JUMP_DOWN =7;

	public static final byte STATUS_DEAD = 8;
	public static final byte STATUS_STOP = 9;
	public static final byte STATUS_ATTACK =10;
	public static final byte STATUS_ATTACK_END =11;
	public static final byte STATUS_SKILL1 =12;
	public static final byte STATUS_SKILL2 = 13;
	public static final byte STATUS_SKILL5 = 14;
	public static final byte STATUS_DECLINE = 15;
	public static final byte STATUS_INJURE = 17;//受击
	public static final byte STATUS_UP = 22;
	public static final byte STATUS_MOVESCREEN =23;
	public static final byte STATUS_READY_ATTACK = 24;
	public static final byte STATUS_MOVE = 21;
	public static final byte STATUS_RUNTOPOINT = 30;
    
	public static final byte STATUS_ICE =58;   //被冰冻
	public static final byte STATUS_ICE_END =59;   //冰冻结束
	
	
	public static final byte STATUS_WARTER = 61; //入水
	public static final byte STATUS_MENU_SHOW = 60;
	public static final byte STATUS_COOK = 55;//做饭
	public static final byte STATUS_STOP2 =72;//拍照                          
	
	public static final byte STATUS_WARTER_ATTACK =  70;
	public static final byte STATUS_JUMP_UP2 = 28;
	public static final byte STATUS_JUMP_DOWN2 = 29;
	public static final byte STATUS_MOVE2 = 82;
	public static final byte STATUS_STOP3 = 73;
	public static final byte STATUS_STOP4 = 74;
	public static final byte STATUS_ATTACK2 = 75;
	public static final byte STATUS_NULL=  19;
	
	// 英雄自身的状态
	//******************水平走动**************************************************************************************************
	public static final byte STATUS_RUN = 31;
	public static final byte STATUS_RUN_ATTACK = 32;
	public static final byte STATUS_WAIT =42;//待机
	public static final byte STATUS_FUKONG =43;//俯冲
	public static final byte STATUS_FUKONG_END =44;//俯冲结束
	public static final byte STATUS_BACK =40;
	public static final byte STATUS_DAODI =45;
	public static final byte STATUS_WUDI =45;
	public static final byte STATUS_DAODI_END =46;
	public static final byte STATUS_DEFEND =38;  //防备
	public static final byte STATUS_YUN =57;  //眩晕
	
	//******************垂直走动**************************
	public static final byte STATUS_JUMP_ATTACK = 25;
	
	//******************两者间走****************
	public static final byte STATUS_SQUAT = 4;
	public static final byte STATUS_SQUAT_ATT = 5;

	public static final byte STATUS_CUSHION =39;
	public static final byte STATUS_SKILL4 = 20;
	public static final byte STATUS_WIN =51;
	public static final byte STATUS_FAIL =52;
	public static final byte STATUS_FLY =53;
	public static final byte STATUS_TUI =54;

	public static final byte STATUS_MOVE3 = 83; //怪物移动
	public static final byte STATUS_YINSHEN =76;//隐身
	public static final byte STATUS_YINSHEN2 =77;//隐身
	public static final byte STATUS_CHUANSONG =78;//传送
	public static final byte STATUS_XIQIAN =79;//吸牵
	public static final byte STATUS_ZAOWU =80;//造雾
	public static final byte STATUS_TINGZHI =81;

	//***************敌人和BOSS死时共有的状态
	public static final byte STATUS_DEADMOVE =64;
	public static final byte STATUS_DEADATTACK =65;
	public static final byte STATUS_ATTACKING =66;
	public static final byte STATUS_HALFMOVE =62;
	public static final byte STATUS_HALFATTACK=63;
	public static final byte STATUS_DEADATTACKING=68;
	public static final byte STATUS_HALFATTACKING=67;
	public static final byte STATUS_WARTER_STOP = 69;
	public static final byte STATUS_WARTER_WAIT =71;
  
  
  /**
   * Sixteen facing indices, 0 to 15; faceDirData lists one label per index in the same order, so
   * faceDirData[faceDir] gives the label for any facing value in that range.
   */
  public static final byte    FACE_DIR_0_0 =0;
  public static final byte    FACE_DIR_1_22 =1;
  public static final byte    FACE_DIR_2_45 =2;
  public static final byte    FACE_DIR_3_67 =3;
  public static final byte    FACE_DIR_4_90=4;
  public static final byte    FACE_DIR_5_112=5;
  public static final byte    FACE_DIR_6_135=6;
  public static final byte    FACE_DIR_7_157=7;
  public static final byte    FACE_DIR_8_180=8;
  public static final byte    FACE_DIR_9_202=9;
  public static final byte    FACE_DIR_10_225=10;
  public static final byte    FACE_DIR_11_247=11;
  public static final byte    FACE_DIR_12_270=12;
  public static final byte    FACE_DIR_13_292 =13;
  public static final byte    FACE_DIR_14_315 =14;
  public static final byte    FACE_DIR_15_337 =15; 
  
  
  public static final String [] faceDirData ={
        " FACE_DIR_0_0",
		" FACE_DIR_1_22",
		"FACE_DIR_2_45 = 2",
		" FACE_DIR_3_67",
		" FACE_DIR_4_90= 4",
		" FACE_DIR_5_112= 5",
		" FACE_DIR_6_135= 6",
		"FACE_DIR_7_157= 7",
		" FACE_DIR_8_180= 8",
		"FACE_DIR_9_202= 9",
		"FACE_DIR_10_225= 10",
		"FACE_DIR_11_247= 11",
		" FACE_DIR_12_270= 12",
		"FACE_DIR_13_292= 13",
		" FACE_DIR_14_315= 14",
		" FACE_DIR_15_337= 15"
  }; 
  
  

  /**
   * Movement directions stored in dir through setDir; GameRole.ctrlReleased sets DIR_STOP together
   * with STATUS_STOP when the role halts.
   */
  public static final byte DIR_LEFT = 0;
  public static final byte DIR_RIGHT = 1;
  public static final byte DIR_UP = 2;
  public static final byte DIR_DOWN = 3;
  public static final byte DIR_STOP = 4;
  
  public int STATUS_LAST;
  public int faceDir;
  public  int dir;
  /**
   * curStatus is the status whose row is playing; nextStatus is a pending request from setStatus
   * that GameRole.move copies into curStatus before the next frame step.
   */
  public  int curStatus;
  public  int lastStatus;
  public  int nextStatus;
  /**
   * index counts frames within the current row, and curIndex receives the frame number stored at
   * column index + 2 of that row.
   */
  public  int index;//制作动画帧的下标
  public  int curIndex;//图片所在的帧
  public int imgIndex=0;
  /**
   * Type codes are ints kept apart from the byte status codes; every enemy code, including 90 to
   * 92, is below 100.
   */
  public static final int TYPE_ENEMY_木乃伊= 0;
  public static final int TYPE_ENEMY_鼓兽 = 1;
	public static final int  TYPE_ENEMY_斧兽 = 2;
	public static final int  TYPE_ENEMY_盾兽 = 3;
	public static final int  TYPE_ENEMY_爆兽= 4;
	public static final int  TYPE_ENEMY_血兽 = 5;
	public static final int  TYPE_ENEMY_剑兽 = 6;
	public static final int  TYPE_ENEMY_BOSS1 = 7;
	public static final int TYPE_ENEMY_BOSS2=16;
	public static final int TYPE_ENEMY_BOSS3=26;
	
	public static final int TYPE_ENEMY_刀兵骷髅 = 10;
	public static final int TYPE_ENEMY_弓兵骷髅 = 11;	
	public static final int TYPE_ENEMY_矿工骷髅= 12;
	public static final int TYPE_ENEMY_镰刀死神= 13;
	public static final int TYPE_ENEMY_吸魂幽灵= 14;
	public static final int TYPE_ENEMY_火焰幽灵 = 15;
	
	public static final int TYPE_ENEMY_铲子哥布林= 20;
	public static final int TYPE_ENEMY_双锤哥布林 = 21;
	public static final int TYPE_ENEMY_双刀哥布林= 22;
	public static final int TYPE_ENEMY_史莱姆 = 23;
	public static final int TYPE_ENEMY_巨岩石兵= 24;
	public static final int TYPE_ENEMY_风元素= 25;
	
	
	public static final int TYPE_ENEMY_墓碑= 90;
	public static final int TYPE_ENEMY_木箱= 91;
	public static final int TYPE_ENEMY_木桶= 92;
	
	
	
	/**
	 * Sprite codes run from 100 to 115, except 190 and -2; TYPE_河 at 330 lies past the item codes
	 * rather than among the sprites.
	 */
	public static final int TYPE_SPRITE_三叶草 = 106;
	public static final int TYPE_SPRITE_西红柿 = 108;
	public static final int TYPE_SPRITE_仙人掌 = 104;;
	public static final int TYPE_SPRITE_冰地雷= 111;
	public static final int TYPE_SPRITE_冰蘑菇= 114;
	public static final int TYPE_SPRITE_包菜= 113;
	public static final int TYPE_SPRITE_双头葵花= 102;
	public static final int TYPE_SPRITE_土豆 = 105;
	public static final int TYPE_SPRITE_机关枪= 115;
	public static final int TYPE_SPRITE_榴莲炮= 112;
	public static final int TYPE_SPRITE_火龙果= 109;
	public static final int TYPE_SPRITE_猪笼草 = 103;
	public static final int TYPE_SPRITE_纳豆= 107;
	public static final int TYPE_SPRITE_铁轨=190;
	public static final int TYPE_SPRITE_空矿车=-2;
	public static final int TYPE_SPRITE_闪电草 = 110;
	public static final int TYPE_SPRITE_豌豆射手 = 100;
	public static final int TYPE_河 = 330;
	public static final int TYPE_SPRITE_单头葵花 = 101;
	
	/**
	 * Bullet codes occupy 200 to 241, with a gap between 209 and 230.
	 */
	public static final int TYPE_BULLET_豌豆= 200;
	public static final int TYPE_BULLET_冰豌豆 = 201;
	public static final int TYPE_BULLET_闪电= 202;
	public static final int TYPE_BULLET_三叶五叶 = 203;
	public static final int TYPE_BULLET_包菜火包菜 = 204;
	public static final int TYPE_BULLET_火龙1 = 205;
	public static final int TYPE_BULLET_火龙2 = 206;
	public static final int TYPE_BULLET_纳豆毒气1 = 207;
	public static final int TYPE_BULLET_纳豆毒气2 = 208;
	public static final int TYPE_BULLET_机关枪豌豆= 209;
	public static final int TYPE_BULLET_火弓箭 = 232;
	public static final int TYPE_BULLET_锤子 = 230;
	public static final int TYPE_BULLET_弓箭 = 231;
	public static final int TYPE_BULLET_火刀 = 240;
	public static final int TYPE_BULLET_火海 = 241;
	public static final int TYPE_BULLET_车 = 239;
	public static final int TYPE_BULLET_风 = 238;
	public static final int TYPE_BULLET_冰锥 = 237;
	public static final int TYPE_BULLET_传送门刀兵 = 236;
	public static final int TYPE_BULLET_火焰 = 235;
	public static final int TYPE_BULLET_传送门出 = 234;
	public static final int TYPE_BULLET_传送门进 = 233;

	////////////////////////////////////////
	public static final  int TYPE_ITEM_阳光=300;
	public static final  int TYPE_ITEM_下落的阳光=301;
	public static final  int TYPE_ITEM_宝石=302;
	public static final  int TYPE_ITEM_水滴=303;
	public static final  int TYPE_ITEM_车变宝石=304;

  
  /**
   * As GameRole.moveRole reads it, a motion row holds the status in column 0, the status that
   * follows when the row ends in column 1 (equal to column 0 for a looping row), then one frame
   * number per column.
   */
  public short[][] motion;
  public short[][] data;
  public short[][] imgData;
  
  
  public  int lx,ty;
  public  int x2,y2,rx,by;
  public  int x,y,w,h; 
  int XNUM,YNUM;
  
  public int level=1;//等级
  
  public int mapIndex;//玩家当前地图
  public int hp; //当前血量
  public int mp; //当前魔法
  public int exp;//当前经验
  public int food;//当前体力
 

  
  
  //玩家属性  
  public int attack;//攻击
  public int hp_max; //最大血量
  public int mp_max; //最大魔法
  public int food_max; //最大食物数量
  public int defend;//防御
  public int magic_attack;//魔法攻
  public int magic_defend;//魔法防御
  public int exp_up;//升级所需经验
  public int lucky ;//幸运值
  public int hphuifu_time;//血量恢复时间
  public int mphuifu_time;//魔法恢复时间
  public int foodhuifu_time;//食物值恢复时间
	  
	  
public int []attackBox=null;//攻击范围	
public int []coxBox=null;//碰撞范围	
  public int layer;//人物层次
  public int attackArea=40;//攻击范围
  public int AtkDistance=40;
  

  public int startPosX, startPosY;
  public boolean isOverTurn;
  public boolean isAuto=false;
  public boolean isJump=true;
  public int speedX,speedY;
  int[][] speedXY={new int[3]};
  //死亡时小兵的边框
  public int bh,bound;
/**
 * injureTime drops by one on each GameRole.move while positive; type is what setType stores and
 * what getStatusNum prints when given a null table.
 */
public int  rota,sx,sy,role_帧变速=0,type,injureTime,destroy_attack,double_attack;
/**
 * In the injured state isLeft also picks the knockback: true moves x by +4 per frame, false by -4.
 */
public boolean isLeft;

  public abstract void init();
  public abstract void paint();
  public abstract void run();
  public abstract void initProp(int type);
  public abstract void initData(int type);
  public abstract void move();
  
  
  public void setDir(int dir1){
	  this.dir = dir1;
  }
  /**
   * Only queues the status: curStatus changes on the next GameRole.move, and index is reset now so
   * the new row starts at its first frame; calling it with the current status still rewinds the
   * animation.
   */
  public void setStatus(int status){
	  this.nextStatus = status;
	  index = 0;
  }
  /**
   * Resets index so the animation restarts at frame 0 after a type change.
   */
  public void setType(int type){
	  index = 0;	  
	  this.type = type;
	  
  }
  public void setFaceDir(int faceDir){
	  this.faceDir = faceDir;
	  
  }
  /**
   * Linear scan returning the first row whose column 0 equals curStatus, or -1 when none matches;
   * a null table also gives -1 after printing the type. For rows keyed 9, 21, 17, looking up 21
   * returns 1. The parameter shadows the curStatus field, so callers may look up any status.
   */
  public int  getStatusNum(int curStatus,short data[][]){
	  if (data!=null) {
		for (int i = 0; i < data.length; i++) {
			if(data[i][0]==curStatus){
				return i;
			}
		}
		return -1;

	}
	  System.out.println("getStatusNum:"+type);
	return -1;
  }
  /**
   * Same scan keyed on two columns, status in column 0 and dir in column 1, for tables with one
   * row per status and direction; it has no null check, so data must not be null.
   */
  public int  getStatusNum_dir(int curStatus,int dir,short data[][]){
	  for (int i = 0; i < data.length; i++) {
			if(data[i][0]==curStatus&&data[i][1]==dir){
				return i;
			}
		}
	  return -1;
  }
  /**
   * Reads one box from boxes, 8 shorts per entry: frame picks the entry, isAttack picks its second
   * group of four (x1, y1, x2, y2). Returns {x, y, width, height}, with y taken from y2. When
   * isRight is false the box is mirrored about x = 0. With x1 = 5 and x2 = 25, isRight true gives
   * x = 5, and isRight false gives x = -(5 + 20) = -25, so the span becomes -25..-5. boxes must
   * hold at least frame * 8 + 8 values.
   */
  public static final int[] hitArea(short[] boxes,int frame,boolean isAttack,boolean isRight) {
		int offset=isAttack?4:0;
		int[] tmpHit=new int[4];
		tmpHit[0]=boxes[frame*8+0+offset]+(isRight?0:Math.abs(boxes[frame*8+0+offset]-boxes[frame*8+2+offset]));
		tmpHit[1]=boxes[frame*8+3+offset];
		// Math.abs keeps width and height positive whichever corner is stored first, so an entry
		// may list its corners in either order.
		tmpHit[2]=Math.abs(boxes[frame*8+0+offset]-boxes[frame*8+2+offset]);
		tmpHit[3]=Math.abs(boxes[frame*8+1+offset]-boxes[frame*8+3+offset]);
		// The width is added before negating, so the mirrored x is the left edge of the flipped
		// span, not the flipped right edge.
		if (!isRight) {
			tmpHit[0]= -tmpHit[0];
		
			
		}
		return tmpHit;
	}
}
