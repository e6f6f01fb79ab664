/*
 * Logging contract with integer severity levels from DEBUG at 1 to FATAL at 5, and three log
 * overloads taking a plain message, related report objects, or a throwable.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;

public interface IOutputWindowLogger {

	public static final int DEBUG = 1;
	public static final int INFO = 2;
	public static final int WARN = 3;
	public static final int ERROR = 4;
	public static final int FATAL = 5;
	
	public void log(int level,String message);
	public void log(int level,String message,IArisObject[] arisObjects);
	public void log(int level,String message, Throwable throwable);
	
}
