package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class ValuePairInt implements Serializable, ITLObject {
    static final long serialVersionUID = -6655130378346476306L;
    public int key;
    public int value;
    
    public ValuePairInt () {
    }
    
    public ValuePairInt (int key, int value) {
        this.key = key;
        this.value = value;
    }
}
