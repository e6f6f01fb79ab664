/*
 * Shared, stateless handler for the ignore mode, and the default handler that FunctionType starts
 * with.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class IgnoreErrorHandler implements ErrorHandler {
    private static final IgnoreErrorHandler _instance = new IgnoreErrorHandler();

    public static IgnoreErrorHandler getInstance() {
        return _instance;
    }

    public int getType() {
        return 1;
    }

    private IgnoreErrorHandler() {
    }
}
