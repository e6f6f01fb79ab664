package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoUserDataHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7863807738749556547L;
    public CoUserData value;
    
    public CoUserDataHolder () {
    }
    
    public CoUserDataHolder (CoUserData value) {
        this.value = value;
    }
}
