/*
 * Runs the game's plants, enemies and bullets with no screen under Robolectric. Each test boots
 * the game through Host and empties the three shared GameEngine lists. It then calls run and
 * checkAttack directly on each object instead of drawing frames. After steps, valid checks that
 * the current frame index stays inside the object's data table and that a body box exists. start
 * clears only those lists, so the CurMission and setOffY changes made by tests are set back by the
 * test itself.
 */
package com.me.role;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.host.Host;
import com.me.kbz.GameDraw;
import com.me.kbz.Tools;
import com.me.mygdxgame.MyGdxGame;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	static final int Y = 274;
	static final int[] ENEMIES = { 1, 2, 3, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15, 16, 20, 21, 22, 23, 24, 25, 26, 90, 91, 92 };

	@Before
	public void start() {
		Host.start();
		// The lists are static, so without clearing them the objects added by the previous test
		// would still be in them.
		GameEngine.sprites.clear();
		GameEngine.enemys.clear();
		GameEngine.bullets.clear();
	}

	/** Every table loads: rects, eight box values per frame, parts naming existing rects. */
	@Test
	public void tablesLoad() throws Exception {
		// getFields returns only public fields, and each one is cast to short[][]; a public field
		// of another type ends the test with ClassCastException.
		for (Field f : GameData.class.getFields()) {
			short[][] t = (short[][]) f.get(null);
			assertNotNull(f.getName(), t);
			if (f.getName().startsWith("data_")) {
				// In a data_ table, row 0 holds rects of four shorts each, row 1 holds eight box
				// values per frame, and each later row is a frame. For example, five rows give
				// three frames, so row 1 needs 24 values.
				assertEquals(f.getName(), 8 * (t.length - 2), t[1].length);
				for (int i = 2; i < t.length; i++)
					for (int p = 0; p < t[i].length; p += 4)
						assertTrue(f.getName() + i, t[i].length % 4 == 0 && (t[i][p] + 1) * 4 <= t[0].length);
			} else
				for (short[] row : t)
					assertTrue(f.getName(), row.length > 2);
		}
	}

	/** Each plant and enemy plays every row of its motion table against a foe in its lane. */
	@Test
	public void everyKindStepsThroughItsMotions() {
		for (int type = 100; type <= 115; type++) {
			Enemy foe = add(new Enemy(400, Y, 1));
			Sprite s = new Sprite(300, Y, type, GameEngine.map.getMapIndex(300, Y), false, (byte) 0);
			GameEngine.sprites.add(s);
			// row[0] is the status that setStatus selects, and the row length sets the step
			// budget, twelve steps per entry.
			for (short[] row : s.motion) {
				s.setStatus(row[0]);
				s.eny = foe;
				// Stepping stops early once the status becomes 19, and later rows then start again
				// from setStatus.
				for (int t = 0; t < row.length * 12 && s.curStatus != 19; t++) {
					s.run();
					s.checkAttack();
					valid(s);
				}
			}
			GameEngine.sprites.clear();
			GameEngine.enemys.clear();
		}
		for (int type : ENEMIES) {
			// Each enemy faces a type-105 sprite placed 70 to its left, and it is reset for every
			// row. Unlike the plant loop, there is no early exit.
			Sprite target = new Sprite(330, Y, 105, GameEngine.map.getMapIndex(330, Y), false, (byte) 0);
			GameEngine.sprites.add(target);
			Enemy e = add(new Enemy(400, Y, type));
			for (short[] row : e.motion) {
				e.setStatus(row[0]);
				e.spr = target;
				for (int t = 0; t < row.length * 12; t++) {
					e.run();
					e.checkAttack();
					valid(e);
				}
			}
			GameEngine.sprites.clear();
			GameEngine.enemys.clear();
		}
	}

	/** Bullets of every kind fly through their rows. */
	@Test
	public void everyBulletFlies() {
		GameEngine.sprites.add(new Sprite(300, Y, 105, GameEngine.map.getMapIndex(300, Y), false, (byte) 0));
		// The second enemy sits 1000 above the row and is the target of bullet 234 only.
		Enemy boss = add(new Enemy(500, Y, 7)), hidden = add(new Enemy(500, Y - 1000, 16));
		for (int type : new int[] { 200, 201, 205, 206, 207, 208, 209, 230, 231, 232, 235, 237, 238, 239, 240, 241 })
			GameEngine.bullets.add(new Bullet(300, Y, type, 10, false));
		for (int n : new int[] { 3, 5 })
			GameEngine.bullets.add(new Bullet(300, Y, 203, 10, false, n, 2));
		for (int n : new int[] { 1, 2 })
			GameEngine.bullets.add(new Bullet(200, Y, 204, 10, false, n, boss.x, boss.y, boss));
		GameEngine.bullets.add(new Bullet(505, Y, 233, 0, false, boss, 100, 0));
		GameEngine.bullets.add(new Bullet(600, Y, 234, 0, false, hidden, 100, 0));
		GameEngine.bullets.add(new Bullet(600, Y, 236, 0, false, true));
		for (int t = 0; t < 300; t++)
			for (int i = 0; i < GameEngine.bullets.size(); i++) {
				Bullet b = GameEngine.bullets.elementAt(i);
				b.run();
				b.checkAttack();
				valid(b);
			}
	}

	/** A plant's shot reaches an enemy in its lane, and an enemy's blows land again and again. */
	@Test
	public void shotsAndBlowsLand() {
		Sprite pea = new Sprite(300, Y, 103, GameEngine.map.getMapIndex(300, Y), false, (byte) 0);
		Sprite wall = new Sprite(500, Y, 105, GameEngine.map.getMapIndex(500, Y), false, (byte) 0);
		GameEngine.sprites.add(pea);
		GameEngine.sprites.add(wall);
		Enemy e = add(new Enemy(540, Y, 1));
		// The order within each tick is fixed: the plants run, the plant attacks, the enemy runs
		// and attacks, and then every bullet in the list moves and hits.
		for (int t = 0; t < 400; t++) {
			pea.run();
			wall.run();
			pea.checkAttack();
			e.run();
			e.checkAttack();
			for (int i = 0; i < GameEngine.bullets.size(); i++) {
				GameEngine.bullets.elementAt(i).run();
				GameEngine.bullets.elementAt(i).checkAttack();
			}
		}
		assertTrue("enemy hp " + e.hp, e.hp < e.hp_max);
		// The wall must lose at least 36 hp (3 × 12) within the 400 ticks.
		assertTrue("wall hp " + wall.hp, wall.hp <= wall.hp_max - 3 * 12);
	}

	/** Skills keep to their place: a portal on a plank row, an ice mine's stall, the fire's reach. */
	@Test
	public void skillsKeepToTheirPlace() {
		MyGameCanvas.CurMission = 15;
		Arrays.fill(GameEngine.isHaveBanzi, false);
		// Only entry 1 of isHaveBanzi is set, so each portal's placement has a single choice.
		GameEngine.isHaveBanzi[1] = true;
		for (int i = 0; i < 8; i++) {
			Enemy e = new Enemy(500, Y, 16);
			Bullet portal = new Bullet(505, Y, 233, 0, false, e, 100, 0);
			portal.checkAttack();
			for (int t = 0; t < 25; t++) portal.run();
			// The portal itself is never added to the list. The last bullet appended after 25 runs
			// must sit at y 202 in each of eight fresh tries.
			assertEquals(202, GameEngine.bullets.lastElement().y);
		}
		MyGameCanvas.CurMission = 0;

		Enemy frozen = add(new Enemy(500, Y, 1));
		// The injury comes from a type-111 sprite. After 700 steps in status 21, PerZhen must be
		// 5.
		frozen.InjureEnemy(1, 0, false, new Sprite(400, Y, 111, GameEngine.map.getMapIndex(400, Y), false, (byte) 0));
		frozen.setStatus(21);
		for (int t = 0; t < 700; t++) frozen.run();
		assertEquals(5, frozen.PerZhen);

		Sprite near = new Sprite(650, Y, 105, GameEngine.map.getMapIndex(650, Y), false, (byte) 0);
		Sprite far = new Sprite(200, Y, 105, GameEngine.map.getMapIndex(200, Y), false, (byte) 0);
		GameEngine.sprites.add(near);
		GameEngine.sprites.add(far);
		Bullet fire = new Bullet(600, Y, 241, 10, false);
		// Three steps are enough for the fire at 600 to reach the sprite 50 away, but not the one
		// 400 away.
		for (int t = 0; t < 3; t++) fire.run();
		assertTrue(near.hp < near.hp_max);
		assertEquals(far.hp_max, far.hp);
	}

	/** Part transforms 4 to 7 each turn the clip their own way, and a flat line stays flat under a y offset. */
	@Test
	public void transformsAndLinesDrawAsQueued() {
		float[][] v = new float[8][];
		// The batch keeps only the vertex array of the last draw in v[0]. Each transform's result
		// is copied to v[t] before the next call overwrites it.
		SpriteBatch b = new SpriteBatch() {
			@Override
			public void draw(Texture t, float[] s, int o, int n) {
				v[0] = s.clone();
			}
		};
		for (int t = 4; t < 8; t++) {
			// The ninth argument is the transform. Every other argument is held fixed, so any
			// difference between the captured arrays comes from the transform alone.
			Tools.drawClipImage(0, 0, 0, 0, 0, 20, 10, 0, t, 0, 1, 1, -1, 255, b);
			v[t] = v[0];
		}
		assertFalse(Arrays.equals(v[4], v[7]));
		assertFalse(Arrays.equals(v[5], v[6]));
		float[] y = new float[2];
		MyGdxGame.shapeRenderer = new ShapeRenderer() {
			@Override
			public void line(float x1, float y1, float z1, float x2, float y2, float z2, Color c1, Color c2) {
				y[0] = y1;
				y[1] = y2;
			}
		};
		// Resetting curIndex empties the queue, so drawMe draws only the line added next.
		Tools.curIndex = 0;
		GameDraw.add_Line(10, 100, 50, 100, 0, 0);
		Tools.setOffY = 20;
		Tools.drawMe(0, b);
		// setOffY is set back so that later draws have no offset.
		Tools.setOffY = 0;
		assertEquals(y[0], y[1], 0f);
	}

	static Enemy add(Enemy e) {
		GameEngine.enemys.add(e);
		return e;
	}

	static void valid(GameInterface g) {
		// Frame i is stored at row i + 2, after the rect and box rows, so the index must leave
		// room for that offset.
		assertTrue(g.type + " frame " + g.curIndex, g.curIndex + 2 < g.data.length);
		assertTrue(g.type + " body box", g.coxBox != null && g.coxBox[2] > 0);
	}
}
