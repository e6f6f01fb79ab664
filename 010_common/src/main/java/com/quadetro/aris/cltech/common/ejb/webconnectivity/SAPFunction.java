package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAPFunction implements Serializable, ITLObject {
    static final long serialVersionUID = 1197137103492812011L;
    public VSOID oid;
    public String functionName;
    
    public SAPFunction () {
    }
    
    public SAPFunction (VSOID oid, String functionName) {
        this.oid = oid;
        this.functionName = functionName;
    }
}
