/*
 * Checked exception that keeps a numeric error code and an error text in public fields beside the
 * usual Throwable message, and overrides initCause so causes pass through
 * AException.createException before they are attached.
 */
package com.quadetro.aris.cltech.common.core.attrmaintaintypes;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ServerAttrMaintainException extends Exception
    implements ICLObject
{

    public ServerAttrMaintainException()
    {
    }

    public ServerAttrMaintainException(String msg, int aErrorCode, String aErrorMessage)
    {
        super(msg);
        m_shErrorCode = aErrorCode;
        m_sErrorMessage = aErrorMessage;
    }

    /**
     * Leaves the Throwable message null, so only the two public fields carry the error details.
     */
    public ServerAttrMaintainException(int aErrorCode, String aErrorMessage)
    {
        m_shErrorCode = aErrorCode;
        m_sErrorMessage = aErrorMessage;
    }

    /**
     * A null cause is ignored and this is returned. Otherwise the cause passes through
     * AException.createException before it is set. Any Throwable raised on the way is swallowed
     * and this is returned, so the call never throws. That includes the IllegalStateException
     * Throwable.initCause raises when a cause is already set.
     */
    public synchronized Throwable initCause(Throwable throwable)
    {
        if(throwable == null)
            return this;
        try
        {
            return super.initCause(AException.createException(throwable));
        }
        catch(Throwable ignored)
        {
            return this;
        }
    }

    public int m_shErrorCode;
    public String m_sErrorMessage;
}
