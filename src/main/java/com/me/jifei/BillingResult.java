/*
 * Applies the outcome of a purchase to the game. BillingSuccess grants items by index,
 * BillingFailed restores the music and screen state, and both reset MainActivity.Bill_Num to -1 at
 * the end. Item counts live in static fields of MyGameCanvas and are written to row 1 of its
 * database after each change. Only the Billing_正版激活 success case also records its result in the
 * static sms_RMS array and writes it to a private app file through saveRMS. loadRMS reads that
 * file back into the array in the same order.
 */
package com.me.jifei;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.SoundPlayerUtil;
import com.me.mygdxgame.plant.MainActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BillingResult 
{
	/**
	 * These values pick the switch branch here, and ChinaMM also uses them as indices into its
	 * pay-code and message arrays, so they must stay 0-based and contiguous.
	 */
	public static final int Billing_正版激活 = 0;
	public static final int Billing_荣誉星星 = 1;
	public static final int Billing_营养水滴 = 2;
	public static final int Billing_番茄炸弹 = 3;
	
	
	public void BillingSuccess(int Num)
	{
		switch (Num)
		{
		case Billing_正版激活:
			// Slot 0 holds this purchase's result and is set before saveRMS, so the written file
			// includes it.
			sms_RMS[0] = SMS_SUCCESS;				// 保存计费结果

			// Adds 200 money and one of each item to the current values.
			MyGameCanvas.Money += 200;
			MyGameCanvas.TotalStarNum3++;
			MyGameCanvas.WarteringNum++;
			MyGameCanvas.TomatoNum++;
			
			saveRMS();
			MyGameCanvas.mySql.updateData(1,"Money",MyGameCanvas.Money +"");
			MyGameCanvas.mySql.updateData(1,"TotalStarNum3",MyGameCanvas.TotalStarNum3+"");
			MyGameCanvas.mySql.updateData(1,"WarteringNum",MyGameCanvas.WarteringNum+"");
			MyGameCanvas.mySql.updateData(1,"TomatoNum",MyGameCanvas.TomatoNum+"");
			
			// Unlike the item cases, which return to JifeidianlastStatus, this case moves to the
			// fixed state 88.
			MyGameCanvas.setST((byte) 88);
			break;
		case Billing_荣誉星星:
			MyGameCanvas.TotalStarNum3 += 10;
			// Shop music restarts unless lastStatus is 7 or 79. The test reads lastStatus, while
			// the return goes to JifeidianlastStatus.
			if(MyGameCanvas.lastStatus!=7&&
				MyGameCanvas.lastStatus!=79)
			{
				MyGameCanvas.sound.closeAllMusic();
				MyGameCanvas.sound.playMusic(SoundPlayerUtil.MUSIC_SHOP);
			}
			MyGameCanvas.mySql.updateData(1,"TotalStarNum3",MyGameCanvas.TotalStarNum3+ "");
			MyGameCanvas.setST(MyGameCanvas.JifeidianlastStatus);
			break;
		case Billing_营养水滴:
			MyGameCanvas.WarteringNum += 10;
			// States 7 and 3 switch back to background music, 79 leaves the music as it is, and
			// any other state plays shop music. For example, a lastStatus of 3 calls PlayBGMusic.
			if(MyGameCanvas.lastStatus!=7&&
					MyGameCanvas.lastStatus!=3)	
			{
				if(MyGameCanvas.lastStatus==79)
				{
				}
				else
				{
					MyGameCanvas.sound.closeAllMusic();
					MyGameCanvas.sound.playMusic(SoundPlayerUtil.MUSIC_SHOP);
				}
			}
			else
			{
				MyGameCanvas.sound.closeAllMusic();
				MyGameCanvas.me.PlayBGMusic();
			}
			MyGameCanvas.mySql.updateData(1,"WarteringNum",MyGameCanvas.WarteringNum+ "");
			MyGameCanvas.setST(MyGameCanvas.JifeidianlastStatus);
			break;
		case Billing_番茄炸弹:
			MyGameCanvas.TomatoNum+=10;
			if(MyGameCanvas.lastStatus!=7&&
					MyGameCanvas.lastStatus!=3)
			{
				if(MyGameCanvas.lastStatus==79)
				{
				}
				else
				{
					MyGameCanvas.sound.closeAllMusic();
					MyGameCanvas.sound.playMusic(SoundPlayerUtil.MUSIC_SHOP);
				}
			}
			else
			{
				MyGameCanvas.sound.closeAllMusic();
				MyGameCanvas.me.PlayBGMusic();
			}
			MyGameCanvas.mySql.updateData(1,"TomatoNum",MyGameCanvas.TomatoNum+ "");
			MyGameCanvas.setST(MyGameCanvas.JifeidianlastStatus);
			break;
		}
		
		// Reset runs for any index, including one that matches no case and so grants nothing.
		MainActivity.Bill_Num = -1;
	}
	
	public void BillingFailed(int Num)
	{
		switch (Num)
		{
		// A declined activation stops all sound, plays music 3 and goes to state 2 instead of back
		// to the previous screen.
		case Billing_正版激活:
			MyGameCanvas.sound.closeAllSoundAndMusic();		// 停止所有音乐和音效
			MyGameCanvas.sound.playMusic(3);
			
			MyGameCanvas.setST((byte) 2);
			break;
		case Billing_荣誉星星:
		case Billing_营养水滴:
		case Billing_番茄炸弹:
			// A failed item purchase adds nothing. It only restores shop music (except from states
			// 7 and 79) and returns to the screen saved in JifeidianlastStatus.
			if(MyGameCanvas.lastStatus!=7&&
					MyGameCanvas.lastStatus!=79)
			{
				MyGameCanvas.sound.closeAllMusic();
				MyGameCanvas.sound.playMusic(SoundPlayerUtil.MUSIC_SHOP);
			}
			
			MyGameCanvas.setST(MyGameCanvas.JifeidianlastStatus);
			break;
		}
		MainActivity.Bill_Num = -1;
	}

	// 获取计费渠道信息
	boolean isRepeated;							// 是否允许重复计费
	boolean useSms;								// 是否使用短信计费
	/**
	 * isRepeated becomes false only for Billing_正版激活 and keeps its old value otherwise, while
	 * useSms becomes true for every index.
	 */
	void getInformation(int Num)
	{
		switch (Num)
		{
		case Billing_正版激活:
			isRepeated = false;
			break;
		}
		useSms = true;
	}

	// sms_RMS
	public static final byte SMS_NULL 		= -1;				// 	初始值
	public static final byte SMS_FALSE 		= 0;				// 	计费失败
	public static final byte SMS_SUCCESS 	= 1;				// 	计费成功

	/**
	 * Twenty slots, all starting at SMS_NULL. Only slot 0 is assigned in this file. The array
	 * length sets how many bytes saveRMS writes and loadRMS reads.
	 */
	public static byte[] sms_RMS = {SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,
									SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,
									SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,
									SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL};
	
	// 保存记录计费结果的RMS
	public static void saveRMS()
	{
		FileOutputStream fos = null;
		
		try {
			// Mode 0 is Context.MODE_PRIVATE, so each save replaces the earlier file contents.
			fos = MainActivity.activity.openFileOutput("plantsvsbeast",0);			// 获得OutputStream
		} catch (Exception e) {
			
			System.out.println("FileOutputStream 出错");
		} 
		DataOutputStream dos = new DataOutputStream(fos);					// 包装
		
		try {
			// Writes one byte per slot in array order, so the file is exactly sms_RMS.length bytes
			// long.
			for(int i = 0;i<sms_RMS.length;i++)
				dos.writeByte(sms_RMS[i]);									// 写入各值
			dos.close();
			fos.close();
			
		} catch (Exception e) {
			System.out.println("writeInt 出错");
		}
	}
	
	// 读取记录计费结果的RMS
	public static void loadRMS()
	{
		FileInputStream fis = null;
		
		try {
			System.out.println();
			fis = MainActivity.activity.openFileInput("plantsvsbeast");									// 获得InputStream
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("FileInputStream 出错");
		} 
		DataInputStream dis = new DataInputStream(fis);					// 包装
		
		try {
			// Reads the slots in the order saveRMS wrote them. If the file is shorter, readByte
			// throws and the remaining slots keep their previous values.
			for (int i = 0; i < sms_RMS.length; i++) 
			{
				sms_RMS[i] = dis.readByte();							// 取出各值
			}
			dis.close();
			fis.close();
			
		} catch (Exception e) {
			System.out.println("readInt 出错");
		}
	}

	
	
}
