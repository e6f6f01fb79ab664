package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VHasUnionActionObject extends VActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -2826843522049847504L;

    public VActionObjectId m_ParentUnionId;
    public int m_iZOrder;

    public static String _CLID = "IDL:webactionobject/VHasUnionActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
