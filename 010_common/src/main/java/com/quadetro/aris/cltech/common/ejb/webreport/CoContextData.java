package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoContextData implements Serializable, ITLObject {
    static final long serialVersionUID = 7902070071959537626L;
    public long m_nReportID;
    public CoFunctionPosition sourceAndPosition;
    public CoFrameItem[] frameItems;
    public CoTableData dataThisContext;
    public CoTableData dataLocalContext;
    public CoErrorEntry[] errors;
    public CoFunctionPosition[] loadedFiles;
    
    public CoContextData () {
    }
    
    public CoContextData (long m_nReportID, CoFunctionPosition sourceAndPosition, CoFrameItem[] frameItems, CoTableData dataThisContext, CoTableData dataLocalContext, CoErrorEntry[] errors, CoFunctionPosition[] loadedFiles) {
        this.m_nReportID = m_nReportID;
        this.sourceAndPosition = sourceAndPosition;
        this.frameItems = frameItems;
        this.dataThisContext = dataThisContext;
        this.dataLocalContext = dataLocalContext;
        this.errors = errors;
        this.loadedFiles = loadedFiles;
    }
}
