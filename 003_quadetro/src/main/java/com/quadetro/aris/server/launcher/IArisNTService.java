/*
 * Defines start and stop operations that return one of three status codes.
 */
package com.quadetro.aris.server.launcher;

public interface IArisNTService {
    int SERVICE_ERROR = -1;
    int SERVICE_STARTED = 1;
    int SERVICE_STOPPED = 2;

    int startService();
    int stopService();
}
