package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SOAElementData
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7837543232948627662L;

    public String name;
    public String description;
    public VNodeId id;
    public SOAGroupData group;

    public static String _CLID = "IDL:soadesigner/SOAElementData:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
