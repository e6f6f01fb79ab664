package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttributeRefresherListHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 4987417945379956552L;
    public VAttributeRefresher[] value;
    
    public AttributeRefresherListHolder () {
    }
    
    public AttributeRefresherListHolder (VAttributeRefresher[] value) {
        this.value = value;
    }
}
