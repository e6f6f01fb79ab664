package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFontStyleNodeInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = -4259479568230081437L;

    public VNodeId m_FontStyleNodeId;
    public VNodeId m_FontStyleSheetId;
    public int m_LangId;
    public VLogFont m_LogFont;
    public String m_FontStyleSheetName;

    public static String _CLID = "IDL:webadministrator/VFontStyleNodeInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
