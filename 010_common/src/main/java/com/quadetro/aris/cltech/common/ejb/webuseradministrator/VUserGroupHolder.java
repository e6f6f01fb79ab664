package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUserGroupHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -5580299141924596236L;
    public VUserGroup value;
    
    public VUserGroupHolder () {
    }
    
    public VUserGroupHolder (VUserGroup value) {
        this.value = value;
    }
}
