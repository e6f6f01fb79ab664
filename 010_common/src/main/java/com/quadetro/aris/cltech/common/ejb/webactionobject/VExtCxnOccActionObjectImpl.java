package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VExtCxnOccActionObjectImpl extends VExtCxnOccActionObject implements ITLObject
{
    public VExtCxnOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
