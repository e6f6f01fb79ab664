package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VTreeImpl extends VTree implements ITLObject
{
    public VTreeImpl()
    {
    }
}
