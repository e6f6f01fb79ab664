/*
 * Checked exception carrying a numeric error code and an error message in public fields, separate
 * from the Throwable message. It overrides initCause to pass the cause through
 * AException.createException before storing it.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class WebConnectivityException extends Exception
    implements ICLObject
{
    public int m_lErrorCode;
    public String m_sErrorMessage;

    public WebConnectivityException()
    {
    }

    public WebConnectivityException(String reason, int lErrorCode, String sErrorMessage)
    {
        super(reason);
        m_lErrorCode = lErrorCode;
        m_sErrorMessage = sErrorMessage;
    }

    /**
     * Does not call super with a message, so getMessage returns null here; the text lives only in
     * m_sErrorMessage.
     */
    public WebConnectivityException(int lErrorCode, String sErrorMessage)
    {
        m_lErrorCode = lErrorCode;
        m_sErrorMessage = sErrorMessage;
    }

    /**
     * A null cause returns this with no cause set. Otherwise the converted cause goes to
     * Throwable.initCause, and any Throwable from that path is swallowed. Such a throw happens,
     * for example, on a second call, which raises IllegalStateException. The method then returns
     * this with the earlier cause kept.
     */
    @Override
    public synchronized Throwable initCause(Throwable cause)
    {
        if(cause == null)
            return this;
        try
        {
            return super.initCause(AException.createException(cause));
        }
        catch(Throwable ignored)
        {
            return this;
        }
    }
}
