package com.quadetro.aris.server.bl.logic.businesspublisher;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides logging functionality for BusinessPublisher classes
 *
 */
public abstract class ABPLogger
{
    /**
     * All BusinessPublisher classes log through this one named logger, so its level and handlers
     * can be configured in one place.
     */
    private static Logger g_logger = Logger.getLogger("com.quadetro.aris.businesspublisher");

    /**
     * Logs a message with level INFO
     */
    public static void info(String msg)
    {
        g_logger.log(Level.INFO, msg);
    }

    /**
     * Logs a message with level SEVERE
     */
    public static void severe(String msg)
    {
        g_logger.log(Level.SEVERE, msg);
    }

    /**
     * Logs a message with level SEVERE
     */
    public static void severe(String msg, Throwable thrown)
    {
        g_logger.log(Level.SEVERE, msg, thrown);
    }

}
