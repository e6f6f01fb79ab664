package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfIconAttrList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -1552910066089237289L;
    public VConfIconAttrStruct[] value;
    
    public ConfIconAttrList_tHolder () {
    }
    
    public ConfIconAttrList_tHolder (VConfIconAttrStruct[] value) {
        this.value = value;
    }
}
