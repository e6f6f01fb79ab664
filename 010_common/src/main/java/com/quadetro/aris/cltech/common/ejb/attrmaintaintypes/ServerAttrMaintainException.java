package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class ServerAttrMaintainException extends Exception
    implements ITLObject
{
    public int m_shErrorCode;
    public String m_sErrorMessage;

    public ServerAttrMaintainException()
    {
    }

    public ServerAttrMaintainException(String s, int m_shErrorCode, String m_sErrorMessage)
    {
        super(s);
        this.m_shErrorCode = m_shErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

    public ServerAttrMaintainException(int m_shErrorCode, String m_sErrorMessage)
    {
        this.m_shErrorCode = m_shErrorCode;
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
