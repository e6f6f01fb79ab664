/*
 * Checked exception for script administration failures, with a public error number and a public
 * message field kept apart from the Throwable message. Only the three-argument constructor sets
 * the Throwable message; the others leave getMessage() null, and the no-argument one leaves nError
 * at 0.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Base Exception
 * 
 */
public class ScriptAdminException extends java.lang.Exception implements
        ICLObject
{
    public int           nError;

    public String        message;

    public ScriptAdminException()
    {}

    public ScriptAdminException(String __why, int _nError, String _message)
    {
        super(__why);
        nError = _nError;
        message = _message;
    }

    public ScriptAdminException(int _nError, String _message)
    {
        nError = _nError;
        message = _message;
    }

    /**
     * A null cause is ignored and this is returned. Otherwise the cause is converted by
     * AException.createException before being set, and any Throwable from either step is
     * swallowed.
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
