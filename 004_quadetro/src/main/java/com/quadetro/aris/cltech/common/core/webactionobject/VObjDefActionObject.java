/*
 * Abstract serializable definition record that adds type, subtype, access-right and default-symbol
 * numbers, a parent group id and a lock owner to VConnectableDefActionObject, and reports its own
 * IDL-style class id through _getCLID.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VObjDefActionObject extends VConnectableDefActionObject implements Serializable, ICLObject {
    static final long serialVersionUID = -3645208829718549738L;
    public int          m_iTypeNum;
    public int          m_iAccessRight;
    public int          m_iSubTypeNum;
    public int          m_iDefaultSymbolNum;
    /**
     * Typed by the VActionObjectId interface, so any implementation of it, such as a VTempNodeId
     * subclass, can be stored here.
     */
    public VActionObjectId m_ParentGroupID;
    public VNodeId      m_lockOwner;

    public static String _CLID = "IDL:webactionobject/VObjDefActionObject:1.0";
    public String _getCLID() { return _CLID; }
}
