package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOItemTypeImpl extends VBOItemType implements ITLObject
{
    public VBOItemTypeImpl()
    {
    }
}
