package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VItemDataImpl extends VItemData implements ITLObject
{
    public VItemDataImpl()
    {
    }
}
