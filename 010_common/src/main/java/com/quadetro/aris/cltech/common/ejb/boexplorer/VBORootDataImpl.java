package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBORootDataImpl extends VBORootData implements ITLObject
{
    public VBORootDataImpl()
    {
    }
}
