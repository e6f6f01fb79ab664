package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCMStatusInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7443751013767163707L;

    public int m_lNumber;
    public String m_sName;

    public static String _CLID = "IDL:webchangemanagement/VCMStatusInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
