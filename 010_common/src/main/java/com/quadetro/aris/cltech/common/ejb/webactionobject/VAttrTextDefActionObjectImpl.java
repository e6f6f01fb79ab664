package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrTextDefActionObjectImpl extends VAttrTextDefActionObject implements ITLObject
{
    public VAttrTextDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
