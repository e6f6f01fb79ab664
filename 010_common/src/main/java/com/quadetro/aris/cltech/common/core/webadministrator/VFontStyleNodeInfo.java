/*
 * Serializable transfer record for one font style node, holding its own node id, the style sheet's
 * id and name, a language id and the VLogFont in use.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VFontStyleNodeInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 6292563478814771980L;


    public VNodeId m_FontStyleNodeId;

    public VNodeId m_FontStyleSheetId;

    /**
     * Unlike the VNodeId fields, the language here is referenced by a plain int.
     */
    public int m_LangId;

    public VLogFont m_LogFont;

    public String m_FontStyleSheetName;


    public static String _CLID = "IDL:webadministrator/VFontStyleNodeInfo:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
