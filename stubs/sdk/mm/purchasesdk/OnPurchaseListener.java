// Stand-in for the China Mobile MM purchase SDK's listener (mm.purchasesdk), which is not in this
// project. It declares the eight callbacks that ChinaMM.IAPListener implements.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener
{
	void onInitFinish(int code);
	void onBillingFinish(int code, HashMap result);
	void onQueryFinish(int code, HashMap result);
	void onUnsubscribeFinish(int code);
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
}
