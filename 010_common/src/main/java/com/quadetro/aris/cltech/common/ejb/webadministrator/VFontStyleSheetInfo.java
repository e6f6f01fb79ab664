package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFontStyleSheetInfo
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 5584573528335030927L;

    public VNodeId m_FontStyleSheetId;
    public String m_FontStyleSheetIdentifier;
    public boolean m_IsStandard;
    public VFontStyleNodeInfo[] m_FontStyleNodes;
    public VGUID m_FontGUID;

    public static String _CLID = "IDL:webadministrator/VFontStyleSheetInfo:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
