/*
 * Keeps a list of running visual effects, each stored as an int array, and moves every one forward
 * by one step each time drawEffect runs. The addEffect overloads build a record with x and y in
 * slots 0 and 1, the type code in slot 3, and per-type data in the other slots. drawEffect walks
 * the list, picks a frame table by type, draws it through GameDraw, advances the tick counter in
 * slot 2 and removes the record when its run is over. Some types also change shared game state at
 * fixed ticks: they damage or weaken GameEngine.enemys, add sprites and map cells, play sounds
 * through MyGameCanvas.sound, or queue a follow-up effect. Timing is counted in drawEffect calls,
 * except for the two 木乃伊 types, which also step on MyGameCanvas.gameTime.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameHit;
import com.me.kbz.GameMap;
import com.me.kbz.GameRandom;
import com.me.role.Enemy;
import com.me.role.GameData;
import com.me.role.Sprite;

import java.util.Vector;

public class GameEffect
{
  /**
   * Type codes stored in slot 3 of a record and matched by the switch in drawEffect.
   * EFFECT_OPEN_SHOT and EFFECT_JINENG_铲子 have no case there, so they fall to default.
   */
  public static final byte EFFECT_OPEN_SHOT = 1;
  public static final byte EFFECT_JINENG_火流星 = 2;
  public static final byte EFFECT_JINENG_铲子 = 3;
  public static final byte EFFECT_JINENG_闪电 = 4;
  public static final byte EFFECT_电死 = 5;
  public static final byte EFFECT_冒烟死 = 6;
  public static final byte EFFECT_烧死 = 7;
  public static final byte EFFECT_冰死 = 8;
  public static final byte EFFECT_喷绿血 = 10;
  public static final byte EFFECT_木乃伊掉胳膊 = 11;
  public static final byte EFFECT_木乃伊掉胳膊喷血 = 12;
  public static final byte EFFECT_木乃伊掉头 = 13;
  public static final byte EFFECT_ATTACK1 = 14;
  public static final byte EFFECT_ATTACK2 = 15;
  public static final byte EFFECT_ATTACK3 = 16;
  public static final byte EFFECT_西红柿爆炸 = 17;
  public static final byte EFFECT_西红柿大爆炸 = 18;
  public static final byte EFFECT_闪电球 = 19;
  public static final byte EFFECT_包菜爆炸 = 20;
  public static final byte EFFECT_榴莲炮弹 = 21;
  public static final byte EFFECT_榴莲炮弹2 = 22;
  public static final byte EFFECT_冰地雷爆炸1 = 23;
  public static final byte EFFECT_冰地雷爆炸2 = 24;
  public static final byte EFFECT_风元素攻击特效 = 26;
  public static final byte EFFECT_史莱姆自爆 = 27;
  public static final byte EFFECT_加攻特效 = 28;
  public static final byte EFFECT_加血特效 = 29;
  public static final byte EFFECT_墓碑碎 = 30;
  public static final byte EFFECT_木箱碎 = 31;
  public static final byte EFFECT_木桶碎 = 32;
  /**
   * Active effect records, one int array each. Slot 2 is the tick counter that drawEffect raises,
   * and the array length depends on which addEffect overload built it. Types that read high slots
   * need a long enough record: the 榴莲炮弹 cases read up to slot 11, which only the fourteen-entry
   * overload provides.
   */
  Vector<int[]> EffectV = new Vector<>();

  /**
   * Builds an eight-entry record with only position and type set, so the counter starts at 0 and
   * slots 4 to 7 are 0.
   */
  public void addEffect(int x, int y, byte type)
  {
    int[] effect = new int[8];
    effect[0] = x;
    effect[1] = y;
    effect[3] = type;
    this.EffectV.addElement(effect);
  }

  /**
   * Stores the value in slot 4. A caller needs a byte argument to reach this overload; a plain int
   * literal such as 5 matches the int startFrame overload instead.
   */
  public void addEffect(int x, int y, byte type, byte value)
  {
    int[] effect = new int[7];
    effect[0] = x;
    effect[1] = y;
    effect[3] = type;
    effect[4] = value;
    this.EffectV.addElement(effect);
  }

  /**
   * Presets the tick counter in slot 2, so the animation starts partway through its frame table.
   * For example, startFrame 10 on a type with 5 ticks per frame begins at table index 2.
   */
  public void addEffect(int x, int y, byte type, int startFrame)
  {
    int[] effect = new int[7];
    effect[0] = x;
    effect[1] = y;
    effect[2] = startFrame;
    effect[3] = type;
    this.EffectV.addElement(effect);
  }

  /**
   * Slot 4 holds the value, and slots 5 and 6 hold a target point. This is the same layout the
   * 榴莲炮弹 cases read for the blast position, though this record has only seven entries.
   */
  public void addEffect(int x, int y, byte type, int value, int targetX, int targetY)
  {
    int[] effect = new int[7];
    effect[0] = x;
    effect[1] = y;
    effect[3] = type;
    effect[4] = value;
    effect[5] = targetX;
    effect[6] = targetY;
    this.EffectV.addElement(effect);
  }

  /**
   * Fourteen-entry record for the 榴莲炮弹 types, which read slots 7, 8, 10 and 11. Slot 8 starts at
   * -500, the vertical offset the blast drops from; drawEffect adds 25 per blast tick until it
   * reaches 0.
   */
  public void addEffect(int x, int y, byte type, int targetX, int targetY)
  {
    int[] effect = new int[14];
    effect[0] = x;
    effect[1] = y;
    effect[3] = type;
    effect[5] = targetX;
    effect[6] = targetY;
    effect[8] = -500;
    this.EffectV.addElement(effect);
  }

  /**
   * Same layout as the byte-value overload. The short argument only selects this signature, and
   * Java widens it into slot 4.
   */
  public void addEffect(int x, int y, byte type, short value)
  {
    int[] effect = new int[7];
    effect[0] = x;
    effect[1] = y;
    effect[3] = type;
    effect[4] = value;
    this.EffectV.addElement(effect);
  }

  /**
   * Slot 5 takes the counter. The 木乃伊掉头 case fades it by 8 per call once its motion ends and
   * removes the record at 0 or below.
   */
  public void addEffect(int x, int y, byte type, short value, int counter)
  {
    int[] effect = new int[7];
    effect[0] = x;
    effect[1] = y;
    effect[3] = type;
    effect[4] = value;
    effect[5] = counter;
    this.EffectV.addElement(effect);
  }

  /**
   * Nine-entry record with the counter in slot 5. The parameter order (int before byte) is what
   * tells it apart from the overload that takes a byte value.
   */
  public void addEffect(int x, int y, int counter, byte type)
  {
    int[] effect = new int[9];
    effect[0] = x;
    effect[1] = y;
    effect[3] = type;
    effect[5] = counter;
    this.EffectV.addElement(effect);
  }

  /**
   * Call once per rendered frame. Each record draws one frame and advances its counter, and each
   * finished record is removed in the same call. Most cases show table index counter/k for a
   * per-type k and remove the record once counter reaches k*length-k. With k=6 and ten entries,
   * the counter is drawn from 0 to 53, so indices 0 to 8 appear.
   */
  public void drawEffect()
  {
    // Walks from the end, so that removeElementAt(i) only shifts records already visited and none
    // is skipped. If GameEngine.effect is this same object, an effect it appends lands above i and
    // is not reached in this pass.
    for (int i = this.EffectV.size() - 1; i >= 0; i--)
    {
      int[] effect = this.EffectV.elementAt(i);
      byte[] frames;
      switch (effect[3])
      {
      // These codes draw nothing and are not removed here.
      case 9:
      case EFFECT_闪电球:
      case 25:
      default:
        break;
      // Each entry is held for 6 calls, and the record is removed once the counter reaches 54.
      case EFFECT_电死:
        frames = new byte[] { 7, 8, 7, 8, 0, 9, 10, 11, 6, 12 };
        GameDraw.renderAnimPic2(15, frames[(effect[2] / 6)], effect[0], effect[1], GameData.data_dead, false, 120, 0.0F);
        effect[2] += 1;
        if (effect[2] >= 6 * frames.length - 6)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_冒烟死:
        frames = new byte[] { 19, 20, 21, 22 };
        GameDraw.renderAnimPic2(15, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_dead, false, 110, 0.0F);
        effect[2] += 1;
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_烧死:
        frames = new byte[9];
        frames[0] = 0;
        frames[1] = 1;
        frames[2] = 0;
        frames[3] = 1;
        frames[4] = 2;
        frames[5] = 3;
        frames[6] = 4;
        frames[7] = 5;
        frames[8] = 6;
        GameDraw.renderAnimPic2(15, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_dead, false, 110, 0.0F);
        effect[2] += 1;
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_冰死:
        frames = new byte[] { 15, 16, 17, 18 };
        GameDraw.renderAnimPic2(15, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_dead, false, 110, 0.0F);
        effect[2] += 1;
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_JINENG_闪电:
        // Three calls per entry. The sound fires when the counter hits 2, which happens only once
        // because the counter only grows.
        frames = new byte[] { 19, 14, 15, 16, 17, 18, 20 };
        GameDraw.renderAnimPic2(94, frames[(effect[2] / 3)], effect[0], effect[1], GameData.data_Skill_skill, false, 120, 0.0F);
        effect[2] += 1;
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(10);
        if (effect[2] >= 3 * frames.length - 3)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_ATTACK2:
        frames = new byte[5];
        frames[0] = 0;
        frames[1] = 1;
        frames[2] = 2;
        frames[3] = 3;
        frames[4] = 4;
        // Slot 4 from the record is passed straight through to renderAnimPic2, in the position
        // where other cases pass a fixed number. The ATTACK1, ATTACK3, 风元素攻击特效, 木乃伊掉胳膊喷血 and 包菜爆炸
        // cases pass it through the same way.
        GameDraw.renderAnimPic2(3, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_attack2, false, effect[4], 0.0F, 1.2F, 1.2F, 255);
        effect[2] += 1;
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(1);
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_ATTACK3:
        frames = new byte[3];
        frames[0] = 0;
        frames[1] = 1;
        frames[2] = 2;
        GameDraw.renderAnimPic2(4, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_attack3, false, effect[4], 0.0F);
        effect[2] += 1;
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(19);
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_风元素攻击特效:
        frames = new byte[] { 14, 15, 16, 17, 18, 19, 20 };
        GameDraw.renderAnimPic2(19, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_Enemy_feng, false, effect[4], 0.0F, 1.0F, 1.0F, 255);
        effect[2] += 1;
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(2);
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_ATTACK1:
        frames = new byte[4];
        frames[0] = 0;
        frames[1] = 1;
        frames[2] = 2;
        frames[3] = 3;
        GameDraw.renderAnimPic2(2, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_attack1, false, effect[4], 0.0F);
        effect[2] += 1;
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(19);
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_西红柿爆炸:
        frames = new byte[] { 9, 10, 11, 12, 13, 14, 15, 16 };
        GameDraw.renderAnimPic2(104, frames[(effect[2] / 3)], effect[0], effect[1], GameData.data_Sprite_tomato, false, 120, 0.0F, 0.7F, 0.7F, 255);
        effect[2] += 1;
        // On the 15th call, any enemy whose 70x70 box at (x-60, y-35) overlaps the 170x170 square
        // centred on the effect takes slot 4 as damage. The record is removed at 21, after the
        // 21st call.
        if (effect[2] == 15)
          for (int j = 0; j < GameEngine.enemys.size(); j++)
          {
            Enemy enemy = GameEngine.enemys.elementAt(j);
            if (GameHit.hit2(effect[0] - 85, effect[1] - 85, 170, 170, enemy.x - 60, enemy.y - 35, 70, 70))
              enemy.InjureEnemy(effect[4], 17, true, null);
          }
        if (effect[2] >= 3 * frames.length - 3)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_西红柿大爆炸:
        frames = new byte[] { 9, 10, 11, 12, 13, 14, 15, 16 };
        // Same hit square and timing as 西红柿爆炸. Only the drawing scale differs, 1.1 instead of 0.7.
        GameDraw.renderAnimPic2(104, frames[(effect[2] / 3)], effect[0], effect[1], GameData.data_Sprite_tomato, false, 120, 0.0F, 1.1F, 1.1F, 255);
        effect[2] += 1;
        if (effect[2] == 15)
          for (int j = 0; j < GameEngine.enemys.size(); j++)
          {
            Enemy enemy = GameEngine.enemys.elementAt(j);
            if (GameHit.hit2(effect[0] - 85, effect[1] - 85, 170, 170, enemy.x - 60, enemy.y - 35, 70, 70))
              enemy.InjureEnemy(effect[4], 17, true, null);
          }
        if (effect[2] >= 3 * frames.length - 3)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_史莱姆自爆:
        frames = new byte[4];
        frames[0] = 0;
        frames[1] = 11;
        frames[2] = 12;
        frames[3] = 13;
        GameDraw.renderAnimPic2(89, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_Enemy_shilamu, false, 119, 0.0F, 0.6F, 0.6F, 255);
        effect[2] += 1;
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(21);
        if (effect[2] == 10)
          for (int j = 0; j < GameEngine.sprites.size(); j++)
          {
            Sprite sprite = GameEngine.sprites.elementAt(j);
          }
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_加攻特效:
        frames = new byte[] { 15, 14, 13, 12, 11 };
        // Ten calls per entry over five entries. The record ends, and its effect on enemies
        // applies, once the counter reaches 48.
        GameDraw.renderAnimPic2(11, frames[(effect[2] / 10)], effect[0], effect[1], GameData.data_Enemy_boss3, false, 119, 0.0F, 1.0F, 1.0F, 255);
        effect[2] += 1;
        if (effect[2] >= 10 * frames.length - 2)
        {
          // Enemies at x of 800 or more are skipped. The isJiagong flag makes the change apply at
          // most once per enemy, even if several of these effects finish.
          for (int j = 0; j < GameEngine.enemys.size(); j++)
          {
            Enemy enemy = GameEngine.enemys.elementAt(j);
            if ((enemy.x >= 800) || (enemy.isJiagong))
              continue;
            enemy.isJiagong = true;
            // Integer arithmetic: attack 30 becomes 20, and attack 10 becomes 6, because 20/3
            // rounds down.
            enemy.attack = (enemy.attack * 2 / 3);
          }
          this.EffectV.removeElementAt(i);
        }
        break;
      case EFFECT_加血特效:
        frames = new byte[] { 15, 16, 17, 18, 19, 20, 21, 22 };
        GameDraw.renderAnimPic2(116, frames[(effect[2] / 8)], effect[0], effect[1], GameData.data_Enemy_xueshou, false, 119, 0.0F, 1.0F, 1.0F, 255);
        effect[2] += 1;
        if (effect[2] >= 8 * frames.length - 2)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_墓碑碎:
        frames = new byte[] { 3, 4, 5, 6 };
        GameDraw.renderAnimPic2(117, frames[(effect[2] / 6)], effect[0], effect[1], GameData.data_Enemy_grave, false, 119, 0.0F, 1.0F, 1.0F, 255);
        effect[2] += 1;
        // On the third call, queues a 冒烟死 smoke 15 pixels to the left through GameEngine.effect.
        if (effect[2] == 3)
          GameEngine.effect.addEffect(effect[0] - 15, effect[1], EFFECT_冒烟死);
        // At counter 18, a random sprite id from GameRandom.result(101, 116) is placed both as a
        // new Sprite in GameEngine.sprites and into GameMap.mapData at the same map index, so the
        // list and the map cell agree.
        if (effect[2] == 6 * frames.length - 6)
        {
          int spriteId = GameRandom.result(101, 116);
          GameEngine.sprites.addElement(new Sprite(effect[0], effect[1], spriteId, GameEngine.map.getMapIndex(effect[0], effect[1]), false, (byte)0));
          GameMap.mapData[GameEngine.map.getMapIndex(effect[0], effect[1])] = (short)spriteId;
        }
        // Removed at 22, so index 3 (22/6 is 3) stays on screen for a few more calls after the
        // sprite appears.
        if (effect[2] >= 6 * frames.length - 2)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_木箱碎:
        frames = new byte[] { 12, 13, 14, 15 };
        GameDraw.renderAnimPic2(117, frames[(effect[2] / 6)], effect[0], effect[1], GameData.data_Enemy_box, false, 119, 0.0F, 1.0F, 1.0F, 255);
        effect[2] += 1;
        if (effect[2] == 3)
          GameEngine.effect.addEffect(effect[0] - 15, effect[1], EFFECT_冒烟死);
        if (effect[2] == 6 * frames.length - 6)
        {
          int spriteId = GameRandom.result(101, 116);
          GameEngine.sprites.addElement(new Sprite(effect[0], effect[1], spriteId, GameEngine.map.getMapIndex(effect[0], effect[1]), false, (byte)0));
          GameMap.mapData[GameEngine.map.getMapIndex(effect[0], effect[1])] = (short)spriteId;
        }
        if (effect[2] >= 6 * frames.length - 2)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_木桶碎:
        frames = new byte[] { 19, 20, 21, 22 };
        GameDraw.renderAnimPic2(117, frames[(effect[2] / 6)], effect[0], effect[1], GameData.data_Enemy_vat, false, 119, 0.0F, 1.0F, 1.0F, 255);
        effect[2] += 1;
        if (effect[2] == 3)
          GameEngine.effect.addEffect(effect[0] - 15, effect[1], EFFECT_冒烟死);
        if (effect[2] == 6 * frames.length - 6)
        {
          int spriteId = GameRandom.result(101, 116);
          GameEngine.sprites.addElement(new Sprite(effect[0], effect[1], spriteId, GameEngine.map.getMapIndex(effect[0], effect[1]), false, (byte)0));
          GameMap.mapData[GameEngine.map.getMapIndex(effect[0], effect[1])] = (short)spriteId;
        }
        // Removed at 19 instead of 22. The sprite still spawns at 18, one call before the record
        // ends.
        if (effect[2] >= 6 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_喷绿血:
        // The four frames are consecutive indices starting at slot 4, cast to byte. At 8 calls
        // each with removal at 24, indices 0 to 2 are shown.
        frames = new byte[] { (byte)effect[4], (byte)(effect[4] + 1), (byte)(effect[4] + 2), (byte)(effect[4] + 3) };
        GameDraw.renderAnimPic2(114, frames[(effect[2] / 8)], effect[0], effect[1], GameData.data_xue, false, 140, 0.0F);
        effect[2] += 1;
        if (effect[2] >= 8 * frames.length - 8)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_木乃伊掉胳膊:
        int[][] armClips = { { 0, 0, 19, 66 }, { 26, 0, 36, 59 } };
        int[][] armFrames = { new int[5], { 0, 1, 20, 0, 0 }, { 0, 1, 30, 10, -30 }, { 0, 1, 50, 30, -60 }, { 0, 1, 70, 45, -90 }, { 0, 1, 70, 45, -90 }, { 0, 0, 70, 50, -82 }, { 0, 0, 70, 50, -93 }, { 0, 0, 70, 50, -90 }, { 0, 0, 70, 50, -90 }, { 0, 0, 70, 50, -90 }, { 0, 0, 70, 50, -90 }, { 0, 0, 70, 50, -90 } };
        // Steps only on game ticks divisible by 6 and draws nothing. The record ends once the
        // counter reaches 12, about 72 game ticks after creation.
        if (MyGameCanvas.gameTime % 6 == 0)
          effect[2] += 1;
        if (effect[2] >= armFrames.length - 1)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_木乃伊掉胳膊喷血:
        frames = new byte[5];
        frames[0] = 0;
        frames[1] = 1;
        frames[2] = 2;
        frames[3] = 3;
        frames[4] = 4;
        GameDraw.renderAnimPic2(115, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_xue2, false, effect[4], 0.0F);
        effect[2] += 1;
        if (effect[2] >= 5 * frames.length - 5)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_木乃伊掉头:
        int[][] headFrames = { new int[3], { -20, 0, 0 }, { -25, 30, 70 }, { -30, 50, 140 }, { -40, 50, 210 }, { -50, 50, 280 }, { -60, 50, 350 }, { -70, 50, 0 }, { -70, 50, 0 }, { -70, 50, 0 } };
        // Advances every sixth game tick and stops at 9, the last row index of headFrames.
        if (MyGameCanvas.gameTime % 6 == 0)
          if (effect[2] < headFrames.length - 1)
            effect[2] += 1;
        if (effect[2] >= headFrames.length - 1)
        {
          // After the last step, slot 5 falls by 8 per call and is clamped at 0. A start value of
          // 255 takes 32 calls to reach 0.
          effect[5] -= 8;
          if (effect[5] <= 0)
            effect[5] = 0;
        }
        // Checked on every call, so a record created with slot 5 at 0 or less is removed on its
        // first call.
        if (effect[5] <= 0)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_榴莲炮弹:
        byte[] launchFrames = { 32, 33, 34, 35 };
        byte[] shellFrames = { 17, 18, 19 };
        byte[] blastFrames = { 24, 24, 24, 24, 25, 26, 27, 28 };
        // Clamps the blast offset once it has reached 0, so the blast stays at the target y from
        // then on.
        if (effect[8] >= 0)
          effect[8] = 0;
        // The launch animation plays at the start point until the counter reaches 18, and the
        // counter stops there. Because of that, the sound check at counter 2 fires only once.
        if (effect[2] < 5 * launchFrames.length - 2)
          GameDraw.renderAnimPic2(60, launchFrames[(effect[2] / 5)], effect[0], effect[1], GameData.data_Sprite_liulian, false, 119, 0.0F);
        // The shell cycles through three frames on gameTime and is drawn at y plus the slot 7
        // rise, shifted up 30.
        GameDraw.renderAnimPic2(60, shellFrames[(MyGameCanvas.gameTime / 8 % 3)], effect[0], effect[1] + effect[7] - 30, GameData.data_Sprite_liulian, false, 118, 0.0F);
        // Slot 10 counts every call. The blast at the target point (slots 5 and 6) is drawn from
        // the 32nd call onward, offset by slot 8, with slot 11 choosing its frame.
        if (effect[10] > 30)
          GameDraw.renderAnimPic2(60, blastFrames[(effect[11] / 5)], effect[5], effect[6] + effect[8], GameData.data_Sprite_liulian, false, 118, 0.0F);
        effect[10] += 1;
        if (effect[2] < 5 * launchFrames.length - 2)
          effect[2] += 1;
        // The shell rises 20 pixels per call for the first 30 calls, 600 pixels in all.
        if (effect[10] <= 30)
          effect[7] -= 20;
        // After call 30, each call advances the blast frame counter and lowers the blast by 25.
        // Starting from -500, it reaches 0 at call 50 and is clamped from then on.
        if ((effect[10] > 30) && (effect[11] < 5 * blastFrames.length - 2))
        {
          effect[11] += 1;
          effect[8] += 25;
        }
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(4);
        // Damage lands on call 51, the call right after the blast reaches target height.
        if (effect[10] == 51)
          for (int j = 0; j < GameEngine.enemys.size(); j++)
          {
            Enemy enemy = GameEngine.enemys.elementAt(j);
            // The hit area is a cross of a 200x60 band and a 60x200 band centred on the target,
            // tested against each enemy's 60x60 box at (x-30, y-60).
            if ((GameHit.hit2(effect[5] - 100, effect[6] - 30, 200, 60, enemy.x - 30, enemy.y - 60, 60, 60)) || (GameHit.hit2(effect[5] - 30, effect[6] - 100, 60, 200, enemy.x - 30, enemy.y - 60, 60, 60)))
              enemy.InjureEnemy(200, 21, true, null);
          }
        // Slot 11 reaches 38 on call 68, which ends the record.
        if (effect[11] >= 5 * blastFrames.length - 2)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_榴莲炮弹2:
        byte[] launchFrames2 = { 20, 21, 22, 23 };
        byte[] shellFrames2 = { 29, 30, 31 };
        byte[] blastFrames2 = { 36, 36, 36, 36, 37, 38, 39, 40 };
        if (effect[8] >= 0)
          effect[8] = 0;
        if (effect[2] < 5 * launchFrames2.length - 2)
          GameDraw.renderAnimPic2(60, launchFrames2[(effect[2] / 5)], effect[0], effect[1], GameData.data_Sprite_liulian, false, 119, 0.0F);
        GameDraw.renderAnimPic2(60, shellFrames2[(MyGameCanvas.gameTime / 8 % 3)], effect[0], effect[1] + effect[7] - 30, GameData.data_Sprite_liulian, false, 118, 0.0F);
        if (effect[10] > 30)
          GameDraw.renderAnimPic2(60, blastFrames2[(effect[11] / 5)], effect[5], effect[6] + effect[8], GameData.data_Sprite_liulian, false, 118, 0.0F);
        effect[10] += 1;
        if (effect[2] < 5 * launchFrames2.length - 2)
          effect[2] += 1;
        if (effect[10] <= 30)
          effect[7] -= 20;
        if ((effect[10] > 30) && (effect[11] < 5 * blastFrames2.length - 2))
        {
          effect[11] += 1;
          effect[8] += 25;
        }
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(4);
        if (effect[10] == 51)
          for (int j = 0; j < GameEngine.enemys.size(); j++)
          {
            Enemy enemy = GameEngine.enemys.elementAt(j);
            // Same timing as 榴莲炮弹, but the hit area is a single 200x200 square centred on the
            // target.
            if (GameHit.hit2(effect[5] - 100, effect[6] - 100, 200, 200, enemy.x - 30, enemy.y - 60, 60, 60))
              enemy.InjureEnemy(200, 22, true, null);
          }
        if (effect[11] >= 5 * blastFrames2.length - 2)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_冰地雷爆炸1:
        int[][] iceClips = { { 235, 149, 96, 96 }, { 197, 225, 276, 276 } };
        // Two clip regions of image 8 are drawn with angle argument -counter % 360, for ten calls.
        GameDraw.add_ImageRotaScaleAlpha(8, effect[0], effect[1], iceClips[0], 2, 0, 119, -effect[2] % 360, 1.0F, 1.0F, 255);
        GameDraw.add_ImageRotaScaleAlpha(8, effect[0], effect[1], iceClips[1], 2, 0, 119, -effect[2] % 360, 1.0F, 1.0F, 255);
        effect[2] += 1;
        if (effect[2] >= 10)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_冰地雷爆炸2:
        int[][] iceClips2 = { { 235, 149, 96, 96 }, { 197, 225, 276, 276 } };
        // Scale grows by 0.1 per call from 1.3, reaching 5.2 at counter 39. The angle argument is
        // -counter % 360 times 8, so counter 10 gives -80.
        float growth = effect[2] * 1.0F / 10.0F;
        GameDraw.add_ImageRotaScaleAlpha(8, effect[0], effect[1], iceClips2[0], 2, 0, 119, -effect[2] % 360 * 8, 1.3F + growth, 1.3F + growth, 255);
        GameDraw.add_ImageRotaScaleAlpha(8, effect[0], effect[1], iceClips2[1], 2, 0, 119, -effect[2] % 360 * 8, 1.3F + growth, 1.3F + growth, 255);
        effect[2] += 1;
        // On the 30th call, every enemy with x at most 800 receives InjureEnemy with amount 0 and
        // code 24.
        if (effect[2] == 30)
          for (int j = 0; j < GameEngine.enemys.size(); j++)
          {
            Enemy enemy = GameEngine.enemys.elementAt(j);
            if (enemy.x <= 800)
              enemy.InjureEnemy(0, 24, true, null);
          }
        if (effect[2] >= 40)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_包菜爆炸:
        frames = new byte[] { 26, 27, 28, 29, 30, 31 };
        GameDraw.renderAnimPic2(5, frames[(effect[2] / 5)], effect[0], effect[1], GameData.data_Sprite_baocai, false, effect[4], 0.0F);
        effect[2] += 1;
        if (effect[2] == 2)
          MyGameCanvas.sound.playSound(2);
        // Removed at 28, so the last entry (27/5 is 5) is shown for three calls.
        if (effect[2] >= 5 * frames.length - 2)
          this.EffectV.removeElementAt(i);
        break;
      case EFFECT_JINENG_火流星:
        // Falling ends once the drawn y (slot 1 plus the slot 7 drop) reaches slot 5. For example,
        // with y 0 and slot 5 at 300, this happens on the 16th call. The case reads slots 5 to 8,
        // so it needs a record of at least nine entries.
        if (effect[1] + effect[7] >= effect[5])
        {
          // Slot 8 marks that the landing has happened. The counter is reset only on the first
          // landed call, so the landing frames start at index 0.
          if (effect[8] == 0)
          {
            effect[2] = 0;
            effect[8] = 1;
          }
          // Slot 7 keeps growing by 20 each call, so slot 1 is recomputed every call to keep the
          // drawn y fixed at slot 5.
          effect[1] = (effect[5] - effect[7]);
          frames = new byte[9];
          frames[0] = 0;
          frames[1] = 1;
          frames[2] = 2;
          frames[3] = 3;
          frames[4] = 4;
          frames[5] = 5;
          frames[6] = 6;
          frames[7] = 7;
          frames[8] = 8;
          effect[6] = 37;
        }
        else
        {
          // While falling, every one of the 116 entries is 19, so the same frame repeats. Index
          // counter/2 stays in range only for the first 232 counts.
          frames = new byte[116];
          frames[0] = 19;
          frames[1] = 19;
          frames[2] = 19;
          frames[3] = 19;
          frames[4] = 19;
          frames[5] = 19;
          frames[6] = 19;
          frames[7] = 19;
          frames[8] = 19;
          frames[9] = 19;
          frames[10] = 19;
          frames[11] = 19;
          frames[12] = 19;
          frames[13] = 19;
          frames[14] = 19;
          frames[15] = 19;
          frames[16] = 19;
          frames[17] = 19;
          frames[18] = 19;
          frames[19] = 19;
          frames[20] = 19;
          frames[21] = 19;
          frames[22] = 19;
          frames[23] = 19;
          frames[24] = 19;
          frames[25] = 19;
          frames[26] = 19;
          frames[27] = 19;
          frames[28] = 19;
          frames[29] = 19;
          frames[30] = 19;
          frames[31] = 19;
          frames[32] = 19;
          frames[33] = 19;
          frames[34] = 19;
          frames[35] = 19;
          frames[36] = 19;
          frames[37] = 19;
          frames[38] = 19;
          frames[39] = 19;
          frames[40] = 19;
          frames[41] = 19;
          frames[42] = 19;
          frames[43] = 19;
          frames[44] = 19;
          frames[45] = 19;
          frames[46] = 19;
          frames[47] = 19;
          frames[48] = 19;
          frames[49] = 19;
          frames[50] = 19;
          frames[51] = 19;
          frames[52] = 19;
          frames[53] = 19;
          frames[54] = 19;
          frames[55] = 19;
          frames[56] = 19;
          frames[57] = 19;
          frames[58] = 19;
          frames[59] = 19;
          frames[60] = 19;
          frames[61] = 19;
          frames[62] = 19;
          frames[63] = 19;
          frames[64] = 19;
          frames[65] = 19;
          frames[66] = 19;
          frames[67] = 19;
          frames[68] = 19;
          frames[69] = 19;
          frames[70] = 19;
          frames[71] = 19;
          frames[72] = 19;
          frames[73] = 19;
          frames[74] = 19;
          frames[75] = 19;
          frames[76] = 19;
          frames[77] = 19;
          frames[78] = 19;
          frames[79] = 19;
          frames[80] = 19;
          frames[81] = 19;
          frames[82] = 19;
          frames[83] = 19;
          frames[84] = 19;
          frames[85] = 19;
          frames[86] = 19;
          frames[87] = 19;
          frames[88] = 19;
          frames[89] = 19;
          frames[90] = 19;
          frames[91] = 19;
          frames[92] = 19;
          frames[93] = 19;
          frames[94] = 19;
          frames[95] = 19;
          frames[96] = 19;
          frames[97] = 19;
          frames[98] = 19;
          frames[99] = 19;
          frames[100] = 19;
          frames[101] = 19;
          frames[102] = 19;
          frames[103] = 19;
          frames[104] = 19;
          frames[105] = 19;
          frames[106] = 19;
          frames[107] = 19;
          frames[108] = 19;
          frames[109] = 19;
          frames[110] = 19;
          frames[111] = 19;
          frames[112] = 19;
          frames[113] = 19;
          frames[114] = 19;
          frames[115] = 19;
          effect[6] = 37;
        }
        // Slot 6 is overwritten with 37 in both branches and is passed as the first argument to
        // renderAnimPic2.
        GameDraw.renderAnimPic2(effect[6], frames[(effect[2] / 2)], effect[0], effect[1] + effect[7], GameData.data_Skill_huo, false, 130, 0.0F);
        // Ends the record once the landed animation reaches entry 7, which happens at counter 14,
        // so entries 0 to 7 are shown.
        if ((effect[1] == effect[5] - effect[7]) && (frames[(effect[2] / 2)] >= 7))
          this.EffectV.removeElementAt(i);
        effect[2] += 1;
        // The drop grows by 20 every call. During the fall this moves the meteor down; after
        // landing it is cancelled out by the recomputed slot 1.
        effect[7] += 20;
      }
    }
  }
}
