package com.me.haopu;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.me.host.Host;
import com.me.jifei.BillingResult;
import com.me.jifei.ChinaMM;
import com.me.kbz.GameMap;
import com.me.mygdxgame.plant.MainActivity;
import com.me.role.Enemy;
import com.me.role.Kuangche;
import com.me.role.Sprite;

@RunWith(RobolectricTestRunner.class)
public class LevelFlowTest {
	static MyGameCanvas c;

	@Before
	public void start() {
		Arrays.fill(BillingResult.sms_RMS, BillingResult.SMS_NULL);
		MainActivity.Bill_Num = -1;
		Host.start();
		c = MyGameCanvas.me;
		Host.tap(40, 40); // leaves the sign-in
		Host.tap(400, 420); // start
		assertEquals(84, MyGameCanvas.gameStatus);
	}

	/** Taps mission m in mission select and plays the intro until the given state. */
	static void play(int m, int until) {
		Host.tap(75 + m % 9 * 80, 103 + m / 9 * 76);
		assertEquals(82, MyGameCanvas.gameStatus);
		for (int i = 0; i < 1000 && MyGameCanvas.gameStatus == 82; i++) Host.frame(1);
		assertEquals(until, MyGameCanvas.gameStatus);
	}

	static void frames(int n, int whileStatus) {
		for (int i = 0; i < n && MyGameCanvas.gameStatus == whileStatus; i++) Host.frame(1);
	}

	static String saved(String column) {
		return MyGameCanvas.mySql.fetchData(1, column);
	}

	/** Drags plant slot 0 onto the cell of column col, row row. */
	static void plant(int col, int row) {
		Host.drag(50, 85, col * 72 + 36, row * 72 + 40, 3);
		MyGameCanvas.JoinHeroCoolingTime[0] = 0;
	}

	@Test
	public void missionWonWithPlantsOpensAndSavesTheNext() {
		play(0, 7);
		MyGameCanvas.TeachStep = 1000; // past the tutorial
		plant(3, 1);
		assertEquals(1, GameEngine.sprites.size());
		assertEquals(103, GameMap.mapData[1 * 11 + 3]);
		assertEquals(75 - MyGameCanvas.HeroPrice[0], MyGameCanvas.SunNum);
		MyGameCanvas.SunNum = 1000;
		for (int row = 2; row <= 5; row++) plant(3, row);
		frames(5000, 7);
		Host.frame(2);
		assertEquals(88, MyGameCanvas.gameStatus);
		assertEquals(3, GameEngine.curGetStar);
		assertEquals(MyGameCanvas.WinReward[2], MyGameCanvas.Money);
		assertEquals("300", saved("Money"));
		assertEquals("5", saved("Mission0"));
		assertEquals("1", saved("Mission1"));
		assertEquals("3", saved("StarNum0"));
		assertTrue(ShadowLog.getLogsForTag("GameNet").toString().contains("upScore"));
		assertEquals(-1, MainActivity.Bill_Num);
		// The new plant's card lies where the last enemy fell; the panel waits until it is taken.
		Host.tap(400, 330);
		assertEquals(88, MyGameCanvas.gameStatus);
		assertEquals("0", saved("isUnLock1"));
		MyGameCanvas.TeachStep = 93; // the tutorial's arrow at the card
		Host.tap(GameEngine.DiaokapianX + 40, GameEngine.DiaokapianY + 40);
		assertEquals(96, MyGameCanvas.TeachStep);
		Host.frame(12);
		assertEquals("1", saved("isUnLock1"));
		assertTrue(Host.drawnImages().contains("winlose.png"));
		Host.tap(400, 330);
		assertEquals(84, MyGameCanvas.gameStatus);
		play(1, 87); // the next mission lets the player choose: slot 1 gets the new plant
		assertEquals("[0, 1, -2, -2, -2, -2]", Arrays.toString(MyGameCanvas.JoinHero));
		Host.tap(700, 400);
		assertEquals(7, MyGameCanvas.gameStatus);
	}

