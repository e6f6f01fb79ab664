/*
 * Keeps no buffer or open resource, which leaves flush and close with no work. Each record is
 * passed on at once, mapped by its level and keyed by its logger name.
 */
package com.quadetro.aris.server.xil.logging;

import com.quadetro.aris.server.xil.AXIServerRuntime;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * forwards log records to the server runtime logger
 */
public class AXIFileHandler extends Handler {

	private ILogger getLogger() {
		// Looked up on every call rather than cached, so records go to whatever logger the runtime
		// holds at that moment.
		return AXIServerRuntime.theInstance().getLogger();
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() throws SecurityException {
	}

	@Override
	public void publish(LogRecord record) {
		// Records whose message is null or empty are dropped, even when they carry a throwable.
		if (record.getMessage() == null || record.getMessage().equals(""))
			return;
		// FINE and INFO records go through fine and info, which take no throwable, so an attached
		// exception is not passed on at these two levels. Every other level keeps its level and
		// passes the throwable when there is one.
		if (record.getLevel().equals(Level.FINE)) {
			getLogger().getLogger(record.getLoggerName()).fine(record.getMessage());
		} else if (record.getLevel().equals(Level.INFO)) {
			getLogger().getLogger(record.getLoggerName()).info(record.getMessage());
		} else if (record.getThrown() == null) {
			getLogger().getLogger(record.getLoggerName()).log(record.getLevel(), record.getMessage());
		} else {
			getLogger().getLogger(record.getLoggerName()).log(record.getLevel(), record.getMessage(), record.getThrown());
		}
	}
}
