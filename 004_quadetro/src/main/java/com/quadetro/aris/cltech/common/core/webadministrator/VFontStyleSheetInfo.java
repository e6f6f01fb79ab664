/*
 * Serializable font style sheet record holding its node id, a string identifier, a standard flag,
 * an array of VFontStyleNodeInfo entries and a VGUID.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VFontStyleSheetInfo implements Serializable, ICLObject {
    static final long serialVersionUID = 4269312751721278317L;
    public VNodeId m_FontStyleSheetId;
    public String m_FontStyleSheetIdentifier;
    public boolean m_IsStandard;
    /**
     * Each entry carries its own m_FontStyleSheetId; the array itself is referenced, not copied,
     * so edits through it change this record.
     */
    public VFontStyleNodeInfo m_FontStyleNodes[];
    public VGUID m_FontGUID;

    public static String _CLID = "IDL:webadministrator/VFontStyleSheetInfo:1.0";
    public String _getCLID() { return _CLID; }
}
