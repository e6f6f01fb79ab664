package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUserGroupActionObjectImpl extends VUserGroupActionObject implements ITLObject
{
    public VUserGroupActionObjectImpl()
    {
    }

    public VActionObject createCopy()
    {
        return null;
    }
}
