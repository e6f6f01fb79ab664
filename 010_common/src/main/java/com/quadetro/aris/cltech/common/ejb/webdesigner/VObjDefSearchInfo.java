package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VObjDefSearchInfo extends VArisInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7946711941473407556L;

    public String m_sIdentifier;
    public int m_iObjDefTypeNum;
    public int m_iObjDefSubTypeNum;
    public int m_iObjDefDefaultSymbol;
    public VAttributeInfo[] m_attributes;

    public static String _CLID = "IDL:webdesigner/VObjDefSearchInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
