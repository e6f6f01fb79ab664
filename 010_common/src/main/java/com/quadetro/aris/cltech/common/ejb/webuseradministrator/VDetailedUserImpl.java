package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VDetailedUserImpl extends VDetailedUser implements ITLObject
{
    public VDetailedUserImpl()
    {
    }
}
