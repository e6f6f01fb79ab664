package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VConfFontHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 2309875932068459748L;
    public VConfFont value;
    
    public VConfFontHolder () {
    }
    
    public VConfFontHolder (VConfFont value) {
        this.value = value;
    }
}
