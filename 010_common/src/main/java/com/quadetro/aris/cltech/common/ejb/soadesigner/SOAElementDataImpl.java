package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class SOAElementDataImpl extends SOAElementData implements ITLObject
{
    public SOAElementDataImpl()
    {
    }
}
