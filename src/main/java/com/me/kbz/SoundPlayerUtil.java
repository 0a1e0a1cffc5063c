/*
 * Holds every game sound and music track in static arrays, loaded through libGDX from the internal
 * sound/ and music/ folders in the order PAK_SOUND.FILESNAME and PAK_MUSIC.FILESNAME list them.
 * The static play and stop methods index those arrays with the SOUND_ and MUSIC_ constants. An
 * instance must therefore be constructed first, which runs init(). Playing is gated by the
 * MyGameCanvas sound and music flags; stopping is not, so stops work whatever the settings.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.haopu.MyGameCanvas;
import com.me.pak.PAK_MUSIC;
import com.me.pak.PAK_SOUND;

public class SoundPlayerUtil {
	public static Sound[] sound = null;
	public static Music[] music;

	public SoundPlayerUtil() {
		init();
	}

	/**
	 * Each ID is an index into sound and must be below PAK_SOUND.FILESNAME.length.
	 */
	public static final int SOUND_PRESS = 0;
	public static final int SOUND_CUT = 1;

	public static final int SOUND_HIT = 2;
	public static final int SOUND_THROWZOMBIE = 3;
	public static final int SOUND_LIULIAN = 4;
	public static final int SOUND_CACTUSHIT = 5;

	public static final int SOUND_BOOMERANG = 6;
	public static final int SOUND_WIN = 7;
	public static final int SOUND_LOSE = 8;
	public static final int SOUND_CACTUSHITPUTONG = 9;

	public static final int SOUND_LIGHTNING = 10;
	public static final int SOUND_THROWBAOCAI = 11;
	public static final int SOUND_NADOUXUANYUN = 12;
	public static final int SOUND_GUANGAI = 13;

	public static final int SOUND_HUOLONGGUO = 14;
	public static final int SOUND_NADOUDIE = 15;
	public static final int SOUND_TUZIDAN = 16;
	public static final int SOUND_TUDOU = 17;

	public static final int SOUND_SHANDIANCAO = 18;
	public static final int SOUND_DOUZIHIT = 19;
	public static final int SOUND_DROPSUN = 20;
	public static final int SOUND_BOOM = 21;

	public static void playSound(int soundID) {
		if (MyGameCanvas.is_sound) {
			sound[soundID].play();
		}
	}
	public static void closeSound(int soundID){
		sound[soundID].stop();
	}
	public static void closeAllSound() {
		for (int i = 0; i < sound.length; i++) {
			sound[i].stop();
		}
	}
	public static void closeAllMusic() {
		for (int i = 0; i < music.length; i++) {
			music[i].stop();
		}
	}
	public static void closeAllSoundAndMusic() {
		for (int i = 0; i < sound.length; i++) {
			sound[i].stop();
		}
		for (int i = 0; i < music.length; i++) {
			music[i].stop();
		}
	}

	/**
	 * Each ID is an index into music and must be below PAK_MUSIC.FILESNAME.length.
	 */
	public static final int MUSIC_EGYPT = 0;
	public static final int MUSIC_SHIP = 1;
	public static final int MUSIC_WEST = 2;
	public static final int MUSIC_MENU = 3;
	public static final int MUSIC_SHOP = 4;

	public static void playMusic(int musicID) {
		// A track that is already playing is left alone rather than restarted.
		if (music[musicID].isPlaying()) {
			return;
		}
		if (MyGameCanvas.is_music)
			music[musicID].play();
	}
	/**
	 * This also starts the track, which is why Gift.init() can stop everything and then loop the
	 * menu music with this one call.
	 */
	public static void setLooping(int musicID,boolean isLooping){
		if (MyGameCanvas.is_music){
			music[musicID].setLooping(isLooping);
			music[musicID].play();
		}
			
	}

	public static void closeMusic(int musicID){
		music[musicID].stop();
	}

	/**
	 * Each call builds both arrays anew.
	 */
	public void init() {
		int sLen = PAK_SOUND.FILESNAME.length;
		sound = new Sound[sLen];
		for (int i = 0; i < sLen; i++) {
			sound[i] = Gdx.audio.newSound(Gdx.files.internal("sound/"
					+ PAK_SOUND.FILESNAME[i]));
		}
		int mLen = PAK_MUSIC.FILESNAME.length;
		music = new Music[mLen];
		for (int i = 0; i < mLen; i++) {
			music[i] = Gdx.audio.newMusic(Gdx.files.internal("music/"
					+ PAK_MUSIC.FILESNAME[i]));
		}
	}

}
