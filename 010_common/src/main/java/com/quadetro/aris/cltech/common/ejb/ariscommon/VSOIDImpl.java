package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSOIDImpl extends VSOID implements ITLObject
{
    public VSOIDImpl()
    {
    }
}
