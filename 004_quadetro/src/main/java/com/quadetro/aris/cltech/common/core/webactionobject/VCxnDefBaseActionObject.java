/*
 * Abstract base for both definition-connection classes. It adds source and target references, a
 * type number, an access-right int and a parent group reference on top of
 * VConnectableDefActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VCxnDefBaseActionObject extends VConnectableDefActionObject
    implements Serializable, ICLObject
{

    /**
     * Typed as the VActionObjectId interface, so any implementation, such as a VNodeId, can be
     * stored here.
     */
    public VActionObjectId m_FromObjDefID;
    public int m_iTypeNum;
    public VActionObjectId m_ToObjDefID;
    /**
     * Plain int that defaults to 0; nothing in this class interprets it.
     */
    public int m_iAccessRight;
    public VActionObjectId m_ParentGroupID;

    public VCxnDefBaseActionObject()
    {
    }

    /**
     * Overrides the parent's method so that this level reports its own _CLID.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 9220324164830353361L;
    public static String _CLID = "IDL:webactionobject/VCxnDefBaseActionObject:1.0";
}
