package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUserBaseImpl extends VUserBase implements ITLObject
{
    public VUserBaseImpl()
    {
    }
}
