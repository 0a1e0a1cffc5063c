package com.me.role;

import com.me.kbz.Tools;
import com.me.pak.PAK_BIN;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Animation data. Each data_ table comes from assets/bin/NAME.bin: row 0 holds the source
 * rectangles (x, y, w, h), row 1 eight box values per frame (body x1, y1, x2, y2, then the attack
 * box), and row 2 + n the parts of frame n (rect id, transform, dx, dy). The motion_ tables are
 * rows of {status, next status, frames...}.
 */
public class GameData {
	public static short[][] data_attack1, data_attack2, data_attack3, data_che, data_dead, data_ice,
			data_leiqiu, data_xue, data_xue2, data_zhongzi, data_Skill_huo, data_Skill_skill;
	public static short[][] data_Sprite_wandou, data_Sprite_kuihua, data_Sprite_zhulongcao,
			data_Sprite_cactus, data_Sprite_tudou, data_Sprite_sanyecao, data_Sprite_nadou,
			data_Sprite_tomato, data_Sprite_huolongguo1, data_Sprite_huolongguo2,
			data_Sprite_lightninggrass, data_Sprite_lightningball, data_Sprite_binglei,
			data_Sprite_liulian, data_Sprite_baocai, data_Sprite_binggu, data_Sprite_jiguanqiang;
	public static short[][] data_Enemy_gushou, data_Enemy_fushou, data_Enemy_dunshou,
			data_Enemy_baoshou, data_Enemy_jianshou, data_Enemy_xueshou, data_Enemy_boss1,
			data_Enemy_boss2, data_Enemy_boss3, data_Enemy_Kulou_daobing, data_Enemy_Kulou_gongbing,
			data_Enemy_Kulou_kuanggong, data_Enemy_Kulou_liandaosishen, data_Enemy_Kulou_xihun,
			data_Enemy_Kulou_huoyanyouling, data_Enemy_Goblin_chanzi, data_Enemy_Goblin_shuangchui,
			data_Enemy_Goblin_shuangdao, data_Enemy_shilamu, data_Enemy_juyanshibing,
			data_Enemy_feng, data_Enemy_grave, data_Enemy_box, data_Enemy_vat;

