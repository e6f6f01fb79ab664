package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrDefActionObject extends VActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 6681419852123532089L;

    public VActionObjectId m_ParentID;
    public VNodeId m_LangId;
    public int m_iAttrType;

    public static String _CLID = "IDL:webactionobject/VAttrDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
