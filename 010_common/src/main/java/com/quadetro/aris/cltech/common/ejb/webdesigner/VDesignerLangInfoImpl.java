package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VDesignerLangInfoImpl extends VDesignerLangInfo implements ITLObject
{
    public VDesignerLangInfoImpl()
    {
    }
}
