package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrTimeDefActionObjectImpl extends VAttrTimeDefActionObject implements ITLObject
{
    public VAttrTimeDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
