package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VObjDefItemDataImpl extends VObjDefItemData implements ITLObject
{
    public VObjDefItemDataImpl()
    {
    }
}
