package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 1050348053485646538L;

    public VActionObjectId m_ID;
    public short m_shActionType;
    public int m_iItemKind;

    public static String _CLID = "IDL:webactionobject/VActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }

    public abstract VActionObject createCopy();
}
