package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBrush implements Serializable, ITLObject {
    static final long serialVersionUID = 1801040403257316649L;
    public boolean m_bValid;
    public int m_lBrushType;
    public int m_lColor;
    public int m_lColor2;
    
    public VBrush () {
    }
    
    public VBrush (boolean m_bValid, int m_lBrushType, int m_lColor, int m_lColor2) {
        this.m_bValid = m_bValid;
        this.m_lBrushType = m_lBrushType;
        this.m_lColor = m_lColor;
        this.m_lColor2 = m_lColor2;
    }
}
