package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Progress of a server-side task that nobody watches. pending always returns true, so work is
 * never aborted; messages and errors go to the server log.
 */
public class ADefaultServerProgress implements IWritableProgress {
    public void starting() {
    }

    public void ending() {
    }

    public boolean pending(byte percentage, String currentAction) {
        return true;
    }

    public void addMsg(AMsgLevel level, String msg) {
        Logger.getLogger("com.quadetro.aris.server").log(Level.INFO, level + ": " + msg);
    }

    public void error(AException e) {
        Logger.getLogger("com.quadetro.aris.server").log(Level.SEVERE, e.getMessage(), e);
    }
}
