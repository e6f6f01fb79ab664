package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSystemState implements Serializable, ITLObject {
    static final long serialVersionUID = 3610516721160113185L;
    public long ServerID;
    public String HostName;
    public String IPAddress;
    public String OSName;
    public String OSVersion;
    public VServiceState[] ServiceStates;
    
    public VSystemState () {
    }
    
    public VSystemState (long ServerID, String HostName, String IPAddress, String OSName, String OSVersion, VServiceState[] ServiceStates) {
        this.ServerID = ServerID;
        this.HostName = HostName;
        this.IPAddress = IPAddress;
        this.OSName = OSName;
        this.OSVersion = OSVersion;
        this.ServiceStates = ServiceStates;
    }
}
