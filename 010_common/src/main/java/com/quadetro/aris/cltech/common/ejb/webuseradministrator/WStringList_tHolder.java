package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for a String array; value is public and may be null.
 */
public class WStringList_tHolder implements Serializable,ICLObject
{
    static final long serialVersionUID = -8363001049140239286L;
    /**
     * holded value
     */
    public java.lang.String [] value;
    
    /**
     * creates a new instance of this class
     */
    public WStringList_tHolder() {
    }
    
    /**
     * creates a new instance of this class
     */
    public WStringList_tHolder(java.lang.String [] value) {
        // Stores the caller's array reference, so later changes to that array show through value.
        this.value = value;
    }
}
