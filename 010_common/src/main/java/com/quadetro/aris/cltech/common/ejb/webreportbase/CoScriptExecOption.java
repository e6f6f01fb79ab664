package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoScriptExecOption implements Serializable, ITLObject {
    static final long serialVersionUID = 2074504105861908742L;
    public eExecOptionType eType;
    public boolean bMandatory;
    public boolean bNeedsWriteAccess;
    public int[] aTypes;
    public String[] aClassesToNest;
    
    public CoScriptExecOption () {
    }
    
    public CoScriptExecOption (eExecOptionType eType, boolean bMandatory, boolean bNeedsWriteAccess, int[] aTypes, String[] aClassesToNest) {
        this.eType = eType;
        this.bMandatory = bMandatory;
        this.bNeedsWriteAccess = bNeedsWriteAccess;
        this.aTypes = aTypes;
        this.aClassesToNest = aClassesToNest;
    }
}
