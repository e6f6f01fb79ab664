package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VLogFont;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VConfFontStyle implements Serializable, ITLObject {
    static final long serialVersionUID = 1734234463440623777L;
    public int m_lLocaleId;
    public VLogFont m_LogFont;
    public int m_lColor;
    public String m_sName;
    
    public VConfFontStyle () {
    }
    
    public VConfFontStyle (int m_lLocaleId, VLogFont m_LogFont, int m_lColor, String m_sName) {
        this.m_lLocaleId = m_lLocaleId;
        this.m_LogFont = m_LogFont;
        this.m_lColor = m_lColor;
        this.m_sName = m_sName;
    }
}
