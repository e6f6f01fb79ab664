package com.quadetro.framework.graphics.implementation;

import com.quadetro.utils.logging.ALogger;

/**
 * To share logging between different graphics classes
 */
public interface IGraphicsLogger {
	/**
	 * Interface fields are implicitly public static final, so all implementers share this logger.
	 */
	static final ALogger Logger = ALogger.getLogger(IGraphicsLogger.class);
}
