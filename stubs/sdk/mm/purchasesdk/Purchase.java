// Stand-in for the China Mobile MM purchase SDK's Purchase (mm.purchasesdk), which is not in this
// project. It holds only the members ChinaMM calls. No payment can be made: every order is
// answered as unpaid, and there is no switch to make it paid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase
{
	// The answer to every order. ChinaMM counts only 102 and 104 as paid.
	static final int UNPAID = 0;

	private static Purchase instance;

	public static Purchase getInstance()
	{
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public void setAppInfo(String appId, String appKey)
	{
	}

	public void init(Context context, OnPurchaseListener listener)
	{
	}

	public static String getReason(int code)
	{
		return "stand-in SDK, code " + code;
	}

	// Answers on the calling thread (ChinaMM orders from its dialog, on the UI thread).
	public void order(Context context, String paycode, OnPurchaseListener listener)
	{
		listener.onBillingFinish(UNPAID, new HashMap());
	}
}
