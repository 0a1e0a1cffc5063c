package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class GameFile2 {
	public static int savedNumber;
	public static String savedText;
	FileHandle filehandle = Gdx.files.local("ppl.txt");

	public void firstSave() {

	}


	void init() {

	}

	public void load() {
		try {
			// The file holds savedNumber on its first line and savedText after it. When that line
			// is not a number, savedNumber falls back to -111.
			savedNumber = readInter();
			savedText = readString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("aaa:" + savedNumber);
		System.out.println("bbb:" + savedText);
	}

	int readInter() {
		int ppl = -111;
		try {
			ppl = Integer.parseInt(filehandle.readString().split("\n", 2)[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ppl;
	}

	String readString() {
		String s = "";
		try {
			s = filehandle.readString().split("\n", 2)[1];
		} catch (Exception e) {
			e.printStackTrace();
			s = "kbz";
		}
		return s;
	}

	public void save() {
		try {
			// writeInter replaces the whole file with savedNumber and a line break, and
			// writeString appends savedText after it.
			writeInter(savedNumber);
			writeString(savedText);
			System.out.println("aaassssssss:" + savedNumber);
			System.out.println("bbbssssssssss:" + savedText);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	void writeInter(int ppl) {
		try {
			filehandle.writeString(Integer.toString(ppl) + "\n", false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void writeString(String s) {
		try {
			filehandle.writeString(s, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
