package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSXIOID extends VSOID
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 1345342307597632583L;

    public short m_Swcv;
    public short m_swcvOriginal;

    public static String _CLID = "IDL:ariscommon/VSXIOID:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
