package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCMItem
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 6905993584804154502L;

    public VNodeId m_Id;
    public int m_lClassId;
    public int m_lTypeNum;
    public String m_sTypeName;
    public VNodeId m_NameId;
    public String m_sName;
    public String m_sIdentifier;
    public String m_sState;
    public String m_sDeadLine;
    public String m_sPriority;
    public String m_sResponsible;

    public static String _CLID = "IDL:webchangemanagement/VCMItem:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
