package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class TCEException extends Exception
    implements ITLObject
{
    public String m_sErrorCodeString;
    public int m_lErrorCode;
    public String m_sErrorMessage;

    public TCEException()
    {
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
