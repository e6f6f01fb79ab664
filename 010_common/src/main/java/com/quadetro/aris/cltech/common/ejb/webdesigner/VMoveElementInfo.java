package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMoveElementInfo implements Serializable, ITLObject {
    static final long serialVersionUID = -5244851450358824927L;
    public VSOID targetGroup;
    public VSOID[] elementsToMove;
    
    public VMoveElementInfo () {
    }
    
    public VMoveElementInfo (VSOID targetGroup, VSOID[] elementsToMove) {
        this.targetGroup = targetGroup;
        this.elementsToMove = elementsToMove;
    }
}
