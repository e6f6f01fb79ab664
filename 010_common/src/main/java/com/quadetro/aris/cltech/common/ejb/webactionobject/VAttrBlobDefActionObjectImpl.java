package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAttrBlobDefActionObjectImpl extends VAttrBlobDefActionObject implements ITLObject
{
    public VAttrBlobDefActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