	static {
		short[][][] bin = new short[PAK_BIN.FILESNAME.length][][];
		for (int i = 0; i < bin.length; i++) {
			bin[i] = load("bin/" + PAK_BIN.FILESNAME[i] + ".bin");
		}
		data_attack1 = bin[PAK_BIN.BIN_ATTACK1];
		data_attack2 = bin[PAK_BIN.BIN_ATTACK2];
		data_attack3 = bin[PAK_BIN.BIN_ATTACK3];
		data_che = bin[PAK_BIN.BIN_CHE];
		data_dead = bin[PAK_BIN.BIN_DEAD];
		data_ice = bin[PAK_BIN.BIN_ICE];
		data_leiqiu = bin[PAK_BIN.BIN_LEIQIU];
		data_xue = bin[PAK_BIN.BIN_XUE];
		data_xue2 = bin[PAK_BIN.BIN_XUE2];
		data_zhongzi = bin[PAK_BIN.BIN_ZHONGZI];
		data_Skill_huo = bin[PAK_BIN.BIN_HUO];
		data_Skill_skill = bin[PAK_BIN.BIN_SKILL];
		data_Sprite_wandou = bin[PAK_BIN.BIN_WANDOU];
		data_Sprite_kuihua = bin[PAK_BIN.BIN_KUIHUA];
		data_Sprite_zhulongcao = bin[PAK_BIN.BIN_ZHULONGCAO];
		data_Sprite_cactus = bin[PAK_BIN.BIN_CACTUS];
		data_Sprite_tudou = bin[PAK_BIN.BIN_TUDOU];
		data_Sprite_sanyecao = bin[PAK_BIN.BIN_SANYECAO];
		data_Sprite_nadou = bin[PAK_BIN.BIN_NADOU];
		data_Sprite_tomato = bin[PAK_BIN.BIN_TOMATO];
		data_Sprite_huolongguo1 = bin[PAK_BIN.BIN_HUOLONGGUO1];
		data_Sprite_huolongguo2 = bin[PAK_BIN.BIN_HUOLONGGUO2];
		data_Sprite_lightninggrass = bin[PAK_BIN.BIN_LIGHTNINGGRASS];
		data_Sprite_lightningball = bin[PAK_BIN.BIN_LIGHTNINGBALL];
		data_Sprite_binglei = bin[PAK_BIN.BIN_BINGLEI];
		data_Sprite_liulian = bin[PAK_BIN.BIN_LIULIAN];
		data_Sprite_baocai = bin[PAK_BIN.BIN_BAOCAI];
		data_Sprite_binggu = bin[PAK_BIN.BIN_BINGGU];
		data_Sprite_jiguanqiang = bin[PAK_BIN.BIN_JIGUANQIANG];
		data_Enemy_gushou = bin[PAK_BIN.BIN_GUSHOU];
		data_Enemy_fushou = bin[PAK_BIN.BIN_FUSHOU];
		data_Enemy_dunshou = bin[PAK_BIN.BIN_DUNSHOU];
		data_Enemy_baoshou = bin[PAK_BIN.BIN_BAOSHOU];
		data_Enemy_jianshou = bin[PAK_BIN.BIN_JIANSHOU];
		data_Enemy_xueshou = bin[PAK_BIN.BIN_XUESHOU];
		data_Enemy_boss1 = bin[PAK_BIN.BIN_BOSS1];
		data_Enemy_boss2 = bin[PAK_BIN.BIN_BOSS2];
		data_Enemy_boss3 = bin[PAK_BIN.BIN_BOSS3];
		data_Enemy_Kulou_daobing = bin[PAK_BIN.BIN_KULOUDAOBING];
		data_Enemy_Kulou_gongbing = bin[PAK_BIN.BIN_KULOUGONGBING];
		data_Enemy_Kulou_kuanggong = bin[PAK_BIN.BIN_KULOUKUANGGONG];
		data_Enemy_Kulou_liandaosishen = bin[PAK_BIN.BIN_LIANDAOSISHEN];
		data_Enemy_Kulou_xihun = bin[PAK_BIN.BIN_XIHUN];
		data_Enemy_Kulou_huoyanyouling = bin[PAK_BIN.BIN_HUOYANYOULING];
		data_Enemy_Goblin_chanzi = bin[PAK_BIN.BIN_GOBLINCHANZI];
		data_Enemy_Goblin_shuangchui = bin[PAK_BIN.BIN_GOBLINSHUANGCHUI];
		data_Enemy_Goblin_shuangdao = bin[PAK_BIN.BIN_GOBLINSHUANGDAO];
		data_Enemy_shilamu = bin[PAK_BIN.BIN_SHILAIMU];
		data_Enemy_juyanshibing = bin[PAK_BIN.BIN_JUYANSHIBING];
		data_Enemy_feng = bin[PAK_BIN.BIN_FENG];
		// The three props share one sheet: grave frames 0-6, box 7-15, vat 16-22.
		data_Enemy_grave = data_Enemy_box = data_Enemy_vat = bin[PAK_BIN.BIN_ZHANGAIWU];
	}

	/**
	 * Reads one table, big-endian: the row count, then each row's length and its shorts.
	 */
	static short[][] load(String path) {
		try {
			DataInputStream in = new DataInputStream(Tools.loadInputStream(path));
			short[][] rows = new short[in.readUnsignedShort()][];
			for (int i = 0; i < rows.length; i++) {
				rows[i] = new short[in.readUnsignedShort()];
				for (int j = 0; j < rows[i].length; j++) {
					rows[i][j] = in.readShort();
				}
			}
			in.close();
			return rows;
		} catch (IOException e) {
			throw new RuntimeException(path, e);
		}
	}

