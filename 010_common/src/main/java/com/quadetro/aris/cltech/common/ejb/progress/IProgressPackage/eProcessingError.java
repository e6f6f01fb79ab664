package com.quadetro.aris.cltech.common.ejb.progress.IProgressPackage;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class eProcessingError extends Exception
    implements ITLObject
{
    public int m_iCause;
    public String m_sCause;
    public String m_sErrorCode;

    public eProcessingError()
    {
    }

    public eProcessingError(String s, int m_iCause, String m_sCause, String m_sErrorCode)
    {
        super(s);
        this.m_iCause = m_iCause;
        this.m_sCause = m_sCause;
        this.m_sErrorCode = m_sErrorCode;
    }

    public eProcessingError(int m_iCause, String m_sCause, String m_sErrorCode)
    {
        this.m_iCause = m_iCause;
        this.m_sCause = m_sCause;
        this.m_sErrorCode = m_sErrorCode;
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