	@Test
	public void missionLostThenRetryAndMenu() {
		play(0, 7);
		MyGameCanvas.TeachStep = 1000;
		frames(20000, 7);
		assertEquals(79, MyGameCanvas.gameStatus);
		assertEquals("0", saved("Mission1"));
		Host.tap(300, 330);
		assertEquals(82, MyGameCanvas.gameStatus);
		assertEquals(0, GameEngine.enemys.size());
		MyGameCanvas.setST((byte) 79);
		Host.tap(500, 330);
		assertEquals(2, MyGameCanvas.gameStatus);
	}

	@Test
	public void pauseFreezesResumeGoesOnMenuAsks() {
		play(0, 7);
		MyGameCanvas.TeachStep = 1000;
		frames(100, 7);
		GameEngine.items.removeAllElements(); // a falling sun under the button would take the tap
		Host.tap(770, 30);
		assertEquals(3, MyGameCanvas.gameStatus);
		Enemy e = GameEngine.enemys.elementAt(0);
		int x = e.x;
		Host.frame(50);
		assertEquals(x, e.x);
		Host.tap(300, 320);
		assertEquals(7, MyGameCanvas.gameStatus);
		Host.frame(50);
		assertTrue(e.x < x);
		Host.home();
		assertEquals(3, MyGameCanvas.gameStatus);
		Host.tap(500, 320);
		Host.click(BUTTON_POSITIVE);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertEquals(-1, MainActivity.Bill_Num);
	}

	/** Wins mission 4 the way Win() ends it, and answers the purchase dialog "是". */
	static void winMission4() {
		MyGameCanvas.Mission[4] = 1;
		Host.tap(400, 420);
		play(4, 87);
		Host.tap(700, 400);
		MyGameCanvas.setST((byte) 88);
		Host.frame(30);
		assertEquals(7, MyGameCanvas.gameStatus);
		assertTrue(Host.drawnImages().contains("nojifeitishi.png"));
		assertEquals(0, MainActivity.Bill_Num);
	}

	@Test
	public void fullVersionGateRefusesUnpaidAndOpensWhenPaid() {
		MyGameCanvas.Mission[5] = 1;
		Host.tap(475, 103); // mission 5
		assertEquals(84, MyGameCanvas.gameStatus);
		MyGameCanvas.Mission[5] = 0;
		Host.tap(50, 30); // back
		winMission4();
		Host.click(BUTTON_POSITIVE);
		Host.frame(2);
		assertEquals(2, MyGameCanvas.gameStatus);
		assertEquals(0, MyGameCanvas.Mission[5]);
		assertEquals("0", saved("Mission5"));

		MyGameCanvas.isUnLock[5] = true; // no new plant: the panel shows at once
		winMission4();
		ChinaMM.mListener.onBillingFinish(102, null);
		Host.frame(2);
		assertEquals(88, MyGameCanvas.gameStatus);
		assertEquals("1", saved("Mission5"));
		Host.tap(400, 330);
		play(5, 87);
	}

	@Test
	public void reservedPlotTakesOnlyItsPlant() {
		MyGameCanvas.Mission[4] = 1;
		Arrays.fill(MyGameCanvas.isUnLock, 0, 4, true);
		play(4, 87);
		Host.tap(700, 400);
		assertEquals(205, MyGameCanvas.TeachStep); // the tutorial marks the plots
		assertEquals("[0, 1, 2, 3, -2, -2]", Arrays.toString(MyGameCanvas.JoinHero));
		GameEngine g = c.engine;
		MyGameCanvas.SunNum = 1000;
		int plot = GameMap.mapTiezhi[48];
		assertTrue(Math.min(plot, GameMap.mapTiezhi[26]) >= 0 && Math.max(plot, GameMap.mapTiezhi[26]) < 4);
		g.selectHero = g.selectJoinHero = (plot + 1) % 4;
		assertFalse(g.zaobingtiaojian(324, 346, 48));
		g.selectHero = g.selectJoinHero = plot;
		assertTrue(g.zaobingtiaojian(324, 346, 48));
	}

