package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOCustomItemImpl extends VBOCustomItem implements ITLObject
{
    public VBOCustomItemImpl()
    {
    }
}
