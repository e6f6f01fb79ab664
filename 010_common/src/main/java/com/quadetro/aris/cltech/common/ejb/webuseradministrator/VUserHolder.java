package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Mutable holder for one VUser; the public value field may be left null by the no-argument
 * constructor.
 */
public class VUserHolder implements Serializable, ICLObject
{
    /**
     * Changing the fields without changing this value breaks reading previously serialized
     * instances.
     */
    static final long serialVersionUID = 2923888695346971738L;
    /**
     * holded value
     */
    public com.quadetro.aris.cltech.common.ejb.webuseradministrator.VUser   value;
    
    /**
     * creates a new instance of this class
     */
    public VUserHolder() {
    }
    
    /**
     * creates a new instance of this class
     */
    public VUserHolder(com.quadetro.aris.cltech.common.ejb.webuseradministrator.VUser value) {
        this.value = value;
    }
}
