package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VXIGUIDImpl extends VXIGUID implements ITLObject
{
    public VXIGUIDImpl()
    {
    }
}
