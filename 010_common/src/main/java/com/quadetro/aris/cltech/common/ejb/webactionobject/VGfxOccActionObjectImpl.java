package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VGfxOccActionObjectImpl extends VGfxOccActionObject implements ITLObject
{
    public VGfxOccActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
