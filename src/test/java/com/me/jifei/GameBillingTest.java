/*
 * Checks the purchase flow around MainActivity.MessageBill: a request records its index in
 * Bill_Num and shows a dialog, and then either a dialog button or the billing listener's callback
 * ends it and sets Bill_Num back to -1. Each test begins with no saved SMS result, no pending
 * request and 7 as the state to return to. counts() compares four in-memory totals with their
 * saved columns, so any grant, or the lack of one, shows up in both.
 */
package com.me.jifei;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.me.haopu.MyGameCanvas;
import com.me.host.Host;
import com.me.mygdxgame.plant.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GameBillingTest {
	/**
	 * Saved columns read by counts(), in the same order as the fields it prints first.
	 */
	static final String[] COLS = {"Money", "TotalStarNum3", "WarteringNum", "TomatoNum"};
	MainActivity a;

	@Before
	public void start() {
		// Statics outlive a single test, so the saved SMS results and the pending index are reset
		// here; -1 is the "nothing pending" value the tests expect after every answer.
		Arrays.fill(BillingResult.sms_RMS, BillingResult.SMS_NULL);
		MainActivity.Bill_Num = -1;
		a = Host.start();
		MyGameCanvas.lastStatus = MyGameCanvas.JifeidianlastStatus = 7;
	}

	/**
	 * Idling the main looper runs what MessageBill queued, so the dialog is shown before the
	 * caller checks it.
	 */
	void ask(int index) {
		a.MessageBill(index);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The four counts in memory, then as saved. */
	static String counts() {
		// Eight comma-separated values, for example "0,10,10,10,0,10,10,10": the four fields, then
		// the same four columns from saved row 1.
		String s = MyGameCanvas.Money + "," + MyGameCanvas.TotalStarNum3 + "," + MyGameCanvas.WarteringNum + "," + MyGameCanvas.TomatoNum;
		for (String c : COLS) s += "," + MyGameCanvas.mySql.fetchData(1, c);
		return s;
	}

	@Test
	public void unpaidAnswerAndRefusalChangeNothing() {
		String before = counts();
		// Eight rounds, both buttons for each index 0 to 3; the state is set back to 7 each time
		// because an unpaid answer to index 0 moves the game to 2.
		for (int index = 0; index < 4; index++)
			for (int button : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
				MyGameCanvas.setST((byte) 7);
				ask(index);
				assertEquals(index, MainActivity.Bill_Num);
				Host.click(button);
				assertEquals(-1, MainActivity.Bill_Num);
				assertEquals(index == 0 ? 2 : 7, MyGameCanvas.gameStatus);
				assertEquals(before, counts());
				assertEquals(BillingResult.SMS_NULL, BillingResult.sms_RMS[0]);
			}
		assertTrue(!a.getFileStreamPath("plantsvsbeast").exists());
	}

	@Test
	public void requestWhilePendingIsDropped() {
		// Counting dialogs before the two requests proves the second one showed nothing while
		// index 2 was still pending.
		int shown = ShadowDialog.getShownDialogs().size();
		ask(2);
		ask(3);
		assertEquals(2, MainActivity.Bill_Num);
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		Host.click(BUTTON_NEGATIVE);
		ask(3);
		assertEquals(3, MainActivity.Bill_Num);
	}

	@Test
	public void paidAnswerGrantsAndActivationSurvivesRestart() {
		for (int index = 1; index < 4; index++) {
			ask(index);
			// Code 102 counts as paid: indexes 1 to 3 take the last three counts to 10 and leave
			// money at 0, and index 0 then adds 200 money and one to each count and moves to state
			// 88.
			ChinaMM.mListener.onBillingFinish(102, null);
			assertEquals(-1, MainActivity.Bill_Num);
			assertEquals(7, MyGameCanvas.gameStatus);
		}
		assertEquals("0,10,10,10,0,10,10,10", counts());
		assertEquals(BillingResult.SMS_NULL, BillingResult.sms_RMS[0]);
		ask(0);
		ChinaMM.mListener.onBillingFinish(102, null);
		assertEquals("200,11,11,11,200,11,11,11", counts());
		assertEquals(88, MyGameCanvas.gameStatus);
		assertEquals(-1, MainActivity.Bill_Num);

		// Clearing the in-memory result and starting again shows that index 0's activation is read
		// back from storage at start.
		BillingResult.sms_RMS[0] = BillingResult.SMS_NULL;
		Host.start();
		assertEquals(BillingResult.SMS_SUCCESS, BillingResult.sms_RMS[0]);
		assertEquals("200,11,11,11,200,11,11,11", counts());
	}

	@Test
	public void moreGameOpensPageAndScoreGoesOutOn103() {
		GameBilling.MoreGame();
		shadowOf(Looper.getMainLooper()).idle();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(GameBilling.MORE_GAME_URL, i.getDataString());

		MyGameCanvas.Money = 500;
		MyGameCanvas.gameTime = 120;
		MyGameCanvas.CurMission = 3;
		a.handler.sendEmptyMessage(MainActivity.is_上传积分);
		shadowOf(Looper.getMainLooper()).idle();
		// With money 500, time 120 and mission 3, the logged upload carries the score 1259.
		assertTrue(ShadowLog.getLogsForTag("GameNet").get(0).msg.contains("score=1259"));
	}
}
