package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SolarDocViewParams implements Serializable, ITLObject {
    static final long serialVersionUID = 94985738181987165L;
    public String m_sDocId;
    
    public SolarDocViewParams () {
    }
    
    public SolarDocViewParams (String m_sDocId) {
        this.m_sDocId = m_sDocId;
    }
}
