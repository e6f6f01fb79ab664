package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class SemanticCheckLockException extends Exception
    implements ITLObject
{
    public String m_sUser;
    public String m_sClientname;

    public SemanticCheckLockException()
    {
    }

    public SemanticCheckLockException(String s, String m_sUser, String m_sClientname)
    {
        super(s);
        this.m_sUser = m_sUser;
        this.m_sClientname = m_sClientname;
    }

    public SemanticCheckLockException(String m_sUser, String m_sClientname)
    {
        this.m_sUser = m_sUser;
        this.m_sClientname = m_sClientname;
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
