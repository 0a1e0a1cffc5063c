/*
 * Maps five music tracks to FILESNAME positions; constants appear out of numeric order, yet
 * MUSIC_MENU = 3 still gives "menu.mp3".
 */
package com.me.pak;

public final class PAK_MUSIC
{
	/** 游戏声音索引 */
	public static final byte MUSIC_EGYPT = 0;
	public static final byte MUSIC_MENU = 3;
	public static final byte MUSIC_SHIP = 1;
	public static final byte MUSIC_SHOP = 4;
	public static final byte MUSIC_WEST = 2;

	/** 文件名数组 */
	public static final String[] FILESNAME =
	{
		"egypt.mp3",
		"ship.mp3",
		"west.mp3",
		"menu.mp3",
		"shop.mp3",
	};
}
