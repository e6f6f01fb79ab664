package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrLongDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 764868355443547576L;

    public int m_iLongValue;

    public static String _CLID = "IDL:webactionobject/VAttrLongDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
