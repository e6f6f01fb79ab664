package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class SemanticCheckException extends Exception
    implements ITLObject
{
    public int nError;
    public String message;

    public SemanticCheckException()
    {
    }

    public SemanticCheckException(String s, int nError, String message)
    {
        super(s);
        this.nError = nError;
        this.message = message;
    }

    public SemanticCheckException(int nError, String message)
    {
        this.nError = nError;
        this.message = message;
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
