package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDateDefActionObjectImpl extends VAttrDateDefActionObject implements ITLObject
{
    public VAttrDateDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
