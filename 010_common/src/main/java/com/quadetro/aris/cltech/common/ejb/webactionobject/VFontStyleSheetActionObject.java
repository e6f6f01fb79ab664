package com.quadetro.aris.cltech.common.ejb.webactionobject;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public abstract class VFontStyleSheetActionObject extends VAttrDefObjectActionObject
    implements Serializable, ITLObject
{
    static final long serialVersionUID = 4767023562620365681L;

    public boolean m_bDefaultStyleSheet;

    public static String _CLID = "IDL:webactionobject/VFontStyleSheetActionObject:1.0";

    public String _getCLID()
    {
        return _CLID;
    }
}
