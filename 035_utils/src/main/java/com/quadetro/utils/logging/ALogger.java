package com.quadetro.utils.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A java.util.logging logger named after a class, with the levels the program writes.
 */
public class ALogger
{
    private final Logger m_logger;

    private ALogger(Logger logger)
    {
        m_logger = logger;
    }

    /**
     * The logger named after the class's full name, so handlers and levels configured for its
     * package apply.
     */
    public static ALogger getLogger(Class<?> clazz)
    {
        return new ALogger(Logger.getLogger(clazz.getName()));
    }

    public void severe(String message)
    {
        log(Level.SEVERE, null, message);
    }

    public void severe(Throwable thrown, String message)
    {
        log(Level.SEVERE, thrown, message);
    }

    public void warning(String message)
    {
        log(Level.WARNING, null, message);
    }

    public void warning(Throwable thrown, String message)
    {
        log(Level.WARNING, thrown, message);
    }

    public void info(String message)
    {
        log(Level.INFO, null, message);
    }

    public void info(Throwable thrown, String message)
    {
        log(Level.INFO, thrown, message);
    }

    /**
     * Writes the record with the class and method that called this logger as its source.
     */
    private void log(Level level, Throwable thrown, String message)
    {
        if (!m_logger.isLoggable(level))
        {
            return;
        }
        StackWalker.StackFrame caller = StackWalker.getInstance()
            .walk(frames -> frames.filter(f -> !f.getClassName().equals(ALogger.class.getName())).findFirst())
            .orElse(null);
        // without a message the exception names itself
        m_logger.logp(level, caller != null ? caller.getClassName() : null,
            caller != null ? caller.getMethodName() : null,
            message != null || thrown == null ? message : String.valueOf(thrown), thrown);
    }
}
