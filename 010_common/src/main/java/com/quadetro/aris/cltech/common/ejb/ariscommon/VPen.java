package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VPen implements Serializable, ITLObject {
    static final long serialVersionUID = -5820817086903766052L;
    public boolean m_bValid;
    public int m_lWidth;
    public int m_lStyle;
    public int m_lColor;
    
    public VPen () {
    }
    
    public VPen (boolean m_bValid, int m_lWidth, int m_lStyle, int m_lColor) {
        this.m_bValid = m_bValid;
        this.m_lWidth = m_lWidth;
        this.m_lStyle = m_lStyle;
        this.m_lColor = m_lColor;
    }
}
