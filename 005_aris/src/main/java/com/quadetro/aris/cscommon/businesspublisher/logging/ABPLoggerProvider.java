/*
 * Holds one process-wide IBPBasicLogger: getLogger lazily creates an ABPSimpleLogger if none is
 * set, and setLogger ignores null, so getLogger never returns null.
 */
package com.quadetro.aris.cscommon.businesspublisher.logging;

public abstract class ABPLoggerProvider
{
    private static IBPBasicLogger g_logger = null;

    public static synchronized IBPBasicLogger getLogger() {
        if (g_logger == null) {
            g_logger = new ABPSimpleLogger();
        }
        return g_logger;
    }

    public static synchronized void setLogger (IBPBasicLogger bPublisherBasicLogger) {
        if (bPublisherBasicLogger != null) {
            g_logger = bPublisherBasicLogger;
        }
    }
}
