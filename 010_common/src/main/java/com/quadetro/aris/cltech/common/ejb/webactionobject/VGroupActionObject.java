package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VGroupActionObject extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -156199981036350660L;

    public String m_GroupPath;
    public int m_accessRights;
    public VNodeId m_parentGroup;

    public static String _CLID = "IDL:webactionobject/VGroupActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
