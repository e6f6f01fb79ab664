package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOTrafficLight implements Serializable, ITLObject {
    static final long serialVersionUID = -7642240442156179097L;
    public int m_ActivTrafficLightColor;
    public VBORange[] m_Ranges;
    
    public VBOTrafficLight () {
    }
    
    public VBOTrafficLight (int m_ActivTrafficLightColor, VBORange[] m_Ranges) {
        this.m_ActivTrafficLightColor = m_ActivTrafficLightColor;
        this.m_Ranges = m_Ranges;
    }
}
