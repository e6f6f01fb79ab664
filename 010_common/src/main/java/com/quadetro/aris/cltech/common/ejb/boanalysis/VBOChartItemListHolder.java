package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOChartItemListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2034785901075647929L;
    public VBOChartItem[] value;
    
    public VBOChartItemListHolder () {
    }
    
    public VBOChartItemListHolder (VBOChartItem[] value) {
        this.value = value;
    }
}
