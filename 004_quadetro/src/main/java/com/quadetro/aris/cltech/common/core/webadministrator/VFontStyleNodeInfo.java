/*
 * Serializable record for one font style entry: its own node id, the owning style sheet's node id
 * and name, an int language id and a VLogFont.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFontStyleNodeInfo implements Serializable, ICLObject {
    static final long serialVersionUID = 6292563478814771980L;
    public VNodeId m_FontStyleNodeId;
    public VNodeId m_FontStyleSheetId;
    /**
     * A plain int, whereas VLangInfo identifies a language by the VNodeId m_langId.
     */
    public int m_LangId;
    public VLogFont m_LogFont;
    public String m_FontStyleSheetName;

    public static String _CLID = "IDL:webadministrator/VFontStyleNodeInfo:1.0";
    public String _getCLID() { return _CLID; }
}
