/*
 * Checked exception for lock conflicts, declared by several IScriptAdminBI methods, that carries
 * the locking user's name and client name in public fields. Only the three-argument constructor
 * sets the Throwable message; the two-argument one leaves getMessage() null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Exception for object locking
 * 
 */
public class ScriptAdminLockException extends java.lang.Exception implements
        ICLObject
{
    /**
     * Name of user who locked
     */
    public String m_sUser;

    /**
     * Name of the client
     */
    public String m_sClientname;

    public ScriptAdminLockException()
    {}

    public ScriptAdminLockException(String __why, String _m_sUser,
            String _m_sClientname)
    {
        super(__why);
        m_sUser = _m_sUser;
        m_sClientname = _m_sClientname;
    }

    public ScriptAdminLockException(String _m_sUser, String _m_sClientname)
    {
        this.m_sUser = _m_sUser;
        this.m_sClientname = _m_sClientname;
    }

    /**
     * A null cause is ignored. Otherwise the cause passes through AException.createException, and
     * any Throwable from that or from Throwable.initCause, such as a cause already being set, is
     * swallowed and this is returned.
     */
    public synchronized Throwable initCause(Throwable __cause)
    {
        if (__cause == null)
        {
            return this;
        }
        else
        {
            try
            {

                return super.initCause(AException.createException(__cause));
            }
            catch (Throwable ex)
            {
                return this;
            }
        }
    }
}
