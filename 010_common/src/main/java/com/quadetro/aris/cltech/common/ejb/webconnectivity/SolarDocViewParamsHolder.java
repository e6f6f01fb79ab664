package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class SolarDocViewParamsHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6045548081703193797L;
    public SolarDocViewParams value;
    
    public SolarDocViewParamsHolder () {
    }
    
    public SolarDocViewParamsHolder (SolarDocViewParams value) {
        this.value = value;
    }
}
