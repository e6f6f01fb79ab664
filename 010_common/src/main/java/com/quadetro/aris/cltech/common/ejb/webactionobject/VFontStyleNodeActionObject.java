package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFont;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VFontStyleNodeActionObject extends VActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 3760756842945039389L;

    public VLogFont m_Font;
    public VNodeId m_Language;
    public VNodeId m_FontStyleSheet;

    public static String _CLID = "IDL:webactionobject/VFontStyleNodeActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
