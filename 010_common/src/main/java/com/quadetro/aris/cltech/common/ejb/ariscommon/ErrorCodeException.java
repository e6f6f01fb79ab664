package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class ErrorCodeException extends Exception
    implements ITLObject
{
    public String m_sErrorCodeString;
    public String m_sErrorMessage;
    public String[] m_sServerStackTrace;

    public ErrorCodeException()
    {
    }

    public ErrorCodeException(String s, String m_sErrorCodeString, String m_sErrorMessage, String[] m_sServerStackTrace)
    {
        super(s);
        this.m_sErrorCodeString = m_sErrorCodeString;
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_sServerStackTrace = m_sServerStackTrace;
    }

    public ErrorCodeException(String m_sErrorCodeString, String m_sErrorMessage, String[] m_sServerStackTrace)
    {
        this.m_sErrorCodeString = m_sErrorCodeString;
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_sServerStackTrace = m_sServerStackTrace;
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
