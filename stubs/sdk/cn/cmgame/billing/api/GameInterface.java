// Stand-in for the China Mobile game billing SDK's GameInterface (cn.cmgame.billing.api), which is
// not in this project. Only the exit dialog that MainActivity.exitGame() calls is here.
package cn.cmgame.billing.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class GameInterface
{
	public interface GameExitCallback
	{
		void onConfirmExit();
		void onCancelExit();
	}

	// Called from the render thread as well, so the dialog is posted to the UI thread.
	public static void exit(final Context context, final GameExitCallback callback)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				new AlertDialog.Builder(context).setMessage("确定要退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						callback.onConfirmExit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						callback.onCancelExit();
					}
				}).setCancelable(false).create().show();
			}
		});
	}
}
