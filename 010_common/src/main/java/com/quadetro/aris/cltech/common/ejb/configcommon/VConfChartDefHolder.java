package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfChartDefHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 6902061671060531192L;
    public VConfChartDef value;
    
    public VConfChartDefHolder () {
    }
    
    public VConfChartDefHolder (VConfChartDef value) {
        this.value = value;
    }
}
