package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDoubleAndLongDefActionObjectImpl extends VAttrDoubleAndLongDefActionObject implements ITLObject
{
    public VAttrDoubleAndLongDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
