package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCMAttrTextDef extends VCMAttrDef
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -7449715187013779147L;

    public String m_sTextValue;

    public static String _CLID = "IDL:webchangemanagement/VCMAttrTextDef:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
