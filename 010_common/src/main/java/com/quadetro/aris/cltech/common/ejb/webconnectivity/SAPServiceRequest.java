package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAPServiceRequest implements Serializable, ITLObject {
    static final long serialVersionUID = 16504442735595468L;
    public VSOID oid;
    public String serviceRequestName;
    
    public SAPServiceRequest () {
    }
    
    public SAPServiceRequest (VSOID oid, String serviceRequestName) {
        this.oid = oid;
        this.serviceRequestName = serviceRequestName;
    }
}
