package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VAttrGUIDandLongDefActionObject extends VAttrDefActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 475629865608612518L;

    public VGUID m_GUIDValue;
    public int m_iLongValue;

    public static String _CLID = "IDL:webactionobject/VAttrGUIDandLongDefActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
