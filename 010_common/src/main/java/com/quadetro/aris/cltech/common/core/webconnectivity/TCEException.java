/*
 * Checked exception carrying a numeric error code, an error-code string and an extra message
 * alongside the usual detail message. Any cause is passed through AException.createException
 * before it is attached.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class TCEException extends Exception implements ICLObject
{
	public String m_sErrorCodeString;
    public int m_lErrorCode;
    public String m_sErrorMessage;

    public TCEException()
    {
    }

    public TCEException(String sDetailedMsg, int lErrCode, String sErrCodeString, String sAddMessage)
    {
        super(sDetailedMsg);
        m_lErrorCode = lErrCode;
        m_sErrorCodeString = sErrCodeString;
        m_sErrorMessage = sAddMessage;
    }

    /**
     * This constructor makes no super call with a message, so getMessage returns null and the
     * error details sit only in the three fields.
     */
    public TCEException(int lErrCode, String sErrCodeString, String sAddMessage)
    {
        m_lErrorCode = lErrCode;
        m_sErrorCodeString = sErrCodeString;
        m_sErrorMessage = sAddMessage;
    }

    /**
     * Never throws and always returns this. A null cause is ignored, and any failure in conversion
     * or in Throwable.initCause, for example a cause that is already set, leaves the cause
     * unchanged.
     */
    public synchronized Throwable initCause(Throwable cause)
    {
        if(cause == null)
            return this;
        try
        {
            cause = AException.createException(cause);
            return super.initCause(cause);
        }
        catch(Throwable _ex)
        {
            return this;
        }
    }
}
