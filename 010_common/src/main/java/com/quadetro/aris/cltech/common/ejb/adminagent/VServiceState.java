package com.quadetro.aris.cltech.common.ejb.adminagent;

import com.quadetro.aris.cltech.common.ejb.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VServiceState implements Serializable, ITLObject {
    static final long serialVersionUID = 2943504542209736870L;
    public long ID;
    public String Name;
    public boolean isRecoverable;
    public eServiceType Type;
    public eServiceState State;
    public ValuePair[] ValuePairs;
    
    public VServiceState () {
    }
    
    public VServiceState (long ID, String Name, boolean isRecoverable, eServiceType Type, eServiceState State, ValuePair[] ValuePairs) {
        this.ID = ID;
        this.Name = Name;
        this.isRecoverable = isRecoverable;
        this.Type = Type;
        this.State = State;
        this.ValuePairs = ValuePairs;
    }
}
