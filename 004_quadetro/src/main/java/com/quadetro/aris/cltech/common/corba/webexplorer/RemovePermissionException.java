/*
 * Reports that removing a node was refused, carrying a message, a numeric code and the id of the
 * node concerned.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public final class RemovePermissionException extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:webexplorer/RemovePermissionException:1.0";
    public java.lang.String m_sErrorMessage; // Errormessage
    public int m_shErrorCode;// Errorcode
    /**
     * Names the node that the refusal applies to; it is null when the exception is built with the
     * no-argument constructor.
     */
    public VNodeId m_NodeId;
    public RemovePermissionException()
    {
        // The message passed to UserException is the repository id literal, the same string held
        // in _ob_id, and the fields stay null and zero.
        super("IDL:webexplorer/RemovePermissionException:1.0");
    }

    public RemovePermissionException(java.lang.String m_sErrorMessage , int m_shErrorCode , VNodeId m_NodeId )
    {
        super( "IDL:webexplorer/RemovePermissionException:1.0");
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_NodeId = m_NodeId;
    }
    public RemovePermissionException(String reason , java.lang.String m_sErrorMessage , int m_shErrorCode , VNodeId m_NodeId )
    {
        // The reason follows the id after one space.
        super( "IDL:webexplorer/RemovePermissionException:1.0" + " " + reason);
        this.m_sErrorMessage = m_sErrorMessage;
        this.m_shErrorCode = m_shErrorCode;
        this.m_NodeId = m_NodeId;
    }
}
