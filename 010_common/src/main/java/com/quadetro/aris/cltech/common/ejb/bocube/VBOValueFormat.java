package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOValueFormat implements Serializable, ITLObject {
    static final long serialVersionUID = 118173648723370097L;
    public String m_id;
    public String m_sName;
    public int m_baseType;
    public int m_max;
    public boolean m_bHasMax;
    public int m_min;
    public boolean m_bHasMin;
    public int m_dispAccuracy;
    public String m_pattern;
    public VBOValueRange[] m_ranges;
    public int m_RangeMode;
    
    public VBOValueFormat () {
    }
    
    public VBOValueFormat (String m_id, String m_sName, int m_baseType, int m_max, boolean m_bHasMax, int m_min, boolean m_bHasMin, int m_dispAccuracy, String m_pattern, VBOValueRange[] m_ranges, int m_RangeMode) {
        this.m_id = m_id;
        this.m_sName = m_sName;
        this.m_baseType = m_baseType;
        this.m_max = m_max;
        this.m_bHasMax = m_bHasMax;
        this.m_min = m_min;
        this.m_bHasMin = m_bHasMin;
        this.m_dispAccuracy = m_dispAccuracy;
        this.m_pattern = m_pattern;
        this.m_ranges = m_ranges;
        this.m_RangeMode = m_RangeMode;
    }
}
