package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrDefObjectActionObject extends VActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -6478140857192696926L;

    public VNodeId m_originalObject;
    public boolean m_isFakeObject;
    public VNodeId m_originalLanguage;
    public VGUID m_GUID;

    public static String _CLID = "IDL:webactionobject/VAttrDefObjectActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
