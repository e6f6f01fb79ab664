package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VExplorerItemDataImpl extends VExplorerItemData implements ITLObject
{
    public VExplorerItemDataImpl()
    {
    }
}
