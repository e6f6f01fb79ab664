/*
 * Abstract serializable class that extends VActionObject directly, outside the
 * attribute-definition branch. It adds a VLogFont and two VNodeId references, all left null by its
 * empty constructor.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VFontStyleNodeActionObject extends VActionObject
    implements Serializable, ICLObject
{

    /**
     * Null until assigned, so readers must check before use.
     */
    public VLogFont m_Font;
    /**
     * Both node references are of the abstract VNodeId type, so they hold concrete subclass
     * instances.
     */
    public VNodeId m_FontStyleSheet;
    public VNodeId m_Language;

    public VFontStyleNodeActionObject()
    {
    }

    /**
     * Returns this class's identifier, because static fields are not overridden.
     */
    public String _getCLID()
    {
        return _CLID;
    }

    static final long serialVersionUID = -8713195204435555449L;
    public static String _CLID = "IDL:webactionobject/VFontStyleNodeActionObject:1.0";
}
