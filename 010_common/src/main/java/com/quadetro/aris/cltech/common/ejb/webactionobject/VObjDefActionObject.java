package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VObjDefActionObject extends VConnectableDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -595306909877955879L;

    public int m_iTypeNum;
    public int m_iAccessRight;
    public int m_iSubTypeNum;
    public int m_iDefaultSymbolNum;
    public VActionObjectId m_ParentGroupID;
    public VNodeId m_lockOwner;

    public static String _CLID = "IDL:webactionobject/VObjDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
