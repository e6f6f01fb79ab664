/*
 * Serializable data holder that extends VConnectableDefActionObject with type, subtype, default
 * symbol and access-right numbers, a parent group reference and the lock owner node; its only
 * behaviour is reporting its class identifier.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

public abstract class VObjDefActionObject extends VConnectableDefActionObject 
                                          implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    ///////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = -3645208829718549738L;

    public int m_iTypeNum;

    public int m_iAccessRight;

    public int m_iSubTypeNum;

    public int m_iDefaultSymbolNum;

    /**
     * Typed as the general VActionObjectId interface, so any implementation of it may be stored
     * here, including VNodeId or VTempNodeId.
     */
    public VActionObjectId m_ParentGroupID;

    /**
    * Specifies the owner of the lock.
    */
    public VNodeId m_lockOwner;

    //~ Static fields/initializers ////////////////////////////////////////////

    public static String _CLID = "IDL:webactionobject/VObjDefActionObject:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
