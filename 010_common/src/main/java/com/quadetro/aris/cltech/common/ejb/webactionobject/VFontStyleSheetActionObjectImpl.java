package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VFontStyleSheetActionObjectImpl extends VFontStyleSheetActionObject implements ITLObject
{
    public VFontStyleSheetActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
