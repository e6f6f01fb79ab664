package com.quadetro.aris.cltech.common.ejb.umladvmodelling;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VCopyOptions implements Serializable, ITLObject {
    static final long serialVersionUID = -8810150208816343920L;
    public VSOID targetGroupId;
    public boolean copyRelations;
    
    public VCopyOptions () {
    }
    
    public VCopyOptions (VSOID targetGroupId, boolean copyRelations) {
        this.targetGroupId = targetGroupId;
        this.copyRelations = copyRelations;
    }
}
