package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class RemovePermissionException extends Exception
    implements ITLObject
{
    public String m_sErrorMessage;
    public int m_shErrorCode;
    public VNodeId m_NodeId;

    public RemovePermissionException()
    {
    }

    public RemovePermissionException(String s, String m_sErrorMessage, int m_shErrorCode, VNodeId m_NodeId)
    {
        super(s);
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_NodeId = m_NodeId;
    }

    public RemovePermissionException(String m_sErrorMessage, int m_shErrorCode, VNodeId m_NodeId)
    {
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_NodeId = m_NodeId;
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
