/*
 * Checked exception carrying an error message, an int error code and an array of duplicated names;
 * createObjDefs in IExplorerBI declares it. Only the reason-taking constructor sets getMessage(),
 * and the other two leave it null.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class NameCollisionException extends Exception implements com.quadetro.aris.common.cl.framework.ICLObject
{

    public NameCollisionException()
    {
    }

    public NameCollisionException(String reason, String sErrorMessage, int shErrorCode, String duplicatedNames[])
    {
        super(reason);
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_duplicatedNames = duplicatedNames;
    }

    public NameCollisionException(String sErrorMessage, int shErrorCode, String duplicatedNames[])
    {
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_duplicatedNames = duplicatedNames;
    }

    public String m_sErrorMessage;
    public int m_shErrorCode;
    public String m_duplicatedNames[];
        
    /**
     * A null cause is ignored and this is returned; otherwise the cause is first converted by
     * AException.createException. Any throwable from that conversion or from super.initCause, such
     * as the IllegalStateException a second call raises, is caught and this is returned.
     */
    public synchronized Throwable initCause(Throwable cause) {
        if (cause == null) {
            return this;
        } else {
            try {
                return super.initCause(com.quadetro.aris.common.AException.createException(cause));
            } catch (Throwable e) {
                return this;
            }
        }
    }
    
}
