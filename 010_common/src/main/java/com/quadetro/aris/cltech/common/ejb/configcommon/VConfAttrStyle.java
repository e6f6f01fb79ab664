package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfAttrStyle implements Serializable, ITLObject {
    static final long serialVersionUID = 7775124821695707604L;
    public int m_lAttrType;
    public VGUID m_FontStyleSheetGuid;
    public boolean m_bAsIcon;
    public boolean m_bWithName;
    public int m_lAlign;
    public int m_lXOffset;
    public int m_lYOffset;
    public int m_lWidth;
    public int m_lHeight;
    public boolean m_bPreferFontStyleSheet;
    
    public VConfAttrStyle () {
    }
    
    public VConfAttrStyle (int m_lAttrType, VGUID m_FontStyleSheetGuid, boolean m_bAsIcon, boolean m_bWithName, int m_lAlign, int m_lXOffset, int m_lYOffset, int m_lWidth, int m_lHeight, boolean m_bPreferFontStyleSheet) {
        this.m_lAttrType = m_lAttrType;
        this.m_FontStyleSheetGuid = m_FontStyleSheetGuid;
        this.m_bAsIcon = m_bAsIcon;
        this.m_bWithName = m_bWithName;
        this.m_lAlign = m_lAlign;
        this.m_lXOffset = m_lXOffset;
        this.m_lYOffset = m_lYOffset;
        this.m_lWidth = m_lWidth;
        this.m_lHeight = m_lHeight;
        this.m_bPreferFontStyleSheet = m_bPreferFontStyleSheet;
    }
}
