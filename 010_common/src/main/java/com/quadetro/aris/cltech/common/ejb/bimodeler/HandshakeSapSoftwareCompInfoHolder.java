package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class HandshakeSapSoftwareCompInfoHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5529155951019643008L;
    public HandshakeSapSoftwareCompInfo value;
    
    public HandshakeSapSoftwareCompInfoHolder () {
    }
    
    public HandshakeSapSoftwareCompInfoHolder (HandshakeSapSoftwareCompInfo value) {
        this.value = value;
    }
}
