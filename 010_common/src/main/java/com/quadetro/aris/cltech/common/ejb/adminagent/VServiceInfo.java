package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VServiceInfo implements Serializable, ITLObject {
    static final long serialVersionUID = 1887962054064118588L;
    public long ServerID;
    public long ServiceID;
    
    public VServiceInfo () {
    }
    
    public VServiceInfo (long ServerID, long ServiceID) {
        this.ServerID = ServerID;
        this.ServiceID = ServiceID;
    }
}
