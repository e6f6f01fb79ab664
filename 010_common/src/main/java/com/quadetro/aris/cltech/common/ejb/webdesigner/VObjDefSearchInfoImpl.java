package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VObjDefSearchInfoImpl extends VObjDefSearchInfo implements ITLObject
{
    public VObjDefSearchInfoImpl()
    {
    }
}
