package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOValueRangeEx implements Serializable, ITLObject {
    static final long serialVersionUID = -3195085598727997212L;
    public boolean m_bMsg;
    public int m_trafficLight;
    
    public VBOValueRangeEx () {
    }
    
    public VBOValueRangeEx (boolean m_bMsg, int m_trafficLight) {
        this.m_bMsg = m_bMsg;
        this.m_trafficLight = m_trafficLight;
    }
}
