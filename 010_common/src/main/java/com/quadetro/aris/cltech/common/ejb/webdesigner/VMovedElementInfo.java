package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMovedElementInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -769773082634857720L;
    public VSOID movedElement;
    public VSOID parentGroup;
    public VChangedNameInfo[] changedNames;
    
    public VMovedElementInfo () {
    }
    
    public VMovedElementInfo (VSOID movedElement, VSOID parentGroup, VChangedNameInfo[] changedNames) {
        this.movedElement = movedElement;
        this.parentGroup = parentGroup;
        this.changedNames = changedNames;
    }
}
