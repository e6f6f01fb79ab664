package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCxnOccActionObjectImpl extends VCxnOccActionObject implements ITLObject
{
    public VCxnOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
