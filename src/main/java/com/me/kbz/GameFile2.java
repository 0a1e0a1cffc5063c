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
			// Both reads take the whole file, so aaa parses the same text as bbb. When that text
			// is not a number, aaa falls back to -111.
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
			ppl = Integer.parseInt(filehandle.readString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ppl;
	}

	String readString() {
		String s = "";
		try {
			s = filehandle.readString();
		} catch (Exception e) {
			e.printStackTrace();
			s = "kbz";
		}
		return s;
	}

	public void save() {
		try {
			// Each write replaces the whole file (append false), so after save the file holds only
			// bbb.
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
			filehandle.writeString(Integer.toString(ppl), false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void writeString(String s) {
		try {
			filehandle.writeString(s, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
