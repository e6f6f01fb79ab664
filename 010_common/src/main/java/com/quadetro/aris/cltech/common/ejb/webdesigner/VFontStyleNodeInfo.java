package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFont;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VFontStyleNodeInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 8492421361596155079L;
    public VNodeId m_FontStyleNodeId;
    public VNodeId m_FontStyleSheetId;
    public VNodeId m_LangOid;
    public VLogFont m_LongFont;
    
    public VFontStyleNodeInfo () {
    }
    
    public VFontStyleNodeInfo (VNodeId m_FontStyleNodeId, VNodeId m_FontStyleSheetId, VNodeId m_LangOid, VLogFont m_LongFont) {
        this.m_FontStyleNodeId = m_FontStyleNodeId;
        this.m_FontStyleSheetId = m_FontStyleSheetId;
        this.m_LangOid = m_LangOid;
        this.m_LongFont = m_LongFont;
    }
}
