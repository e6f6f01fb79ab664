package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VModelInfoEx extends VModelInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 5801755229202506295L;

    public VActionObjectId m_occOID;
    public int m_iSymbolNum;

    public static String _CLID = "IDL:webdesigner/VModelInfoEx:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
