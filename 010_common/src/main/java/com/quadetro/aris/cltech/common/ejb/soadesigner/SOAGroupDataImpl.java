package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class SOAGroupDataImpl extends SOAGroupData implements ITLObject
{
    public SOAGroupDataImpl()
    {
    }
}
