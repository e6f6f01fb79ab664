/*
 * Maps integer severities onto java.util.logging levels and writes messages, optionally with a
 * throwable, to the server exceptions logger; the overload taking report objects drops them.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of the output window logging interface that writes to the server exception logger.
 */
class AOutputWindowLogger implements
        IOutputWindowLogger {

    public void log(int severity, String message) {
        // severities of 1 and below are not logged
        if (severity > 1) {
            Level level;
            // Severity 3 maps to WARNING, 4 and 5 to SEVERE, and 2 or anything above 5 to INFO;
            // for example, severity 7 is logged at INFO.
            switch (severity) {

            case 3:

                level = Level.WARNING;
                break;
            case 4:

                level = Level.SEVERE;
                break;
            case 5:

                level = Level.SEVERE;
                break;
            default:
                level = Level.INFO;

            }
            // The logger is looked up by name on each call.
            java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(level, message);
        }
    }

    public void log(int severity, String message, IArisObject[] objects) {
        // The objects array is ignored; only severity and message are logged.
        log(severity, message);
    }

    public void log(int severity, String message, Throwable exception) {
        // Same filter and level mapping as the two-argument log, with the throwable attached to
        // the record.
        if (severity > 1) {
            Level level;
            switch (severity) {

            case 3:

                level = Level.WARNING;
                break;
            case 4:

                level = Level.SEVERE;
                break;
            case 5:

                level = Level.SEVERE;
                break;
            default:
                level = Level.INFO;

            }
            java.util.logging.Logger.getLogger("com.quadetro.aris.server.Exceptions").log(level, message, exception);
        }

    }

}
