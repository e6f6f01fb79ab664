package com.quadetro.aris.server.common;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;

/**
 * A progress sink that ignores every call, shared as one lazily created instance.
 */
public final class ANullProgress implements IWritableProgress {
    public void starting() {
    }

    public void ending() {
    }

    public boolean pending(byte percentage, String currentAction) {
        // Returning true tells callers to keep going, since there is nothing to abort.
        return true;
    }

    public void addMsg(AMsgLevel level, String msg) {
    }

    public void error(AException e) {
    }

    /**
     * Synchronized on the class so concurrent first calls create only one instance.
     */
    public synchronized static IWritableProgress getNullProgress() {
        if (m_NullProgress == null)
            m_NullProgress = new ANullProgress();
        return m_NullProgress;
    }

    private static IWritableProgress m_NullProgress = null;
}
