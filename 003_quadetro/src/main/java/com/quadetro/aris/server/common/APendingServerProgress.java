package com.quadetro.aris.server.common;

import com.quadetro.aris.common.IWritableProgress;

/**
 * Forwards pending calls to an optional wrapped progress and leaves the rest to
 * ADefaultServerProgress.
 */
public class APendingServerProgress extends ADefaultServerProgress {
    public APendingServerProgress(IWritableProgress progressToAdapt) {
    	super();
        this.m_Progress = progressToAdapt;
    }

    protected IWritableProgress getProgressToAdapt() {
        return this.m_Progress;
    }

    /*
     * @see ADefaultServerProgress.pending
     */
    public boolean pending(byte percentage, String currentAction) {
        if (null != getProgressToAdapt()) {
            return getProgressToAdapt().pending(percentage, currentAction);
        }
        // With no wrapped progress, work is always allowed to continue.
        return true;
    }

    private final IWritableProgress m_Progress;
}
