package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VAttributeRefresher
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -2978290674420962458L;

    public VNodeId m_oAttrDefObjectId;
    public VNodeId m_GroupId;
    public boolean m_isFakeObject;
    public VAttrMapper[] m_aAttrMapper;

    public static String _CLID = "IDL:webdesigner/VAttributeRefresher:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
