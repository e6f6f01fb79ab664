package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSOIDWithType
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 5585717836559737044L;

    public VSOID m_Vsoid;
    public int m_classIdConstant;
    public int m_ElementTypeNumber;

    public static String _CLID = "IDL:soadesigner/VSOIDWithType:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
