package com.quadetro.utils.logging;

import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 * Helpers for java.util.logging loggers.
 */
public class ALogUtils
{
    private ALogUtils()
    {
    }

    /**
     * Detaches every handler of the logger and closes it, so that e.g. a log file is released.
     */
    public static void cleanupHandlers(Logger logger)
    {
        for (Handler handler : logger.getHandlers())
        {
            logger.removeHandler(handler);
            handler.close();
        }
    }
}
