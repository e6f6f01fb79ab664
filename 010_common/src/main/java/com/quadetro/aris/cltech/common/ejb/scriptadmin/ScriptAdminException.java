/*
 * Checked exception carrying an int error code and a message field that is separate from
 * Throwable's detail message.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class ScriptAdminException extends Exception
    implements ITLObject
{
    public int nError;
    public String message;

    public ScriptAdminException()
    {
    }

    public ScriptAdminException(String s, int nError, String message)
    {
        super(s);
        this.nError = nError;
        this.message = message;
    }

    /**
     * This constructor leaves getMessage returning null, and only the message field holds the
     * text.
     */
    public ScriptAdminException(int nError, String message)
    {
        this.nError = nError;
        this.message = message;
    }

    /**
     * Stores AException.createException(cause) as the cause. A null cause or any failure, such as
     * a repeated call, is swallowed and the method returns this.
     */
    @Override
    public synchronized Throwable initCause(Throwable cause)
    {
        if (cause == null)
        	return this;
        try
        {
        	return super.initCause(AException.createException(cause));
        }
        catch (Throwable e)
        {
        	return this;
        }
    }
    
}
