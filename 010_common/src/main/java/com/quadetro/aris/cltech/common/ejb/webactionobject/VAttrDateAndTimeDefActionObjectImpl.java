package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrDateAndTimeDefActionObjectImpl extends VAttrDateAndTimeDefActionObject implements ITLObject
{
    public VAttrDateAndTimeDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
