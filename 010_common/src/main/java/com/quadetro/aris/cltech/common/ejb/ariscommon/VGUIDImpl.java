package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VGUIDImpl extends VGUID implements ITLObject
{
    public VGUIDImpl()
    {
    }
}
