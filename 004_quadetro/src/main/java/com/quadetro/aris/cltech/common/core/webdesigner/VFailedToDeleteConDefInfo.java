/*
 * Records a connectable definition VNodeId together with a message string, and reports a literal
 * class identifier through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webdesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VFailedToDeleteConDefInfo implements java.io.Serializable, ICLObject
{
    static final long serialVersionUID = 712697382219081206L;

    public VNodeId  m_connectableDefID;

    /**
     * Constructor.
     */
    public VFailedToDeleteConDefInfo()
    {
        // With this constructor both m_connectableDefID and m_message stay null.
        super();
    }

    /**
     * Constructor.
     */
    public VFailedToDeleteConDefInfo(VNodeId connectableDefID_, String message_)
    {
        m_connectableDefID = connectableDefID_;
        // Assigns a field declared further down; declaration order does not matter here because
        // the field has no initializer.
        m_message = message_;
    }

    /**
     * Set only by the two-argument constructor, so instances built with the no-argument
     * constructor carry a null message.
     */
    public String m_message;

    public String _getCLID()
    {
        return "IDL:webdesigner/VFailedToDeleteConDefInfo:1.0";
    }

}
