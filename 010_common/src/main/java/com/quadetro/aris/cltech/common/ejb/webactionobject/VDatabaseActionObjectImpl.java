package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VDatabaseActionObjectImpl extends VDatabaseActionObject implements ITLObject
{
    public VDatabaseActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
