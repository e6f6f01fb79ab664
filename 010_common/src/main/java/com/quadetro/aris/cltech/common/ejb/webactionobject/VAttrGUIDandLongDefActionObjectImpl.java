package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrGUIDandLongDefActionObjectImpl extends VAttrGUIDandLongDefActionObject implements ITLObject
{
    public VAttrGUIDandLongDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