	// Plants start in 9 and are watered into 69; 10 and 70 attack. A frame the code waits for is
	// never a row's last, so it is seen before the row hands over.
	public static short[][] motion_豌豆射手 = { { 9, 9, 0, 1, 2, 3 }, { 10, 9, 4, 5, 6, 7, 0 },
			{ 61, 61, 4, 5, 6, 7, 0 }, { 69, 69, 0, 1, 2, 3 }, { 70, 69, 4, 5, 6, 7, 0 } };
	/** The sun drops on frame 7 (15 for two heads), once per pass. */
	public static short[][] motion_单头葵花 = {
			{ 9, 9, 0, 1, 2, 3, 4, 5, 6, 0, 1, 2, 3, 4, 5, 6, 0, 1, 2, 3, 4, 5, 6, 7, 0 },
			{ 69, 69, 0, 1, 2, 3 } };
	public static short[][] motion_双头葵花 = {
			{ 9, 9, 8, 9, 10, 11, 12, 13, 14, 8, 9, 10, 11, 12, 13, 14, 8, 9, 10, 11, 12, 13, 14, 15, 8 },
			{ 69, 69, 8, 9, 10, 11 } };
	public static short[][] motion_猪笼草 = { { 9, 9, 0, 1, 2, 3 }, { 10, 9, 4, 5, 6, 7, 8, 0 },
			{ 69, 69, 0, 1, 2, 3 }, { 70, 69, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 9 } };
	/** Frames from 2 (12 when watered) turn the cactus back to the right. */
	public static short[][] motion_仙人掌 = { { 9, 9, 2, 3 }, { 10, 9, 4, 5, 6, 7, 8, 4 },
			{ 69, 69, 12, 13 }, { 70, 69, 20, 21, 22, 23, 24, 20 } };
	/** 72 and 73 are the worn looks at two thirds and one third of hp. */
	public static short[][] motion_土豆 = { { 9, 9, 0, 1, 2, 3 }, { 72, 72, 4, 5, 6, 7 },
			{ 73, 73, 8, 9, 10, 11 }, { 69, 69, 16, 17, 18, 19, 20 } };
	public static short[][] motion_三叶草 = { { 9, 9, 0, 1, 2, 3 }, { 10, 9, 4, 5, 6, 7, 0 },
			{ 69, 69, 8, 9, 10, 11 }, { 70, 69, 14, 15, 16, 17, 8 } };
	public static short[][] motion_纳豆 = { { 9, 9, 0, 1, 2, 3 }, { 69, 69, 4, 5, 6, 7 } };
	/** One-shot plants end in 19 after their blow, which removes them. */
	public static short[][] motion_西红柿 = { { 9, 9, 0, 1, 2, 3 }, { 10, 19, 4, 5, 6, 7, 8, 8 },
			{ 69, 69, 0, 1, 2, 3 }, { 70, 19, 4, 5, 6, 7, 8, 8 } };
	public static short[][] motion_火龙果 = { { 9, 9, 0, 1, 2, 3 }, { 10, 9, 6, 7, 8, 9, 10, 0 },
			{ 69, 69, 0, 1, 2, 3 }, { 70, 69, 6, 7, 8, 9, 10, 0 } };
	/** Charges up in 10/70, then holds frame 12 in 42/71 while it strikes. */
	public static short[][] motion_闪电草 = { { 9, 9, 0, 1, 2, 3 },
			{ 10, 42, 4, 5, 6, 7, 8, 9, 10, 11 }, { 42, 42, 12 }, { 69, 69, 0, 1, 2, 3 },
			{ 70, 71, 4, 5, 6, 7, 8, 9, 10, 11 }, { 71, 71, 12 } };
	public static short[][] motion_冰地雷 = { { 9, 9, 0, 1, 2, 3 }, { 10, 19, 4, 5, 6, 7, 8, 9, 9 },
			{ 69, 69, 0, 1, 2, 3 }, { 70, 19, 4, 5, 6, 7, 8, 9, 9 } };
	public static short[][] motion_榴莲炮 = { { 9, 9, 0, 1, 2, 3 }, { 10, 9, 4, 5, 6, 7, 8, 0 },
			{ 69, 69, 12, 13, 14, 15 } };
	public static short[][] motion_包菜 = { { 9, 9, 0, 1, 2, 3 }, { 10, 9, 6, 7, 8, 9, 10, 0 },
			{ 69, 69, 11, 12, 13, 14 }, { 70, 69, 6, 7, 8, 9, 10, 11 } };
	public static short[][] motion_冰蘑菇 = { { 9, 9, 0, 1 }, { 10, 9, 2, 3, 4, 5, 0 },
			{ 69, 69, 0, 1 }, { 70, 69, 2, 3, 4, 5, 0 } };
	public static short[][] motion_机关枪 = { { 9, 9, 0, 1, 2, 3 }, { 10, 9, 4, 5, 6, 7, 8, 0 },
			{ 69, 69, 9, 10, 11, 12 }, { 70, 69, 13, 14, 15, 16, 17, 9 } };

