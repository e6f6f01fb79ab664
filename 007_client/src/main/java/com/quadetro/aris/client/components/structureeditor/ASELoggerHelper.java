/*
 * Gives structure editor code one static logger, obtained for the client logger interface.
 */
package com.quadetro.aris.client.components.structureeditor;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.utils.logging.ALogger;

public class ASELoggerHelper {

	public static  ALogger logger = ALogger.getLogger(IClientLogger.class);
	
	public static  ALogger getLogger(){
		return  logger;
	}
}
