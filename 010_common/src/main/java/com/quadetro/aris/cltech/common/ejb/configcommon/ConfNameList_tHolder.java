package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfNameList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -936195299611815648L;
    public VConfNameStruct[] value;
    
    public ConfNameList_tHolder () {
    }
    
    public ConfNameList_tHolder (VConfNameStruct[] value) {
        this.value = value;
    }
}
