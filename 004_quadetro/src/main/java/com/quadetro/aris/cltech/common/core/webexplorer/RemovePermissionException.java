/*
 * Checked exception with an error message, an int error code and a single VNodeId; remove and
 * removeModels in IExplorerBI declare it. Only the constructor taking a reason passes it to
 * Exception, so getMessage() is null after the other two.
 */
package com.quadetro.aris.cltech.common.core.webexplorer;

public class RemovePermissionException extends Exception implements com.quadetro.aris.common.cl.framework.ICLObject
{

    public RemovePermissionException()
    {
    }

    public RemovePermissionException(String reason, String sErrorMessage, int shErrorCode,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId nodeId)
    {
        super(reason);
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_NodeId = nodeId;
    }

    public RemovePermissionException(String sErrorMessage, int shErrorCode,
            com.quadetro.aris.cltech.common.core.webactionobject.VNodeId nodeId)
    {
        m_sErrorMessage = sErrorMessage;
        m_shErrorCode = shErrorCode;
        m_NodeId = nodeId;
    }

    public String m_sErrorMessage;
    public int m_shErrorCode;
    public com.quadetro.aris.cltech.common.core.webactionobject.VNodeId m_NodeId;
    
    /**
     * Same cause handling as the other explorer exceptions: null returns this unchanged, and a
     * non-null cause is converted by AException.createException before being recorded. If
     * recording throws, for example because a cause was already set, the throwable is caught and
     * this is returned, so callers never see it.
     */
    public synchronized Throwable initCause(Throwable cause) {
        if (cause == null) {
            return this;
        } else {
            try {
                return super.initCause(com.quadetro.aris.common.AException.createException(cause));
            } catch (Throwable t) {
                return this;
            }
        }
    }
}
