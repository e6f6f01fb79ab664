/*
 * Declares a logger that hands out child loggers by name or by class. It accepts messages either
 * through log with a java.util.logging level or through one method per level, from fatal down to
 * finest. The fatal, error and warning methods, like log, come in forms that also take a
 * throwable.
 */
package com.quadetro.aris.server.xil.logging;

import java.util.logging.Level;

public interface ILogger {

	public com.quadetro.aris.server.xil.logging.ILogger getLogger(String name);

	public com.quadetro.aris.server.xil.logging.ILogger getLogger(Class<?> clazz);

	public void log(Level level, String msg, Throwable thrown);

	public void log(Level level, String msg);

	public void fatal(String msg, Throwable thrown);

	public void fatal(String msg);

	public void error(String msg, Throwable thrown);

	public void error(String msg);

	public void warning(String msg, Throwable thrown);

	public void warning(String msg);

	public void info(String msg);

	public void path(String msg);

	public void debug(String msg);

	public void fine(String msg);

	public void finer(String msg);

	public void finest(String msg);
}
