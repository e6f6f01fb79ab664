package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VAccessRightImpl extends VAccessRight implements ITLObject
{
    public VAccessRightImpl()
    {
    }
}
