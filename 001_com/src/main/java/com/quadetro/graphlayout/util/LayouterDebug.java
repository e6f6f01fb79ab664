package com.quadetro.graphlayout.util;

import java.io.PrintStream;
import java.util.Date;

/**
 * This class contains some debug/diagnostic methods.
 */
public class LayouterDebug {

    /**
     * Extra log target. When it is null, output goes to the standard error stream only.
     */
    private static PrintStream g_LogFile = null;

    /**
     * Whether debug mode is enabled.<br>
     */
    public static final boolean DEBUG = System.getProperty("LayouterDebug") != null;

    static class AAssertException extends RuntimeException{

        private static final long serialVersionUID = 2107413012086274972L;

        /**
         * Constructor for AAssertException.
         * @param message Failure message.
         */
        AAssertException(String message)
        {
            super("Assertion failed: " + message);
        }
    }

    /**
     * Tests condition.<br>
     * @param condition Condition to be tested.
     */
    public static void Assert(boolean condition)
    {
        Assert(condition, "no message");
    }

    /**
     * Tests condition.<br>
     * @param condition Condition to be tested.
     * @param message Failure message.
     */
    public static void Assert(boolean condition, String message)
    {
        // When debug mode is off, a failed condition is ignored. The caller has still evaluated
        // it.
        if (DEBUG) {
            if (!condition)
                throw new AAssertException(message);
        }
    }

    /**
     * Softly tests condition.<br>
     * @param condition Condition to be tested.
     * @param message Failure message.
     */
    public static void SoftAssert(boolean condition, String message)
    {
        if (DEBUG) {
            if (!condition) {
                println("Soft Assertion failed: " + message);
                // A fresh Exception records the caller's stack for the trace.
                printStackTrace(new Exception());
            }
        }
    }

    /**
     * Softly tests condition.<br>
     * @param condition Condition to be tested.
     */
    public static void SoftAssert(boolean condition)
    {
        SoftAssert(condition, "");
    }

    /**
     * Logs a debug message.<br>
     * @param str Message to be logged.
     */
    public static void println(String str)
    {
        if (DEBUG) {
            System.err.println(str);
            // Skipped when the log file already is the error stream, which avoids printing every
            // line twice after a redirect.
            if  (g_LogFile != null && g_LogFile != System.err) {
                g_LogFile.println(str);
            }
        }
    }

    /**
     * Logs a debug message, no newline.<br>
     * @param str Message to be logged.
     */
    public static void print(String str)
    {
        if (DEBUG) {
            System.err.print(str);
            if  (g_LogFile != null && g_LogFile != System.err) {
                g_LogFile.print(str);
            }
        }
    }

    /**
     * Logs stack trace from an Exception.<br>
     * @param ex Exception which stack trace to be logged.
     */
    public static void printStackTrace(Throwable ex)
    {
        if (DEBUG) {
            // The timestamp goes through print, so it reaches both the error stream and the log
            // file.
            print(new Date().toString() + ": " );
            ex.printStackTrace(System.err);
            if  (g_LogFile != null && g_LogFile != System.err) {
                ex.printStackTrace(g_LogFile);
                // The message is written again, to the log file only.
                g_LogFile.println(ex.getMessage());
            }
        }
    }

    /**
     * Sets debug output stream.<br>
     *
     * May redirect system error and output streams to specified stream.
     * @param out Output stream.
     * @param redirect Whether to redirect system streams to specified stream.
     */
    public static void setLogFile(PrintStream out, boolean redirect)
    {
        // Passing null turns the extra log off. With redirect set, a null stream leaves the system
        // streams unchanged.
        g_LogFile = out;
        if (redirect) {
            if  (g_LogFile != null) { // redirect error and output streams to logfile
                // After this call System.err is the log file itself, so the output methods write
                // each line once.
                System.setErr(g_LogFile);
                System.setOut(g_LogFile);
            }
        }
    }
}
