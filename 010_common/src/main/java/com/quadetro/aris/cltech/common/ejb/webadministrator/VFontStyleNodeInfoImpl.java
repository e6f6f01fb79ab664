package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VFontStyleNodeInfoImpl extends VFontStyleNodeInfo implements ITLObject
{
    public VFontStyleNodeInfoImpl()
    {
    }
}
