package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class SOAModelDataImpl extends SOAModelData implements ITLObject
{
    public SOAModelDataImpl()
    {
    }
}
