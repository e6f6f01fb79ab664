package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VSXIOIDImpl extends VSXIOID implements ITLObject
{
    public VSXIOIDImpl()
    {
    }
}
