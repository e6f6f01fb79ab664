package com.quadetro.aris.common;

import com.quadetro.framework.gui.AExceptionDialog;

import java.awt.GraphicsEnvironment;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class defines some helper methods for debugging
 *
 */
public class ADebug implements IDebug
{
    // to avoid headless exceptions print the stack trace only if we really
    // want to show it and we have no headless environment
    /** Flag if Stack trace should be shown in dialog. */
    public static boolean SHOW_STACK_TRACE_IN_DIALOG =
            "true".equalsIgnoreCase(System.getProperty("SHOW_STACK_TRACE_IN_DIALOG")) &&
            !GraphicsEnvironment.isHeadless();

    /**
     * calls {@link #Assert(boolean, String)} with no message
     *
     */
    static public void Assert(boolean isTrue)
    {
        Assert(isTrue, "no message");
    }

    /**
     * Throws the unchecked AAssertException on false. Unlike the assert keyword, this check runs
     * whether or not -ea is set.
     */
    static public void Assert(boolean isTrue, String msg)
    {
        if (! isTrue)
        {
            throw new AAssertException(msg);
        }
    }

    /**
     * Prints an error message when a "soft" assertion is failing.
     * This means no exception is thrown so processing can continue on.
     *
     */
    static public void SoftAssert(boolean isTrue, String msg)
    {
        if (! isTrue)
        {
            println("soft assertion failed: " + msg);
            // The new Exception only records the caller's stack; it is never thrown.
            printStackTrace(new Exception());
        }
    }

    /**
     * calls {@link #SoftAssert(boolean, String)} with no message.
     *
     */
    static public void SoftAssert(boolean isTrue)
    {
        SoftAssert(isTrue, "");
    }

    static class AAssertException extends RuntimeException
    {
        AAssertException(String s)
        {
            // For example, the one-argument Assert yields "assertion failed: no message".
            super("assertion failed: " + s);
        }
    }

    public static void println(String line)
    {
        Logger.getLogger(ADebug.class.getName()).log(Level.INFO, line);
    }

    /**
     * Logs a complete INFO record exactly like println; nothing is held back for a following line.
     */
    public static void print(String line)
    {
        Logger.getLogger(ADebug.class.getName()).log(Level.INFO, line);
    }

    public static void printStackTrace(Throwable throwable)
    {
        // The timestamp goes to the logger, while the trace goes to System.err or a dialog, so the
        // two can end up in different outputs.
        print( new Date().toString() + ": ");
        if (SHOW_STACK_TRACE_IN_DIALOG)
        {
            AExceptionDialog.showErrorDialog(null, "PrintStackTrace Exception", throwable);
        }
        else
        {
            throwable.printStackTrace(System.err);
        }
    }

}
