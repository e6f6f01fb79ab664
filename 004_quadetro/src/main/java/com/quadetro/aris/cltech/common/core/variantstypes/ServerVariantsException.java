/*
 * Thrown by every IVariantsBI method, this exception carries a numeric error code and a message of
 * its own, apart from the standard Throwable message.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

import com.quadetro.aris.common.AException;

public class ServerVariantsException extends Exception implements com.quadetro.aris.common.cl.framework.ICLObject
{
    public ServerVariantsException() {}

    public ServerVariantsException(String message, int _m_lErrorCode, String _m_sErrorMessage) { super(message); m_lErrorCode = _m_lErrorCode; m_sErrorMessage = _m_sErrorMessage; }

    public ServerVariantsException(int _m_lErrorCode, String _m_sErrorMessage) { super(); m_lErrorCode = _m_lErrorCode; m_sErrorMessage = _m_sErrorMessage; }

    public int m_lErrorCode;
    public String m_sErrorMessage;
    
    /**
     * A null cause is ignored and this exception is returned unchanged. Any other cause is first
     * converted by AException.createException. If that fails, or a cause is already set, the error
     * is swallowed.
     */
    public synchronized Throwable initCause(Throwable t)
    {
        if (t == null)
        {
            return this;
        }
        try
        {
            return super.initCause(AException.createException(t));
        }
        catch (Throwable t_)
        {
            return this;
        }
    }
}
