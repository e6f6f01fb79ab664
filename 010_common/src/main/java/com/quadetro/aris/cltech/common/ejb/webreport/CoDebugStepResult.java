package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoDebugStepResult implements Serializable, ITLObject {
    static final long serialVersionUID = 2675979436872266091L;
    public CoContextData[] aContextData;
    public CoReportResult[] aReportResult;
    
    public CoDebugStepResult () {
    }
    
    public CoDebugStepResult (CoContextData[] aContextData, CoReportResult[] aReportResult) {
        this.aContextData = aContextData;
        this.aReportResult = aReportResult;
    }
}
