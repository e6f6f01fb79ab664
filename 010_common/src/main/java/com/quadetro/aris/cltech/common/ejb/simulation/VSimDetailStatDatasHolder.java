package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimDetailStatDatasHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3240052059248074828L;
    public VSimDetailStatData[] value;
    
    public VSimDetailStatDatasHolder () {
    }
    
    public VSimDetailStatDatasHolder (VSimDetailStatData[] value) {
        this.value = value;
    }
}
