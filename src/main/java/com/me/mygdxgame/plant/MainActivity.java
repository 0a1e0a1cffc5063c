/*
 * Android host for the game: onCreate publishes static references, sets up billing and GameNet,
 * then starts MyGdxGame. Billing results and exit, menu and score requests arrive as message codes
 * on handler, which calls GameBilling, shows confirm dialogs or uploads a score. Bill_Num gates
 * those requests: MessageBill posts only while it is -1, and buttons in the Activity-taking
 * dialogs set it back. Key and lifecycle callbacks read MyGameCanvas.gameStatus and is_music to
 * change game state and stop or restart music.
 */
package com.me.mygdxgame.plant;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.me.haopu.MyGameCanvas;
import com.me.jifei.GameBilling;
import com.me.jifei.GameNet;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.MyGdxGame;

public class MainActivity extends AndroidApplication {
	public static GameNet gameNet;
	public  static int Bill_Num=-1;
	public static final int is_退出游戏= 101;
	public static final int is_返回主菜单= 102;
	public static final int is_上传积分= 103;
	public static  MainActivity activity;
	//声明计费回调句柄
    public  Handler handler = new Handler(){  
        @Override  
        public void handleMessage(Message msg) {  
            switch(msg.what){
	            // Codes 0-3 forward to GameBilling; code 0 passes false as the second argument,
	            // codes 1-3 pass true.
	            case 0:
	                GameBilling.setBilling(0,false,true);
	            	break;
	            	case 1:
	            		GameBilling.setBilling(1,true,true);
	                	break;
	            	case 2:
	            		GameBilling.setBilling(2,true,true);
	                	break;
	            	case 3:
	            		GameBilling.setBilling(3,true,true);
	                	break;
	            	case is_退出游戏:
	            		everExit(activity);
	                	break;
	            	case is_返回主菜单:
	            		everMenu(activity);
	                	break;
	            	case is_上传积分:
	            		// The score sent combines money, game time and 213 per current mission.
	            		gameNet.upScore("0",MyGameCanvas.Money+MyGameCanvas.gameTime+213*MyGameCanvas.CurMission);
		            break;
            }
        }  
    };  	
    public static void everExit(Activity context) {
		// Not cancelable, so the dialog closes only through YES or NO; NO clears Bill_Num so
		// MessageBill accepts the next request.
		new AlertDialog.Builder(context).setMessage("你确定要退出游戏吗？")
				
		.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			//退出按钮
			public void onClick(DialogInterface dialog, int i) {
				System.exit(0);
				Bill_Num=-1;
			}
		}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
			//取消按钮，继续原来的游戏
			public void onClick(DialogInterface dialog, int i) {

				Bill_Num=-1;
	
				
			}
		})
		.setCancelable(false).create().show();

	}

    /**
     * Uses the static activity, so it needs onCreate to have run; unlike everMenu(Activity) it
     * leaves Bill_Num as it is.
     */
    public static void everMenu() {
		new AlertDialog.Builder(activity).setMessage("返回主菜单？")
				
		.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			//退出按钮
			public void onClick(DialogInterface dialog, int i) {
				MyGameCanvas.setST((byte)2);
				if(MyGameCanvas.is_music){
			        if(MyGameCanvas.is_music)
			        {
			        	SoundPlayerUtil.closeAllSoundAndMusic();  
			    	    SoundPlayerUtil.setLooping(3,true);
			        }
			      
				}
			}
		}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
			//取消按钮，继续原来的游戏
			public void onClick(DialogInterface dialog, int i) {
				
			}
		})
		
		.setCancelable(false).create().show();

	
	}
    public static void everMenu(Activity context) {
		new AlertDialog.Builder(context).setMessage("返回主菜单？")
				
		.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			//退出按钮
			public void onClick(DialogInterface dialog, int i) {
				// YES switches the game to state 2 and, with music on, stops all sound and loops
				// track 3.
				MyGameCanvas.setST((byte)2);
				if(MyGameCanvas.is_music){
			        if(MyGameCanvas.is_music)
			        {
			        	SoundPlayerUtil.closeAllSoundAndMusic();  
			    	    SoundPlayerUtil.setLooping(3,true);
			        }
			      
				}
				Bill_Num=-1;
			}
		}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
			//取消按钮，继续原来的游戏
			public void onClick(DialogInterface dialog, int i) {
				
				Bill_Num=-1;
			}
		})
		
		.setCancelable(false).create().show();

	
	}
    /**
     * A null context does nothing; a failure to start the view intent, such as no app to handle
     * the URL, is printed and swallowed.
     */
    public static void openUrl(Context activity, String url) {
 	   try {
 	      	if(activity != null) {
 	     		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
 	      	}
 	   } catch (Exception e) {
 	      	e.printStackTrace();
 	   }
 	  
        
}
	 public void MessageBill(int sing){
        	// Bill_Num is a one-request gate: from -1, MessageBill(2) stores 2 and posts message
        	// 2; a MessageBill(101) before something resets it to -1 is dropped.
        	if(Bill_Num==-1)
        	{
        		Bill_Num=sing;
	            Message msg = new Message();  
	        	msg.what=sing;
	            handler.sendMessage(msg);
        	}
	 }
	
    /**
     * Same dialog as the static everExit but leaves Bill_Num unchanged.
     */
    public void everExit() {
		new AlertDialog.Builder(this).setMessage("你确定要退出游戏吗？")
				
		.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			//退出按钮
			public void onClick(DialogInterface dialog, int i) {
				System.exit(0);
			}
		}).setNegativeButton("NO", new DialogInterface.OnClickListener() {
			//取消按钮，继续原来的游戏
			public void onClick(DialogInterface dialog, int i) {
   
	
			
			}
		})
		.setCancelable(false).create().show();

	}
	public void exitGame(){
		// The billing SDK's exit dialog. On confirm, gameNet.exitQuanQuan() runs before the
		// activity finishes and the process ends.
		GameInterface.exit(this, new GameInterface.GameExitCallback() {
            
            public void onConfirmExit() {
            	  gameNet.exitQuanQuan();
            	MainActivity.this.finish();
                //结束整个游戏
            	System.exit(0);
            }
            public void onCancelExit() {
                //继续原来的游戏
            }
        });
	}
	/*库初始化*/
	@Override
	public void onCreate (Bundle savedInstanceState) {
		// Statics are set before billing and network setup, which receive this activity. The game
		// starts last, so its code finds gameNet and billing ready.
		MyGameCanvas.context=this;
		super.onCreate(savedInstanceState);
		activity=MainActivity.this;
		GameBilling.initBilling(this);
		gameNet=new GameNet(activity);
		// initialize starts the libGDX application loop with MyGdxGame as its listener.
		initialize(new MyGdxGame());
	}
	// 监控手机按键被按下
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	      // Back is always reported as handled; only gameStatus 2 opens the exit dialog.
	      boolean returnvar = true;
	      switch (keyCode) {
	      case KeyEvent.KEYCODE_BACK:
	    	  if(MyGameCanvas.gameStatus==2){
	    		  this.exitGame();
	           }
	         break;
	      case KeyEvent.KEYCODE_HOME:
		    	  // At status 7, Home sets state 3 and is consumed; any other status falls through
		    	  // to the default case.
		    	  if(MyGameCanvas.gameStatus == 7) {
		    		  MyGameCanvas.setST((byte)3);
		    		  break;
		    	  }
		    	  //其他状态交给系统处理
	      default:
	         returnvar = super.onKeyDown(keyCode, event);
	         break;
	      }
	      return returnvar;
	}
	 //当程序button被按钮返回桌面时，程序调用的方法，所以一些后台可以暂停   
    @Override   
    public void onPause() {   
   	   // Sound is stopped before the libGDX backend pauses.
   	   if(MyGameCanvas.is_music)
       {
       	SoundPlayerUtil.closeAllSoundAndMusic();  
       }
           super.onPause();   
    }   
	
    @Override 
    public void onResume() { 
    	// Status 7 or 3 resumes as state 3 with background music; status 45 loops track 4; any
    	// other loops track 3, each only when music is on.
    	if (MyGameCanvas.gameStatus == 7 ||MyGameCanvas.gameStatus == 3) {
 	    	MyGameCanvas.setST((byte)3);
 	    	if(MyGameCanvas.is_music)
 	    	{
 	    		MyGameCanvas.me.PlayBGMusic();
 	    	}
 	    	
 	    } else {
 	    	if(MyGameCanvas.gameStatus == 45)
 	    	{
 	    		if(MyGameCanvas.is_music)
 	    		{
 	    			SoundPlayerUtil.setLooping(4,true);
 	    		}
 	    	}else{if(MyGameCanvas.is_music)
		       {
		       	SoundPlayerUtil.setLooping(3,true);
		       }}

 	    }
    	super.onResume(); 

    }  

    @Override 
    protected void onStop() { 
        // Same stop as onPause, done before the superclass stops.
        if(MyGameCanvas.is_music)
        {
        	SoundPlayerUtil.closeAllSoundAndMusic();  
        }
        super.onStop(); 
    } 

	
	
}
