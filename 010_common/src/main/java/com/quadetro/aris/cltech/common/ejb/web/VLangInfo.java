package com.quadetro.aris.cltech.common.ejb.web;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLangInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 7588635046207704236L;

    public VNodeId m_langId;
    public int m_localeId;
    public VNodeId m_langFamilyId;
    public boolean m_IsDefaultLanguage;

    public static String _CLID = "IDL:web/VLangInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
