package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class SAPBusinessObject implements Serializable, ITLObject {
    static final long serialVersionUID = -7485860242999396327L;
    public VSOID oid;
    public String businessObjectName;
    
    public SAPBusinessObject () {
    }
    
    public SAPBusinessObject (VSOID oid, String businessObjectName) {
        this.oid = oid;
        this.businessObjectName = businessObjectName;
    }
}
