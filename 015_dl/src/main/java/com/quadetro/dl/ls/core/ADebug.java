package com.quadetro.dl.ls.core;

/**
 * Output happens only while g_bDebug is true and the message level is at most the current level. A
 * level outside 0 to 2 makes log index past g_arLevelStrings.
 */
public class ADebug {
	/*
	 * Debug level defines
	 * Lowest level is L0
	 * For each higher level, all lower level debug text is printed as well.
	 */
	public static boolean g_bDebug = false;											//!< when false, no debug output is done
	public static final int LEVEL_0 = 0;
	public static final int LEVEL_1 = 1;
	public static final int LEVEL_2 = 2;
	
	private static String[] g_arLevelStrings = {"0","1","2"};				//!< order must be according to level defines above
	private static int g_nLevel = LEVEL_0;											//!< current debug level
	
	/**
	 * Any level other than LEVEL_0 turns output on, and LEVEL_0 turns it off.
	 */
	public static void setLevel(int lvl) {
		g_nLevel = lvl;
		
		if(g_nLevel != LEVEL_0) {
			g_bDebug = true;
		}
		else {
			g_bDebug = false;
		}
	}
	
	public static void log(int lvl, String msg) {
		if(g_bDebug && lvl <= g_nLevel) {
			System.out.println("DEBUG["+g_arLevelStrings[lvl]+"]: "+msg);
		}
	}
}
