package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoReportDefinitionInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8166865771473049811L;
    public CoReportDefinitionInfo value;
    
    public CoReportDefinitionInfoHolder () {
    }
    
    public CoReportDefinitionInfoHolder (CoReportDefinitionInfo value) {
        this.value = value;
    }
}
