package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimCumulStatDatasHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8855008217900794009L;
    public VSimCumulStatData[] value;
    
    public VSimCumulStatDatasHolder () {
    }
    
    public VSimCumulStatDatasHolder (VSimCumulStatData[] value) {
        this.value = value;
    }
}
