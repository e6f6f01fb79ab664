package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOChartDef implements Serializable, ITLObject {
    static final long serialVersionUID = 6335159568144402665L;
    public int m_iType;
    public String m_Name;
    public boolean m_bShowLegend;
    public VBOChartLayer[] m_chartLayers;
    
    public VBOChartDef () {
    }
    
    public VBOChartDef (int m_iType, String m_Name, boolean m_bShowLegend, VBOChartLayer[] m_chartLayers) {
        this.m_iType = m_iType;
        this.m_Name = m_Name;
        this.m_bShowLegend = m_bShowLegend;
        this.m_chartLayers = m_chartLayers;
    }
}
