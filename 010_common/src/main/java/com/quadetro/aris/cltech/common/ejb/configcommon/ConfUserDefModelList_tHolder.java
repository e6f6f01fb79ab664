package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfUserDefModelList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -4810725269875219797L;
    public VConfUserModel[] value;
    
    public ConfUserDefModelList_tHolder () {
    }
    
    public ConfUserDefModelList_tHolder (VConfUserModel[] value) {
        this.value = value;
    }
}
