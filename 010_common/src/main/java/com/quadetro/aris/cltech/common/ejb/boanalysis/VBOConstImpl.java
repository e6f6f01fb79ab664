package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOConstImpl extends VBOConst implements ITLObject
{
    public VBOConstImpl()
    {
    }
}
