/*
 * Numbers log levels 0 to 7, with DEFAULT first and the rest in alphabetical order, so the numbers
 * say nothing about severity. The fields are public and not final, so any code can reassign them.
 */
package com.quadetro.aris.server.xil.logging;

public class ALevelConstants {
	public static int DEFAULT = 0;

	public static int ALL = 1;

	public static int DEBUG = 2;

	public static int ERROR = 3;

	public static int FATAL = 4;

	public static int INFO = 5;

	public static int OFF = 6;

	public static int WARN = 7;
}
