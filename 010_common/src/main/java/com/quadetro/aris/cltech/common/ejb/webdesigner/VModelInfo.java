package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VModelInfo extends VArisInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7048244993122704964L;

    public int m_iModelTypeNum;

    public static String _CLID = "IDL:webdesigner/VModelInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
