package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * <p>Title: SGroupPathElementHolder</p>
 * <p>Description: Reference for SGroupPathElement</p>
 */
public class SGroupPathElementHolder implements Serializable, ICLObject {

    /**
     * Fixed serialization ID. Changing it makes holders serialized with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = 7902033815788898673L;

    /** the value to hold */
    public SGroupPathElement value;

    /**
     * Leaves value null.
     */
    public SGroupPathElementHolder() {
    }

    /** Constructor setting value */
    public SGroupPathElementHolder(SGroupPathElement value) {
        this.value = value;
    }
}
