/*
 * Exposes one static ALogger, created for this interface's class.
 */
package com.quadetro.report.output.logging;

import com.quadetro.utils.logging.ALogger;

public interface IOutputObjLogger {
	ALogger Logger = ALogger.getLogger(IOutputObjLogger.class);
}
