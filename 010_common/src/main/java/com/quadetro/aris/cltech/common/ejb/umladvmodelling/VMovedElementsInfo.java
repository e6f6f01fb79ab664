package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMovedElementsInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 6083927229630125666L;
    public VSOID targetGroup;
    public VSOID[] movedElements;
    
    public VMovedElementsInfo () {
    }
    
    public VMovedElementsInfo (VSOID targetGroup, VSOID[] movedElements) {
        this.targetGroup = targetGroup;
        this.movedElements = movedElements;
    }
}