	// Bullets fly in 21; each uses a small frame at the end of its sheet.
	public static short[][] motion_豌豆 = { { 21, 21, 19 } };
	public static short[][] motion_冰豌豆 = { { 21, 21, 6 } };
	public static short[][] motion_机关枪豌豆 = { { 21, 21, 18 } };
	public static short[][] motion_三叶 = { { 21, 21, 18 } };
	public static short[][] motion_五叶 = { { 21, 21, 18 } };
	public static short[][] motion_包菜子弹 = { { 21, 21, 32 } };
	public static short[][] motion_火包菜子弹 = { { 21, 21, 33 } };
	public static short[][] motion_火龙 = { { 21, 21, 11 } };
	/** The gas clouds fade out (19) after a while. */
	public static short[][] motion_纳豆毒气 = { { 21, 19, 30, 30, 30, 30, 30, 30 } };
	public static short[][] motion_纳豆毒气2 = { { 21, 19, 31, 31, 31, 31, 31, 31, 31, 31 } };
	public static short[][] motion_锤子 = { { 21, 21, 8 } };
	public static short[][] motion_弓箭 = { { 21, 21, 8 } };
	public static short[][] motion_火弓箭 = { { 21, 21, 9 } };
	public static short[][] motion_风 = { { 21, 21, 21 } };
	public static short[][] motion_火刀 = { { 21, 21, 21 } };
	public static short[][] motion_火海 = { { 21, 21, 22 } };
	/** Portals: 21 waits, 10 opens up to frame 15 (where the boss comes out), then closes. */
	public static short[][] motion_传送门进 = { { 21, 21, 8, 9 },
			{ 10, 19, 10, 11, 12, 13, 14, 15, 15 } };
	/** The bullet ends itself once it shows frame 26. */
	public static short[][] motion_火焰 = { { 21, 21, 20, 21, 22, 23, 24, 25, 26 } };
	public static short[][] motion_冰锥 = { { 21, 21, 4 }, { 10, 19, 4, 4 } };
	public static short[][] motion_车 = { { 9, 9, 0 }, { 21, 21, 0 } };

