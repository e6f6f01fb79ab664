package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrLongDefActionObjectImpl extends VAttrLongDefActionObject implements ITLObject
{
    public VAttrLongDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
