package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class WebConnectivityException extends Exception
    implements ITLObject
{
    public int m_lErrorCode;
    public String m_sErrorMessage;

    public WebConnectivityException()
    {
    }

    public WebConnectivityException(String s, int m_lErrorCode, String m_sErrorMessage)
    {
        super(s);
        this.m_lErrorCode = m_lErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

    public WebConnectivityException(int m_lErrorCode, String m_sErrorMessage)
    {
        this.m_lErrorCode = m_lErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

    public synchronized Throwable initCause(Throwable cause)
    {
        if (cause == null)
        {
            return this;
        }
        try
        {
            return super.initCause(AException.createException(cause));
        }
        catch (Throwable _ex)
        {
        }
        return this;
    }
}
