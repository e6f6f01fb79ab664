package com.quadetro.aris.cltech.common.ejb.solar;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ConflictLine implements Serializable, ITLObject {
    static final long serialVersionUID = 8963883293474461276L;
    public LogicalComponent component;
    public String sMainInstanceId;
    public String sMainInstanceName;
    public boolean bSelectable;
    public boolean bSelected;
    public LogicalComponent[] possibleAlternatives;
    
    public ConflictLine () {
    }
    
    public ConflictLine (LogicalComponent component, String sMainInstanceId, String sMainInstanceName, boolean bSelectable, boolean bSelected, LogicalComponent[] possibleAlternatives) {
        this.component = component;
        this.sMainInstanceId = sMainInstanceId;
        this.sMainInstanceName = sMainInstanceName;
        this.bSelectable = bSelectable;
        this.bSelected = bSelected;
        this.possibleAlternatives = possibleAlternatives;
    }
}
