/*
 * Wraps a data-layer record lock exception as a merge exception with fixed code 40709 and an empty
 * message, exposing the locking client's name.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import com.quadetro.dl.DLRecordLockedException;

public class ALockException extends  AMergeException {
    private DLRecordLockedException m_ex;

    ALockException(DLRecordLockedException ex) {
        super(40709,"",ex);
        m_ex =ex;
    }

    public String getClientName( ) {
        return m_ex.getClientName();
    }
}
