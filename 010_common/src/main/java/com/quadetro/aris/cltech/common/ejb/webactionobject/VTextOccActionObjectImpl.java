package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VTextOccActionObjectImpl extends VTextOccActionObject implements ITLObject
{
    public VTextOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
