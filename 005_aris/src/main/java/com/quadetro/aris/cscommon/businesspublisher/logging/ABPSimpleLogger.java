/*
 * Fallback IBPBasicLogger that ignores every Logger argument and routes all output through ADebug.
 * config, info, trace, debug and warn print the message, error and fatal print only the Throwable,
 * and the assure methods test the condition.
 */
package com.quadetro.aris.cscommon.businesspublisher.logging;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.StringHelper;

import java.util.logging.Logger;

final class ABPSimpleLogger implements IBPBasicLogger
{
    @SuppressWarnings("nls")
    public final synchronized void printStackTraceIf (Logger logger, Object message, Throwable t) {
        ADebug.printStackTrace(t);
    }

    public final synchronized void assureIf (Logger logger, boolean condition, Object message) {
        // Only the condition reaches ADebug.Assert; the message is dropped.
        ADebug.Assert(condition);
    }

    public final synchronized void softAssureIf (Logger logger, boolean condition, Object message) {
        // A failed soft assertion becomes a warning printed through warnIf; message.toString()
        // runs first, so a null message throws NullPointerException here.
        if (! condition) {
            warnIf(logger, StringHelper.getValidString(message.toString()), null);
        }
    }

    public final synchronized void configIf (Logger logger, Object message, Throwable t) {
        printOut(message);
    }

    public final synchronized void infoIf (Logger logger, Object message, Throwable t) {
        printOut(message);
    }

    public final synchronized void traceIf (Logger logger, Object message, Throwable t) {
        printOut(message);
    }

    public final synchronized void debugIf (Logger logger, Object message, Throwable t) {
        printOut(message);
    }

    public final synchronized void warnIf (Logger logger, Object message, Throwable t) {
        printOut(message);
    }

    /**
     * The message argument is not printed, only the string form of t.
     */
    public final synchronized void errorIf (Logger logger, Object message, Throwable t) {
        printErr(t);
    }

    public final synchronized void fatalIf (Logger logger, Object message, Throwable t) {
        printErr(t);
    }

    private void printOut(Object message) {
        ADebug.println(StringHelper.toString(message));
    }

    private void printErr(Throwable t) {
        ADebug.println(StringHelper.toString(t));
    }
}
