/*
 * Shared, stateless handler for the resume mode, reporting ErrorHandler.RESUME; use getInstance.
 */
package com.quadetro.aris.server.services.rpts.converter.datatype;

public class ResumeErrorHandler implements ErrorHandler {
    private static final ResumeErrorHandler _instance = new ResumeErrorHandler();

    public static ResumeErrorHandler getInstance() {
        return _instance;
    }

    public int getType() {
        return 2;
    }

    private ResumeErrorHandler() {
    }
}
