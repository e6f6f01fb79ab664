/*
 * A checked exception that carries an int error code and an error text in public fields, so that
 * convertors can copy them field by field. The no-argument constructor leaves the code at 0 and
 * the text null.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class ServerChangemanagementException
        extends Exception
        implements ITLObject {

    public ServerChangemanagementException() {
    }


    /**
     * message goes to the Throwable superclass and is returned by getMessage(), while
     * shErrorMessage is kept separately in m_sErrorMessage.
     */
    public ServerChangemanagementException(String message, int shErrorCode, String shErrorMessage) {
        super(message);
        m_shErrorCode = shErrorCode;
        m_sErrorMessage = shErrorMessage;
    }

    /**
     * Here getMessage() returns null; the error text exists only in m_sErrorMessage.
     */
    public ServerChangemanagementException(int shErrorCode, String shErrorMessage) {
        super();
        m_shErrorCode = shErrorCode;
        m_sErrorMessage = shErrorMessage;
    }

    public int m_shErrorCode;

    public String m_sErrorMessage;

    @Override
    public synchronized Throwable initCause(Throwable t) {
        if (t == null) return this;
        try {
            return super.initCause(AException.createException(t));
        } catch (Throwable ignored) {
            // the cause could not be set; keep the exception without it
        }
        return this;
    }
}