	// Enemies walk in 21 and attack in 10, which returns to 21. Frame 0 walks, 1 winds up, 2
	// lands the blow (only that frame's attack box is set, so each pass hits once).
	public static short[][] motion_鼓兽 = { { 21, 21, 0 }, { 10, 21, 1, 1, 2, 2 } };
	public static short[][] motion_斧兽 = motion_鼓兽;
	public static short[][] motion_盾兽 = motion_鼓兽;
	public static short[][] motion_爆兽 = motion_鼓兽;
	public static short[][] motion_剑兽 = motion_鼓兽;
	public static short[][] motion_刀兵骷髅 = motion_鼓兽;
	public static short[][] motion_矿工骷髅 = motion_鼓兽;
	public static short[][] motion_铲子哥布林 = motion_鼓兽;
	public static short[][] motion_巨岩石兵 = { { 21, 21, 0 }, { 10, 21, 1, 1, 1, 1, 1, 1, 2, 2 } };
	/** Heals on frame 12; 81 stands still before a plant. */
	public static short[][] motion_血兽 = { { 21, 21, 0 }, { 10, 21, 1, 12, 12, 1 }, { 81, 21, 0, 0 } };
	/** 78 opens a portal on frame 7. */
	public static short[][] motion_BOSS1 = { { 21, 21, 0 }, { 10, 21, 1, 1, 2, 2 },
			{ 78, 21, 3, 4, 5, 6, 7, 3 } };
	/** 75 summons from frame 11. */
	public static short[][] motion_BOSS2 = { { 21, 21, 0 }, { 10, 21, 1, 1, 2, 2 },
			{ 75, 21, 8, 9, 10, 11, 8 }, { 78, 21, 3, 4, 5, 6, 7, 3 } };
	/** Shoots on frame 5 (10) or 20 (75). */
	public static short[][] motion_BOSS3 = { { 21, 21, 0 }, { 10, 21, 1, 3, 5, 1 },
			{ 75, 21, 16, 18, 20, 16 } };
	/** Shoots on frame 7; 75 is a volley of three. */
	public static short[][] motion_弓兵骷髅 = { { 21, 21, 0 }, { 10, 21, 1, 2, 7, 1 },
			{ 75, 21, 1, 7, 1, 7, 1, 7, 1 } };
	/** 76 fades out and jumps ahead on frame 6, 77 comes back. */
	public static short[][] motion_镰刀死神 = { { 21, 21, 0 }, { 10, 21, 1, 1, 2, 2 },
			{ 76, 76, 3, 4, 5, 6 }, { 77, 21, 6, 5, 4, 3 } };
	public static short[][] motion_吸魂幽灵 = { { 21, 21, 0 }, { 10, 21, 1, 1, 2, 2 },
			{ 76, 21, 0, 0, 0, 0 }, { 79, 21, 3, 3, 3, 3 } };
	public static short[][] motion_火焰幽灵 = { { 21, 21, 0 }, { 10, 21, 1, 1, 2, 2 },
			{ 76, 21, 0, 0, 0, 0 } };
	public static short[][] motion_双锤哥布林 = { { 21, 21, 0 }, { 10, 21, 1, 2, 7, 1 } };
	/** 75 leaps on frames 3, 4 and 7 and strikes on 7 and 2. */
	public static short[][] motion_双刀哥布林 = { { 21, 21, 0 }, { 10, 21, 1, 1, 2, 2 },
			{ 75, 21, 1, 3, 4, 3, 4, 7, 2 } };
	/** Bursts on frame 11. */
	public static short[][] motion_史莱姆 = { { 21, 21, 0 }, { 10, 21, 1, 3, 5, 7, 9, 11, 12, 13 },
			{ 76, 21, 0, 0 } };
	/** Blows on frame 8; 80 makes the fog. */
	public static short[][] motion_风元素 = { { 21, 21, 0 }, { 10, 21, 1, 3, 8, 1 },
			{ 80, 21, 9, 10, 11, 12, 13 } };
	/** Props: whole (21), worn (82), nearly broken (83). */
	public static short[][] motion_墓碑 = { { 21, 21, 0 }, { 82, 82, 1 }, { 83, 83, 2 } };
	public static short[][] motion_木箱 = { { 21, 21, 7 }, { 82, 82, 8 }, { 83, 83, 9 } };
	public static short[][] motion_木桶 = { { 21, 21, 16 }, { 82, 82, 17 }, { 83, 83, 18 } };

	/** Only stored by GameRole. */
	public static short[][] motion_role = { { 9, 9, 0 } };
}
