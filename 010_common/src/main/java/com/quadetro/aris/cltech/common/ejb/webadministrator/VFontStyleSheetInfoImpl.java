package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VFontStyleSheetInfoImpl extends VFontStyleSheetInfo implements ITLObject
{
    public VFontStyleSheetInfoImpl()
    {
    }
}
