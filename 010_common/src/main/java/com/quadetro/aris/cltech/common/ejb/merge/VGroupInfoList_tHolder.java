package com.quadetro.aris.cltech.common.ejb.merge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VGroupInfoList_tHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4755351530758291212L;
    public VGroupInfo[] value;
    
    public VGroupInfoList_tHolder () {
    }
    
    public VGroupInfoList_tHolder (VGroupInfo[] value) {
        this.value = value;
    }
}
