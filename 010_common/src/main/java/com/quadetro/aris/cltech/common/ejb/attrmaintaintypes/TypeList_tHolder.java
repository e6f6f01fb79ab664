package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TypeList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 7088932733277592439L;
    public int[] value;
    
    public TypeList_tHolder () {
    }
    
    public TypeList_tHolder (int[] value) {
        this.value = value;
    }
}
