/*
 * Base for the session loggers. Subclasses set m_Logger and m_FileHandler in their constructors,
 * and the message methods here forward to that logger at INFO, WARNING or SEVERE. The file name
 * pattern joins a prefix supplied by the subclass, the java.util.logging generation placeholder
 * and a .log extension. The nested formatter decides how each record looks in the file.
 */
package com.quadetro.aris.server.bl.logic.bo.helper;

import com.quadetro.aris.server.bl.logic.xmi.export.ILogger;
import com.quadetro.aris.server.common.ATimeHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Base of the loggers used to output runtime informations.
 */
public abstract class ABOLogger implements ILogger {

    protected Logger m_Logger = null;
    protected FileHandler m_FileHandler = null;

    protected Logger getLogger() {
        return m_Logger;
    }

    protected String getFileNameWithoutCounterAndExtension() {
        return "BO_" + (getCounter() % 10) + "_";
    }

    private String getFileExtension() {
        return ".log";
    }

    protected String getFileNamePattern() {
        // FileHandler replaces %g with the rotation generation, so prefix BO_4_ gives BO_4_0.log,
        // BO_4_1.log and so on.
        return getFileNameWithoutCounterAndExtension() + "%g" + getFileExtension();
    }

    /**
     * Does nothing. The handler stays attached to the named logger, and later instances in the
     * same slot reuse it.
     */
    void destroy() {
    }

    public void logMessage(String message) {
        getLogger().info(message);
    }

    public void logWarning(String message) {
        getLogger().warning(message);
    }

    public void logError(String message) {
        getLogger().log(Level.SEVERE, message);
    }

    public void log(Level level, String msg, Throwable t) {
        getLogger().log(level, msg, t);
    }

    public void log(Level level, String message) {
        getLogger().log(level, message);
    }

    public abstract int getCounter();


    protected static class ABOLogFormatter extends Formatter {
        private final String m_lineSeparator = System.getProperty("line.separator");

        /**
         * format the message
         */
        public String format(LogRecord record) {
            // A plain record is written as the bare message, with no level, time or line break,
            // which is why callers append the line separator themselves. A record with a throwable
            // gets a framed block holding an ISO-8601 time, the message and the full stack trace.
            StringBuffer buffer = new StringBuffer();
            if (record.getThrown() != null) {
                buffer.append("<------------------------------------------------------------------------>").append(m_lineSeparator);
                buffer.append(ATimeHelper.getDateAsISO8601(record.getMillis())).append(m_lineSeparator);
                buffer.append(record.getThrown().getMessage());
                StringWriter strWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(strWriter);
                record.getThrown().printStackTrace(printWriter);
                printWriter.close();
                buffer.append(m_lineSeparator).append(strWriter.toString());
                buffer.append("<------------------------------------------------------------------------>");

            } else {
                buffer.append(record.getMessage());
            }

            return buffer.toString();
        }
    }
}
