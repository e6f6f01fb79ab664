package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrOccActionObjectImpl extends VAttrOccActionObject implements ITLObject
{
    public VAttrOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
