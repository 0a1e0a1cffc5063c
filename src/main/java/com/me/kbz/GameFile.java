/*
 * Stores two shared static values, savedNumber and savedText, in an external file named by file.
 * save overwrites it with the number on one line and the text after it, and load reads them back
 * in that order. Any exception is printed, and values assigned before it stay as they are. Both
 * methods then report the values through GameDraw.out.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.me.haopu.GameEngine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class GameFile {
	public static int savedNumber=0;
	public static String savedText="kbz";
	public final String file=".hhh";
	/**
	 * The engine argument is not kept.
	 */
	public GameFile(GameEngine game){
	}
	
	public void firstSave(){
		
	}
	
	String iToS(int i){
		return Integer.toString(i);
	}
	
	void init(){
		
	}
	
	public void load(){
		BufferedReader reader = null;
		try {
			FileHandle fr = Gdx.files.external(file);
			reader =new BufferedReader(new InputStreamReader(fr.read()));
			savedNumber=readInter(reader);
			// If the file ends after the number line, readLine returns null and savedText becomes
			// null.
			savedText=readString(reader);
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			if(reader!=null){
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		
		GameDraw.out("load:"+savedNumber+"     end:"+savedText);
	}
	
	int readInter(BufferedReader reader){
		int ppl=-111;
		try{
			// At end of file readLine gives null, and parseInt then throws NumberFormatException.
			// That is not caught here, so load() aborts and keeps the old savedNumber and savedText.
			// -111 is returned only on IOException.
			ppl=Integer.parseInt(reader.readLine());
		}catch(IOException e){
			e.printStackTrace();
		}
		return ppl;
	}
	
	String readString(BufferedReader reader){
		String s="";
		try {
			s=reader.readLine();
		} catch (IOException e) {
			e.printStackTrace();
			s="kbz";
		}
		return s;
	}
	
	public void save(){
		BufferedWriter writer=null;
		try {
			FileHandle fw =Gdx.files.external(file);
			// write(false) truncates instead of appending, so each save replaces the previous
			// contents.
			writer= new BufferedWriter(new OutputStreamWriter(fw.write(false)));
			writeInter(writer,savedNumber);
			writeString(writer,savedText);
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			if(writer!=null){
				try {
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
		GameDraw.out("save:"+savedNumber +"     save:"+savedText);
	}

	void writeInter(BufferedWriter writer,int ppl){
		try {
			writer.write(Integer.toString(ppl));
			// load() reads the number and the string as separate lines
			writer.newLine();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	void writeString(BufferedWriter writer,String s){
		try {
			// No line break follows the text; load's readLine still returns it at end of file.
			writer.write(s);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
