package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDefObjectActionObjectImpl extends VAttrDefObjectActionObject implements ITLObject
{
    public VAttrDefObjectActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
