package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete class that VUserBaseConvertor recognises by exact class and creates from core objects.
 */
public class VUserGroupImpl extends VUserGroup
    implements ITLObject
{

    public VUserGroupImpl()
    {
    }

}
