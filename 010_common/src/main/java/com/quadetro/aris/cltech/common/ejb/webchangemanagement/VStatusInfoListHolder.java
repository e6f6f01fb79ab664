package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VStatusInfoListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7182351162839670152L;
    public VCMStatusInfo[] value;
    
    public VStatusInfoListHolder () {
    }
    
    public VStatusInfoListHolder (VCMStatusInfo[] value) {
        this.value = value;
    }
}
