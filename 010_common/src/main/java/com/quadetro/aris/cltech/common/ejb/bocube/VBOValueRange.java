package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOValueRange implements Serializable, ITLObject {
    static final long serialVersionUID = -4660778089149855569L;
    public String m_value;
    public String m_kpiType;
    public boolean m_inclusive;
    public String m_desc;
    public int m_color;
    
    public VBOValueRange () {
    }
    
    public VBOValueRange (String m_value, String m_kpiType, boolean m_inclusive, String m_desc, int m_color) {
        this.m_value = m_value;
        this.m_kpiType = m_kpiType;
        this.m_inclusive = m_inclusive;
        this.m_desc = m_desc;
        this.m_color = m_color;
    }
}
