package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VTempNodeId
    implements Serializable, ITLObject, VActionObjectId
{
    static final long serialVersionUID = 6328593266204953874L;

    public int m_uniqueId;
    public int m_SWCV;

    public static String _CLID = "IDL:webactionobject/VTempNodeId:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
