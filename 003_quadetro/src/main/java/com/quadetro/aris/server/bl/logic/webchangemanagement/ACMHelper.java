package com.quadetro.aris.server.bl.logic.webchangemanagement;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs to the logger "com.quadetro.aris.server.Exceptions": messages at WARNING level and stack
 * traces at SEVERE.
 */
public class ACMHelper {

	public static void println(String str) {
		Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
	    logger.warning(str);
	}
	
	public static void printStackTrace(Exception ex, String str) {
		println(str);
		printStackTrace(ex);
	}
	
	public static void printStackTrace(Exception ex) {
		Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
		logger.log(Level.SEVERE, "Exception!", ex);
	}
	
}
