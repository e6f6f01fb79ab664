package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class SOAObjectDataImpl extends SOAObjectData implements ITLObject
{
    public SOAObjectDataImpl()
    {
    }
}
