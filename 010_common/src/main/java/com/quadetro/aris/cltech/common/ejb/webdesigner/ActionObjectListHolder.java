package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObject;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ActionObjectListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -7058837134678400230L;
    public VActionObject[] value;
    
    public ActionObjectListHolder () {
    }
    
    public ActionObjectListHolder (VActionObject[] value) {
        this.value = value;
    }
}
