package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSOID
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4673530330602705786L;

    public short m_TableID;
    public int m_LVal;
    public int m_HVal;

    public static String _CLID = "IDL:ariscommon/VSOID:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
