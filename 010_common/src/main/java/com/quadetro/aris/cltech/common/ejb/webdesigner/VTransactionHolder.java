package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VTransactionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7344630162278720154L;
    public VTransaction value;
    
    public VTransactionHolder () {
    }
    
    public VTransactionHolder (VTransaction value) {
        this.value = value;
    }
}
