package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VUnionActionObject extends VHasUnionActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -2468611971720022703L;

    public int m_flags;

    public static String _CLID = "IDL:webactionobject/VUnionActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
