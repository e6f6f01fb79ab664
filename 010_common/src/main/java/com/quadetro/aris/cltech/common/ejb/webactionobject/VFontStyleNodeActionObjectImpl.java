package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VFontStyleNodeActionObjectImpl extends VFontStyleNodeActionObject implements ITLObject
{
    public VFontStyleNodeActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
