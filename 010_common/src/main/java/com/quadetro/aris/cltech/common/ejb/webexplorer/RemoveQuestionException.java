package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class RemoveQuestionException extends Exception
    implements ITLObject
{
    public String m_sErrorMessage;
    public int m_shErrorCode;
    public VNodeId[] m_NodeIds;

    public RemoveQuestionException()
    {
    }

    public RemoveQuestionException(String s, String m_sErrorMessage, int m_shErrorCode, VNodeId[] m_NodeIds)
    {
        super(s);
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_NodeIds = m_NodeIds;
    }

    public RemoveQuestionException(String m_sErrorMessage, int m_shErrorCode, VNodeId[] m_NodeIds)
    {
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_NodeIds = m_NodeIds;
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
