package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOKPI extends VBOItemType
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -2347348692949792136L;

    public String m_Name;
    public VNodeId m_NodeId;

    public static String _CLID = "IDL:boanalysis/VBOKPI:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
