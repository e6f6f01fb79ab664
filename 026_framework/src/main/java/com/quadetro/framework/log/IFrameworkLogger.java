/*
 * Shares one framework logger, created for this interface's class.
 */
package com.quadetro.framework.log;

import com.quadetro.utils.logging.ALogger;

public interface IFrameworkLogger {
	public static final ALogger Logger = ALogger.getLogger(IFrameworkLogger.class);
	
}
