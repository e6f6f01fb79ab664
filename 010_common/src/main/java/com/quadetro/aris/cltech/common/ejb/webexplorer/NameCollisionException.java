/*
 * Ejb-side checked exception that carries an error message, an error code and the names reported
 * as duplicated; the adapter converts it to the core type.
 */
package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class NameCollisionException extends Exception implements ITLObject
{
    public String m_sErrorMessage;
    public int m_shErrorCode;
    public String[] m_duplicatedNames;

    public NameCollisionException()
    {
    }

    public NameCollisionException(String s, String aErrorMessage, int aErrorCode, String[] aDuplicatedNames)
    {
        super(s);
        m_sErrorMessage = aErrorMessage;
        m_shErrorCode = aErrorCode;
        m_duplicatedNames = aDuplicatedNames;
    }

    /**
     * Leaves the Throwable message unset, so the text is only in m_sErrorMessage.
     */
    public NameCollisionException(String aErrorMessage, int aErrorCode, String[] aDuplicatedNames)
    {
        m_sErrorMessage = aErrorMessage;
        m_shErrorCode = aErrorCode;
        m_duplicatedNames = aDuplicatedNames;
    }

    /**
     * A null cause is ignored. Any other cause is wrapped by AException.createException, and any
     * Throwable from wrapping or setting it is swallowed, returning this.
     */
    public synchronized Throwable initCause(Throwable cause)
    {
        if(cause == null)
            return this;
        try
        {
            return super.initCause(com.quadetro.aris.common.AException.createException(cause));
        }
        catch(Throwable th)
        {
            return this;
        }
    }

}
