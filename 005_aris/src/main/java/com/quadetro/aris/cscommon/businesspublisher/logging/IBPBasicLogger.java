/*
 * Contract for the pluggable logger that ABPLoggerProvider hands out. Each method takes an
 * optional java.util.logging Logger and a message, most also take a Throwable, and each
 * implementation chooses which arguments it uses and where output goes.
 */
package com.quadetro.aris.cscommon.businesspublisher.logging;

import java.util.logging.Logger;

public interface IBPBasicLogger
{
	void printStackTraceIf    (Logger logger, Object message, Throwable t);

	void assureIf             (Logger logger, boolean condition, Object message);
	/**
	 * In both shown implementations softAssureIf writes a warning only when condition is false.
	 */
	void softAssureIf         (Logger logger, boolean condition, Object message);
	
	void configIf             (Logger logger, Object message, Throwable t);
	void infoIf               (Logger logger, Object message, Throwable t);
	void traceIf              (Logger logger, Object message, Throwable t);
	void debugIf              (Logger logger, Object message, Throwable t);
	
	void warnIf               (Logger logger, Object message, Throwable t);
	
	void errorIf              (Logger logger, Object message, Throwable t);
	void fatalIf              (Logger logger, Object message, Throwable t);
}
