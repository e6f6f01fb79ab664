package com.quadetro.aris.cltech.common.ejb.webexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VPatternImpl extends VPattern implements ITLObject
{
    public VPatternImpl()
    {
    }
}
