/*
 * Error-handling mode, where getType returns the IGNORE, RESUME or GOTO code.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public interface ErrorHandler {
    int IGNORE = 1;
    int RESUME = 2;
    int GOTO = 3;

    int getType();
}