	@Test
	public void frozenTutorialClockAndSavedLessons() {
		play(0, 7);
		GameEngine g = c.engine;
		// A spawn that falls due just before a step freezes the clock comes once, not each frame.
		MyGameCanvas.TeachStep = 1000;
		g.ChubingTime = g.CurChubing[0][1] - 1;
		Host.frame(1);
		int spawned = MyGameCanvas.EnemyNum;
		MyGameCanvas.TeachStep = 50;
		Host.frame(5);
		assertEquals(spawned, MyGameCanvas.EnemyNum);
		// So do item 3's five carts.
		MyGameCanvas.isItemPayed[3] = true;
		GameEngine.bullets.removeAllElements();
		MyGameCanvas.TeachStep = 1000;
		g.ChubingTime = 1;
		Host.frame(1);
		MyGameCanvas.TeachStep = 50;
		Host.frame(5);
		assertEquals(5, GameEngine.bullets.size());
		MyGameCanvas.isItemPayed[3] = false;
		// A lesson saved as done is not shown again.
		MyGameCanvas.mySql.updateData(1, "TeachStep", "300");
		MyGameCanvas.CurMission = 15;
		g.initTeach();
		assertEquals(1000, MyGameCanvas.TeachStep);
	}

	@Test
	public void cartsLetGoOfTheirPlant() {
		play(0, 7);
		MyGameCanvas.TeachStep = 1000;
		MyGameCanvas.SunNum = 1000;
		Kuangche second = new Kuangche(-2, 7, 0);
		GameEngine.kuangches.addElement(new Kuangche(-2, 5, 0));
		GameEngine.kuangches.addElement(second);
		plant(7, 3);
		assertEquals(103, second.type);
		c.engine.isSelectChanzi = true; // the shovel
		Host.tap(7 * 72 + 36, 3 * 72 + 40);
		assertEquals(-2, second.type);
		Host.frame(2);
		plant(7, 3);
		assertEquals(103, second.type);
		Sprite s = GameEngine.sprites.lastElement();
		s.InjureSprite(99999, 0, false, new Enemy(600, 3));
		assertEquals(-2, second.type);
	}

	@Test
	public void battleRules() {
		play(0, 7);
		GameEngine g = c.engine;
		MyGameCanvas.TeachStep = 1000;
		// Where a plant may stand: a free board cell, inside the board, affordable, cooled down.
		g.selectHero = 0;
		g.selectJoinHero = 0;
		MyGameCanvas.SunNum = 75;
		assertTrue(g.zaobingtiaojian(252, 202, 25));
		assertFalse(g.zaobingtiaojian(144, 202, 24));
		GameMap.mapData[25] = 103;
		assertFalse(g.zaobingtiaojian(252, 202, 25));
		GameMap.mapData[25] = -1;
		MyGameCanvas.SunNum = 74;
		assertFalse(g.zaobingtiaojian(252, 202, 25));
		MyGameCanvas.SunNum = 75;
		MyGameCanvas.JoinHeroCoolingTime[0] = 1;
		assertFalse(g.zaobingtiaojian(252, 202, 25));
		MyGameCanvas.JoinHeroCoolingTime[0] = 0;

		// A skill costs its price in money, and can't be taken without it.
		MyGameCanvas.Money = MyGameCanvas.SkillMoney[0] - 1;
		Host.tap(450, 455);
		assertFalse(g.isSelectSkill[0]);
		MyGameCanvas.Money = MyGameCanvas.SkillMoney[0];
		Host.tap(450, 455);
		assertTrue(g.isSelectSkill[0]);
		assertEquals("0", saved("Money"));
		g.isSelectSkill[0] = false;

		// No win while a spawn is still due or an enemy stands; obstacles don't count.
		GameEngine.enemys.removeAllElements();
		MyGameCanvas.EnemyNum = g.CurChubing.length - 1;
		g.ChubingTime = 100000;
		Host.frame(20);
		assertEquals(7, MyGameCanvas.gameStatus);
		MyGameCanvas.EnemyNum = g.CurChubing.length;
		GameEngine.enemys.addElement(new Enemy(600, 3));
		Host.frame(20);
		assertEquals(7, MyGameCanvas.gameStatus);
		GameEngine.enemys.setElementAt(new Enemy(400, 130, 90), 0);
		Host.frame(20);
		assertEquals(88, MyGameCanvas.gameStatus);

		// An enemy past the left edge loses the mission after 60 frames.
		MyGameCanvas.setST((byte) 7);
		Enemy e = new Enemy(600, 3);
		e.x = -10;
		GameEngine.enemys.addElement(e);
		Host.frame(30);
		assertEquals(7, MyGameCanvas.gameStatus);
		frames(100, 7);
		assertEquals(79, MyGameCanvas.gameStatus);
	}
}
