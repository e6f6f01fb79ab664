package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class ServerException extends Exception
    implements ITLObject
{
    public String m_sErrorMessage;
    public int m_shErrorCode;
    public String[] m_sServerStackTrace;

    public ServerException()
    {
    }

    public ServerException(String s, String m_sErrorMessage, int m_shErrorCode, String[] m_sServerStackTrace)
    {
        super(s);
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_sServerStackTrace = m_sServerStackTrace;
    }

    public ServerException(String m_sErrorMessage, int m_shErrorCode, String[] m_sServerStackTrace)
    {
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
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
