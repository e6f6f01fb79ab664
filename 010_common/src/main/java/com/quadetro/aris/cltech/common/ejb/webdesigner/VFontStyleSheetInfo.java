package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFontStyleSheetInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 7461982176085939542L;
    public VNodeId m_FontStyleSheetId;
    public String m_FontStyleSheetName;
    public boolean m_IsStandard;
    public VFontStyleNodeInfo[] m_FontStyleNodes;
    public VGUID m_FontGUID;
    
    public VFontStyleSheetInfo () {
    }
    
    public VFontStyleSheetInfo (VNodeId m_FontStyleSheetId, String m_FontStyleSheetName, boolean m_IsStandard, VFontStyleNodeInfo[] m_FontStyleNodes, VGUID m_FontGUID) {
        this.m_FontStyleSheetId = m_FontStyleSheetId;
        this.m_FontStyleSheetName = m_FontStyleSheetName;
        this.m_IsStandard = m_IsStandard;
        this.m_FontStyleNodes = m_FontStyleNodes;
        this.m_FontGUID = m_FontGUID;
    }
}
