package com.quadetro.aris.cltech.common.ejb.attrmaintaintypes;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PrefixInfoList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4877335301459818786L;
    public SPrefixInfo[] value;
    
    public PrefixInfoList_tHolder () {
    }
    
    public PrefixInfoList_tHolder (SPrefixInfo[] value) {
        this.value = value;
    }
}
