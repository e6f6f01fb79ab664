package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VCxnOccBaseActionObjectImpl extends VCxnOccBaseActionObject implements ITLObject
{
    public VCxnOccBaseActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
