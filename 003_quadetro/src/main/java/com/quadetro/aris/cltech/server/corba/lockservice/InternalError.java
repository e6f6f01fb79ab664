/*
 * CORBA user exception identified by the lock-service InternalError repository id, with an
 * optional reason string carried in m_sReason.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UserException;

public final class InternalError extends UserException {
    private static final String id = "IDL:lockservice/InternalError:1.0";
    /**
     * Stays null when the no-argument constructor is used.
     */
    public String m_sReason;

    public InternalError() {
        super(id);
    }

    public InternalError(String s) {
        super(id);
        m_sReason = s;
    }

    public InternalError(String reason, String s) {
        // The reason only extends the exception message after the id, while m_sReason takes the
        // second argument.
        super(id + " " + reason);
        m_sReason = s;
    }
}
