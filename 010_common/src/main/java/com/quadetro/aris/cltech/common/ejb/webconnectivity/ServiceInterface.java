package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ServiceInterface implements Serializable, ITLObject {
    static final long serialVersionUID = 794980827790465576L;
    public VSOID oid;
    public String serviceInterfaceName;
    
    public ServiceInterface () {
    }
    
    public ServiceInterface (VSOID oid, String serviceInterfaceName) {
        this.oid = oid;
        this.serviceInterfaceName = serviceInterfaceName;
    }
}
