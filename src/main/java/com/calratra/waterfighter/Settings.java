/*
 * Holds the option flags and counters as static fields that other classes read and change
 * directly, and stores them as eight newline-separated lines in the file systemWF.vvs through
 * FileIO. load and save handle the same fields in the same order, so a field added to one must be
 * added to the other at the same position.
 */
package com.calratra.waterfighter;

import com.calratra.explorer.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {

	public static boolean soundEnabled =true;
	public static boolean vibratorEnabled =true;
	public static int levelGame =1;
	public static int MaiGame =0;
	public static int Koromiclo =0;
	public static int Roketa =0;
	public static int Sharik =0;
	public static int Rujie =0;
	public final static int lefe =10;
	
	public final static String file = "systemWF.vvs";
	
	/**
	 * Reads lines back in save's order. Any exception stops reading, so fields parsed before it
	 * keep their new values and the rest stay unchanged. A missing line yields null, which
	 * parseBoolean turns into false and parseInt rejects with NumberFormatException.
	 */
	public static void load (FileIO files){
		BufferedReader in =null;
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile(file)));
			soundEnabled=Boolean.parseBoolean(in.readLine());	
			vibratorEnabled=Boolean.parseBoolean(in.readLine());
			levelGame = Integer.parseInt(in.readLine());
			MaiGame = Integer.parseInt(in.readLine());
			Koromiclo= Integer.parseInt(in.readLine());
			Roketa = Integer.parseInt(in.readLine());
			Sharik = Integer.parseInt(in.readLine());
			Rujie = Integer.parseInt(in.readLine());
			
		} catch (IOException e) {
		}catch (NumberFormatException e){
			
		}finally{
			if(in!=null)
				try {
					in.close();
				} catch (IOException e) {
				}
		}
	}
	public static void save (FileIO files){
		BufferedWriter out =null;
		try {
			// Writes one value per line and drops any error. Closing in finally flushes the
			// buffered text, so a failed close can leave the file incomplete.
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile(file)));
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");
			out.write(Boolean.toString(vibratorEnabled));
			out.write("\n");
			out.write(Integer.toString(levelGame));
			out.write("\n");
			out.write(Integer.toString(MaiGame));
			out.write("\n");
			out.write(Integer.toString(Koromiclo));
			out.write("\n");
			out.write(Integer.toString(Roketa));
			out.write("\n");
			out.write(Integer.toString(Sharik));
			out.write("\n");
			out.write(Integer.toString(Rujie));
			out.write("\n");
		} catch (IOException e) {
		}finally{
			if(out!=null)
				try {
					out.close();
				} catch (IOException e) {
				}
		}
	}
}
