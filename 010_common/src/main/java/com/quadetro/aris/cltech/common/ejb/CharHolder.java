package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CharHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8755694110493554710L;
    public char value;
    
    public CharHolder () {
    }
    
    public CharHolder (char value) {
        this.value = value;
    }
}
