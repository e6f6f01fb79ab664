package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class WNameCollisionException extends Exception
    implements ITLObject
{
    public String m_sErrorMessage;
    public int m_shErrorCode;
    public String[] m_duplicatedNames;

    public WNameCollisionException()
    {
    }

    public WNameCollisionException(String s, String m_sErrorMessage, int m_shErrorCode, String[] m_duplicatedNames)
    {
        super(s);
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_duplicatedNames = m_duplicatedNames;
    }

    public WNameCollisionException(String m_sErrorMessage, int m_shErrorCode, String[] m_duplicatedNames)
    {
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_duplicatedNames = m_duplicatedNames;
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
