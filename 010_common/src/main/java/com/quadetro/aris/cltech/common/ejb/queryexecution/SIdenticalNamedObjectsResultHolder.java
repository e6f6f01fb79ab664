package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <p>Title: SIdenticalNamedObjectsResultHolder</p>
 * <p>Description: Reference for SIdenticalNamedObjectsResult</p>
 */
public class SIdenticalNamedObjectsResultHolder implements Serializable, ICLObject {

    /**
     * Fixed serialization ID. Changing it breaks reading holders serialized with the old value.
     */
    static final long serialVersionUID = 7033977777734299076L;

    /** the value to hold */
    public SIdenticalNamedObjectsResult value;

    /**
     * Leaves value null until it is assigned directly or set through the other constructor.
     */
    public SIdenticalNamedObjectsResultHolder() {
    }

    /** Constructor setting value */
    public SIdenticalNamedObjectsResultHolder(SIdenticalNamedObjectsResult value) {
        this.value = value;
    }
}
