package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogData;
import com.quadetro.aris.cltech.common.ejb.webreportbase.ADialogStateData;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoReportResult implements Serializable, ITLObject {
    static final long serialVersionUID = -1638231783441620784L;
    public int nResultState;
    public CoActionResult[] aActionResult;
    public CoUserData fileResult;
    public CoUserData[] aUserData;
    public CoErrorEntry[] aErrorEntries;
    public ADialogData[] aDialogPanels;
    public ADialogStateData[] aDialogStateData;
    
    public CoReportResult () {
    }
    
    public CoReportResult (int nResultState, CoActionResult[] aActionResult, CoUserData fileResult, CoUserData[] aUserData, CoErrorEntry[] aErrorEntries, ADialogData[] aDialogPanels, ADialogStateData[] aDialogStateData) {
        this.nResultState = nResultState;
        this.aActionResult = aActionResult;
        this.fileResult = fileResult;
        this.aUserData = aUserData;
        this.aErrorEntries = aErrorEntries;
        this.aDialogPanels = aDialogPanels;
        this.aDialogStateData = aDialogStateData;
    }
}
