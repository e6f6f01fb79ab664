package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VMethExtDataHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8403799218744205632L;
    public VMethExtData value;
    
    public VMethExtDataHolder () {
    }
    
    public VMethExtDataHolder (VMethExtData value) {
        this.value = value;
    }
}
