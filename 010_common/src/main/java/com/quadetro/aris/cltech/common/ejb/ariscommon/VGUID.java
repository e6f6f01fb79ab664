package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VGUID
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7614116886102758089L;

    public VCommonGUID m_Data;

    public static String _CLID = "IDL:ariscommon/VGUID:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
