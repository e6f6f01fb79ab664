package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAPOperation implements Serializable, ITLObject {
    static final long serialVersionUID = -4719213714401965290L;
    public VSOID oid;
    public String SAPOperationName;
    public String technicalName;
    
    public SAPOperation () {
    }
    
    public SAPOperation (VSOID oid, String SAPOperationName, String technicalName) {
        this.oid = oid;
        this.SAPOperationName = SAPOperationName;
        this.technicalName = technicalName;
    }
}
