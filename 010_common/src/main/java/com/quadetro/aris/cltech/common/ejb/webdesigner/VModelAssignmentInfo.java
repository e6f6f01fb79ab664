package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VModelAssignmentInfo extends VArisInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 6232211168263929214L;

    public String m_sIdentifier;
    public int m_iModelTypeNum;

    public static String _CLID = "IDL:webdesigner/VModelAssignmentInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
