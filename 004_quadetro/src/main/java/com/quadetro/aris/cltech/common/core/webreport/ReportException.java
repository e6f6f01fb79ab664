/*
 * Checked exception for report operations that carries an int error code and a message string as
 * public fields beside the Throwable message. Only the three-argument constructor passes a reason
 * to the superclass, so getMessage has no reason text when the other two are used.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ReportException extends Exception
  implements ICLObject
{

    public ReportException()
    {
        nError = 0;
        message = null;
    }

    public ReportException(String reason, int error, String msg)
    {
        super(reason);
        nError = 0;
        message = null;
        nError = error;
        message = msg;
    }

    public ReportException(int error, String msg)
    {
        nError = 0;
        message = null;
        nError = error;
        message = msg;
    }

    /**
     * A null cause is ignored and this exception is returned. Otherwise the cause is first
     * converted by AException.createException. If that conversion or the superclass call throws,
     * for example because a cause is already set, the error is swallowed and this is returned
     * unchanged.
     */
    public synchronized Throwable initCause(Throwable throwable)
    {
        if(throwable == null)
            return this;
        try
        {
            throwable = AException.createException(throwable);
            return super.initCause(throwable);
        }
        catch(Throwable ignored)
        {
            return this;
        }
    }

    public int nError;
    public String message;
}
