package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfigInfoList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 3451483255719154136L;
    public VConfigInfo[] value;
    
    public ConfigInfoList_tHolder () {
    }
    
    public ConfigInfoList_tHolder (VConfigInfo[] value) {
        this.value = value;
    }
}
