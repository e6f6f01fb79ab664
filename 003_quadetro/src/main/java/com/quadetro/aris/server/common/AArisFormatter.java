package com.quadetro.aris.server.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats a log file's records as one line each, the time (ISO 8601) and the message, followed by
 * the stack trace of a thrown exception.
 */
public class AArisFormatter extends Formatter {

	private final String m_lineSeparator = System.lineSeparator();

	@Override
	public String format(LogRecord record) {
		StringBuilder sb = new StringBuilder();
		sb.append(ATimeHelper.getDateAsISO8601(record.getMillis())).append(' ');
		sb.append(formatMessage(record)).append(m_lineSeparator);
		if (record.getThrown() != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			record.getThrown().printStackTrace(pw);
			pw.close();
			sb.append(sw).append(m_lineSeparator);
		}
		return sb.toString();
	}
}
