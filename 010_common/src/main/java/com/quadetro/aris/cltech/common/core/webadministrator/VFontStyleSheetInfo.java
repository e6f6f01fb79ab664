/*
 * Serializable transfer record for a font style sheet that the font methods of IWebAdministratorBI
 * return and accept; it carries the sheet's node id, identifier text, standard flag and GUID, and
 * its array of VFontStyleNodeInfo entries.
 */
package com.quadetro.aris.cltech.common.core.webadministrator;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VFontStyleSheetInfo implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
    //////////////////////////////////////////////////////////////////////////
    static final long serialVersionUID = 4269312751721278317L;


    public VNodeId m_FontStyleSheetId;

    public String m_FontStyleSheetIdentifier;

    public boolean m_IsStandard;

    public VFontStyleNodeInfo[] m_FontStyleNodes;

    public VGUID m_FontGUID;


    public static String _CLID = "IDL:webadministrator/VFontStyleSheetInfo:1.0";

    public String _getCLID() {
        return _CLID;
    }
}
