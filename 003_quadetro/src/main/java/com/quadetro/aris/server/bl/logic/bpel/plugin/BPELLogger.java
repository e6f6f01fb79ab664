package com.quadetro.aris.server.bl.logic.bpel.plugin;

import com.quadetro.aris.server.plugins.bpelcommon.IBPELLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The logging facility of the BPEL Tool (only passed into the plugin).
 *
 */
public class BPELLogger implements IBPELLogger {

    /**
     * Only the name is kept, and the logger is looked up again on every call, so log and setLevel
     * always act on the same named logger.
     */
    private final String m_sLoggerName;

    /**
     * Create BPEL Logger.
     *
     * @param sLoggerName the name of the logger
     * @exception IllegalArgumentException if the logger was not found
     */
    public BPELLogger(String sLoggerName) {
        // check, if a logger with the given name exists:
        Logger loggerToCheck = Logger.getLogger(sLoggerName);
        if (null != loggerToCheck) {
            m_sLoggerName = sLoggerName;
        } else {
            throw new IllegalArgumentException("The specified logger doesn't exist: " + sLoggerName);
        }
    }

    @Override
    public void log(int level, String message, Throwable throwable) {
        java.util.logging.Level myLevel = transformToJavaUtilLevel(level);
        // Any call with a throwable goes to the exceptions logger, not the named logger, and a
        // null message becomes an empty string. With both null, nothing is logged.
        if (null != throwable) {
            // if a throwable is set, use the exception logger for logging:
            Logger exceptionLogger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            exceptionLogger.log(myLevel, (null == message) ? "" : message, throwable);

        } else if (null != message) {
            // if no throwable is set but just a message is given, use the logger with the name which has already been set
            Logger.getLogger(m_sLoggerName).log(myLevel, message);
        }
    }

    @Override
    public void setLevel(int level) {
        // Only the named logger's level changes. Messages with a throwable are still filtered by
        // the exceptions logger's own level.
        Logger.getLogger(m_sLoggerName).setLevel(transformToJavaUtilLevel(level));
    }

    /**
     * Helper method for transforming the integer value of the BPEL API Logging level to
     * a logging level from the java util logging package.
     *
     * @param bpelLevel the loglevel which should be mapped to a java util loglevel
     *
     * @return the java util log level
     */
    private static java.util.logging.Level transformToJavaUtilLevel(int bpelLevel) {
        java.util.logging.Level retLevel;
        // For example, 4 maps to WARNING and 16 to SEVERE, while -1 and any unlisted value both
        // map to ALL.
        switch (bpelLevel) {
            case -1:
                retLevel = java.util.logging.Level.ALL;
                break;

            case 8:
                retLevel = java.util.logging.Level.FINE;
                break;

            case 1:
                retLevel = java.util.logging.Level.FINEST;
                break;

            case 2:
                retLevel = java.util.logging.Level.INFO;
                break;

            case 16:
                retLevel = java.util.logging.Level.SEVERE;
                break;

            case 4:
                retLevel = java.util.logging.Level.WARNING;
                break;

            // in case that the given bpelLevel could not be found, use the highest logging level
            default: retLevel = java.util.logging.Level.ALL;
        }

        return retLevel;
    }
}
