package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder for an array of StubHolder references; value is public, mutable and may be null.
 */
public class IFileTransferListHolder implements Serializable,ICLObject
{
    /**
     * Changing the fields without changing this value breaks reading previously serialized
     * instances.
     */
    static final long serialVersionUID = -6936526454659237577L;
    /**
     * holded value
     */
    public StubHolder [] value;
    
    /**
     * creates a new instance of this class
     */
    public IFileTransferListHolder() {
    }
    
    /**
     * creates a new instance of this class
     */
    public IFileTransferListHolder(StubHolder [] value) {
        // Stores the caller's array reference, so later changes to that array show through value.
        this.value = value;
    }
}
