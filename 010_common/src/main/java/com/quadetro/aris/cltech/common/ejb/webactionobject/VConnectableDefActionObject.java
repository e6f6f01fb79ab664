package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VConnectableDefActionObject extends VDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -4984534101722981060L;

    public int m_iReorgFlags;
    public boolean m_isCompletelyUmlLoaded;
    public VNodeId[] m_assignedModelIDs;

    public static String _CLID = "IDL:webactionobject/VConnectableDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
