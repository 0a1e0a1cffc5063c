/*
 * Connects the purchase SDK to the shared BillingResult handling. The constructor builds the
 * handler and listener, sets the app info and initialises the SDK, so it must run before
 * sendBillingMsg. sendBillingMsg stores the item index in the static iBillingIndex and shows a
 * confirm dialog that cannot be cancelled. Choosing yes orders the matching pay code, and the
 * listener's onBillingFinish later reads iBillingIndex to call BillingSuccess or BillingFailed.
 * Choosing no calls BillingFailed directly without contacting the SDK.
 */
package com.me.jifei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.me.mygdxgame.plant.MainActivity;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends BillingResult
{
	/**
	 * Shared by the dialog and the SDK callback, so a new sendBillingMsg made before the callback
	 * arrives changes which item the result applies to.
	 */
	static int iBillingIndex;
	public static IAPListener mListener;
	public static Purchase purchase;
	
	/**
	 * Ordered like the Billing_ constants, so each entry's position equals the item index passed
	 * to sendBillingMsg.
	 */
	private static String[] mPaycode = new String[] 
	{
		"YOUR_PAYCODE_1",		//1 正版激活
		"YOUR_PAYCODE_2",		//2 荣誉星星
		"YOUR_PAYCODE_3",		//3 营养水滴
		"YOUR_PAYCODE_4",		//4 番茄炸弹
	};
	
	/**
	 * Dialog text for each item, in the same index order as mPaycode.
	 */
	public static String[] billingMessage=new String[]{
		"可怕的怪物即将入侵，你将继续指挥植物与怪物展开激烈的战斗，新添加了营养灌溉系统，新添加了全新的炫酷地图埃及沙漠、加勒比海、朋克西部。全新的多种植物，和全新的关卡玩法让你玩出新刺激，保证不同场景不同怪物不同玩法。让你直接加入怪物抵抗战。只需支付信息费5元，发送1条短信，5元/条（不含通信费）。",
		"荣誉星星身份象征，合成必备、只需支付信息费2元，发送1条短信，2元/条（不含通信费）。" ,
		"营养水滴让你的植物迅速进化，合成必备、只需支付信息费2元，发送1条短信，2元/条（不含通信费）。" ,
		"有了再多的敌人也不怕。只需轻拿轻放，让所有敌人烟消云散只需支付信息费2元，发送1条短信，2元/条（不含通信费）。",
		};

	public IAPHandler iapHandler;
	public String APPID = "YOUR_APP_ID";
	public String APPKEY = "YOUR_APP_KEY";
	
	public ChinaMM()
	{
		iapHandler = new IAPHandler(MainActivity.activity);
		mListener = new IAPListener(MainActivity.activity, iapHandler);
		
		purchase = Purchase.getInstance();
		purchase.setAppInfo(APPID, APPKEY);
		purchase.init(MainActivity.activity, mListener);
	}
	public class IAPHandler extends Handler {
		public IAPHandler(Activity activity) {
		}

		public static final int INIT_FINISH = 10000;	//初始化完成
		public static final int BILL_FINISH = 10001;	//计费完成
		public static final int QUERY_FINISH = 10002;	//查询完成
		public static final int UNSUB_FINISH = 10003;	//退订完成

	}

	public class IAPListener implements OnPurchaseListener {			// 短信计费的回调
		
		Context context;
		private IAPHandler iapHandler;
		public IAPListener(Context context, IAPHandler iapHandler) {
			this.context = context;
			this.iapHandler = iapHandler;
		}
		private final String TAG = "IAPListener";
		public void onInitFinish(int code) {
			Log.d(TAG, "Init finish, status code = " + code);
			// Sends the SDK's reason text for the status code to the handler as the message
			// object.
			Message msg = iapHandler.obtainMessage(iapHandler.INIT_FINISH);
			String result = "初始化结果：" + Purchase.getReason(code);
			msg.obj = result;
			msg.sendToTarget();
		}

		public void onBillingFinish(int code, HashMap arg1) {                       // 计费完后的回调
			iapHandler.obtainMessage(iapHandler.BILL_FINISH);
			// 102、104 视为计费成功
			if (code != 102 && code != 104) {
				// Any code other than those two goes to BillingFailed for the index saved by
				// sendBillingMsg.
				BillingFailed(ChinaMM.iBillingIndex);
			} else {
				BillingSuccess(ChinaMM.iBillingIndex);
			}
		}

		public void onQueryFinish(int code, HashMap arg1) {
		}

		public void onUnsubscribeFinish(int arg0) {
		}

		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}


	}
	public void sendBillingMsg(int index)
	{
		// 弹出选择框让用户选择
		iBillingIndex = index;
		 AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.activity);
		 // An index outside 0 to 3 throws here, before any dialog is shown or any order is placed.
		 builder.setMessage(billingMessage[index]).setPositiveButton("是",
				new android.content.DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int which)
					{
						// Set again on click, so the callback uses this dialog's item even if
						// another sendBillingMsg ran while this dialog was open.
						iBillingIndex = index;
						purchase.order(MainActivity.activity, mPaycode[index], mListener);
						
					}
				}).setNegativeButton("否",
						new android.content.DialogInterface.OnClickListener() 
						{
							public void onClick(DialogInterface dialog, int which)
							{
								BillingFailed(index);
							}
						}).setCancelable(false);
				// Because of setCancelable(false) above, the dialog closes only through one of its
				// two buttons, so either the order or BillingFailed follows.
				AlertDialog dlg = builder.create();
				dlg.show();
	      
	}
}
