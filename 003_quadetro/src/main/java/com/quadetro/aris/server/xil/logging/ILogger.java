package com.quadetro.aris.server.xil.logging;

import java.util.logging.Level;

/**
 * getLogger returns a logger by name or class. Most level methods come in pairs, with and without
 * a throwable.
 */
public interface ILogger {

	public com.quadetro.aris.server.xil.logging.ILogger getLogger(String paramObject);

	public com.quadetro.aris.server.xil.logging.ILogger getLogger(Class<?> paramClass);

	public void log(Level paramLevel, String paramString, Throwable paramThrowable);

	public void log(Level paramLevel, String paramString);

	public void fatal(String paramString, Throwable paramThrowable);

	public void fatal(String paramString);

	public void error(String paramString, Throwable paramThrowable);

	public void error(String paramString);

	public void warning(String paramString, Throwable paramThrowable);

	public void warning(String paramString);

	public void info(String paramString);

	public void path(String paramString);

	public void debug(String paramString);

	public void fine(String paramString);

	public void finer(String paramString);

	public void finest(String paramString);
}
