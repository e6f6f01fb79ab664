package com.quadetro.aris.cltech.common.ejb.mergecommon;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class WinMergeException extends Exception
    implements ITLObject
{
    public int m_shErrorCode;

    public WinMergeException()
    {
    }

    public WinMergeException(String s, int m_shErrorCode)
    {
        super(s);
        this.m_shErrorCode = m_shErrorCode;
    }

    public WinMergeException(int m_shErrorCode)
    {
        this.m_shErrorCode = m_shErrorCode;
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
