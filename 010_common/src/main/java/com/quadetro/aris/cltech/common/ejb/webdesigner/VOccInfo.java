package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VOccInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -6909479396264636889L;

    public int m_itemKind;
    public int m_itemType;

    public static String _CLID = "IDL:webdesigner/VOccInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
