package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrMapperImpl extends VAttrMapper implements ITLObject
{
    public VAttrMapperImpl()
    {
    }
}
