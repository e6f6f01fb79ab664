package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class SOAIdlException extends Exception
    implements ITLObject
{
    public String m_sErrorMessage;
    public String[] m_sServerStackTrace;

    public SOAIdlException()
    {
    }

    public SOAIdlException(String s, String m_sErrorMessage, String[] m_sServerStackTrace)
    {
        super(s);
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_sServerStackTrace = m_sServerStackTrace;
    }

    public SOAIdlException(String m_sErrorMessage, String[] m_sServerStackTrace)
    {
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
