package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoScriptCategoryListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8401729445436361805L;
    public CoScriptCategory[] value;
    
    public CoScriptCategoryListHolder () {
    }
    
    public CoScriptCategoryListHolder (CoScriptCategory[] value) {
        this.value = value;
    }
}
