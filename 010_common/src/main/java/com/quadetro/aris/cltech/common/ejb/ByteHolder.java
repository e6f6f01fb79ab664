package com.quadetro.aris.cltech.common.ejb;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ByteHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 5113441191652215595L;
    public byte value;
    
    public ByteHolder () {
    }
    
    public ByteHolder (byte value) {
        this.value = value;
    }
}
