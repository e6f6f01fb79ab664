/*
 * Routes ORB log output to the java.util.logging logger "orb.logger". Info, warning and error map
 * to INFO, WARNING and SEVERE, and traces go to FINE as "[ origin ] msg". The unprefixed methods
 * delegate to the w-prefixed ones.
 */
package com.quadetro.aris.common.corba;

import com.ooc.OB.WLogger;

import java.util.logging.Logger;

import org.omg.CORBA.LocalObject;

class AOrbLogger extends LocalObject implements WLogger {

    private static final Logger LOGGER = Logger.getLogger("orb.logger"); //$NON-NLS-1$

    public void winfo(String msg) {
        LOGGER.info(msg);
    }

    public void werror(String msg) {
        LOGGER.severe(msg);
    }

    public void wwarning(String msg) {
        LOGGER.warning(msg);
    }

    public void wtrace(String origin, String msg) {
        LOGGER.fine("[ " + origin + " ] " + msg); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void info(String msg) {
        winfo(msg);
    }

    public void error(String msg) {
        werror(msg);
    }

    public void warning(String msg) {
        wwarning(msg);
    }

    public void trace(String location, String msg) {
        wtrace(location, msg);
    }

}
