package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VOccActionObject extends VHasUnionActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7997166088807487885L;

    public VActionObjectId m_DefnId;

    public static String _CLID = "IDL:webactionobject/VOccActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
