package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VModelDefaults implements Serializable, ITLObject {
    static final long serialVersionUID = -6800316553799040549L;
    public short m_nOrthoCxn;
    public boolean m_bUseGrid;
    public short m_nGridSize;
    public short m_nPrintScale;
    public short m_nScale;
    public int m_lBackColor;
    public short m_nAttrHandling;
    public String m_sAttrHandling;
    
    public VModelDefaults () {
    }
    
    public VModelDefaults (short m_nOrthoCxn, boolean m_bUseGrid, short m_nGridSize, short m_nPrintScale, short m_nScale, int m_lBackColor, short m_nAttrHandling, String m_sAttrHandling) {
        this.m_nOrthoCxn = m_nOrthoCxn;
        this.m_bUseGrid = m_bUseGrid;
        this.m_nGridSize = m_nGridSize;
        this.m_nPrintScale = m_nPrintScale;
        this.m_nScale = m_nScale;
        this.m_lBackColor = m_lBackColor;
        this.m_nAttrHandling = m_nAttrHandling;
        this.m_sAttrHandling = m_sAttrHandling;
    }
}
