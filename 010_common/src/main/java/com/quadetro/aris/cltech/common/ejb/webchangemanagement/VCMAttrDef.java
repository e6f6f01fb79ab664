package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCMAttrDef
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 1024002293276925576L;

    public VNodeId m_LangId;
    public int m_iAttrType;

    public static String _CLID = "IDL:webchangemanagement/VCMAttrDef:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
