/*
 * Abstract class under VAttrDefObjectActionObject that adds one boolean flag. The flag defaults to
 * false because the constructor assigns nothing.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VFontStyleSheetActionObject extends VAttrDefObjectActionObject
    implements Serializable, ICLObject
{

    public boolean m_bDefaultStyleSheet;

    public VFontStyleSheetActionObject()
    {
    }

    /**
     * Overrides the parent so that this level reports its own _CLID.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = 3466711243408881851L;
    public static String _CLID = "IDL:webactionobject/VFontStyleSheetActionObject:1.0";
}
