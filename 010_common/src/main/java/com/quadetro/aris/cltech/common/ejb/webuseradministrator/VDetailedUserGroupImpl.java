package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VDetailedUserGroupImpl extends VDetailedUserGroup implements ITLObject
{
    public VDetailedUserGroupImpl()
    {
    }
}
