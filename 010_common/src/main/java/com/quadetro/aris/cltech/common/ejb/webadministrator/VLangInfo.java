package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLangInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4713048788642547903L;

    public VNodeId m_langId;
    public int m_localeId;
    public VNodeId m_langFamilyId;
    public VLogFont m_LogFont;
    public boolean m_IsDefaultLanguage;

    public static String _CLID = "IDL:webadministrator/VLangInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
