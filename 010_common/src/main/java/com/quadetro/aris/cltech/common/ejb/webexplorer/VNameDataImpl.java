package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VNameDataImpl extends VNameData implements ITLObject
{
    public VNameDataImpl()
    {
    }
}
