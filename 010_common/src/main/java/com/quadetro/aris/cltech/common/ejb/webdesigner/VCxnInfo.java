package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCxnInfo extends VArisInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4875256903013527221L;

    public VNodeId m_ConnectionId;
    public int m_iCxnTypeNum;
    public int m_iObjTypeNum;
    public int m_iObjDefDefaultSymbol;
    public boolean m_iFlag;
    public boolean m_bImplicit;
    public VActionObjectId m_objDefAtOtherEnd;
    public int m_reorgFlags;

    public static String _CLID = "IDL:webdesigner/VCxnInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
