package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDoubleDefActionObjectImpl extends VAttrDoubleDefActionObject implements ITLObject
{
    public VAttrDoubleDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
