package com.quadetro.aris.cltech.common.ejb.baseservice;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ValuePair implements Serializable, ITLObject {
    static final long serialVersionUID = -7264794713099868850L;
    public String key;
    public String value;
    
    public ValuePair () {
    }
    
    public ValuePair (String key, String value) {
        this.key = key;
        this.value = value;
    }
}
