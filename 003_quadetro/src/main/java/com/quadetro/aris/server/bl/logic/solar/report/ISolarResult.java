/*
 * Read-only view of a synchronization outcome: status code, error message and log file name.
 */
package com.quadetro.aris.server.bl.logic.solar.report;

public interface ISolarResult {
    int getResult();

    String getErrorMessage();

    String getLogFileName();
}
