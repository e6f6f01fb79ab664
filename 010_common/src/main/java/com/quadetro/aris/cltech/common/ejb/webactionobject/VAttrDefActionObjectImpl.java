package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDefActionObjectImpl extends VAttrDefActionObject implements ITLObject
{
    public VAttrDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
