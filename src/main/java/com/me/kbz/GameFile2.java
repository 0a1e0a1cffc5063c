package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class GameFile2 {
	public static int aaa;
	public static String bbb;
	FileHandle filehandle = Gdx.files.local("ppl.txt");

	public void firstSave() {

	}


	void init() {

	}

	public void load() {
		try {
			// The file holds aaa on its first line and bbb after it. When that line is not a
			// number, aaa falls back to -111.
			aaa = readInter();
			bbb = readString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("aaa:" + aaa);
		System.out.println("bbb:" + bbb);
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
			// writeInter replaces the whole file with aaa and a line break, and writeString
			// appends bbb after it.
			writeInter(aaa);
			writeString(bbb);
			System.out.println("aaassssssss:" + aaa);
			System.out.println("bbbssssssssss:" + bbb);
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
