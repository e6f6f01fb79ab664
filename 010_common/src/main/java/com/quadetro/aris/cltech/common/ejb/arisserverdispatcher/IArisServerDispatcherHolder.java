package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Serializable holder for a single dispatcher StubHolder. The value field is public and may be
 * null.
 */
public class IArisServerDispatcherHolder implements Serializable, ICLObject
{
    /** Frameworkinternal variable for Serialization. */
    static final long serialVersionUID = 8251403013118962270L;

    public StubHolder value;

    /**
     * default constructor of this holder class.
     */
    public IArisServerDispatcherHolder() {
        // default constructor
    }

    /**
     * value constructor of this holder class.
     *
     * @param value
     *            the value to initialize.
     */
    public IArisServerDispatcherHolder(StubHolder value) {
        this.value = value;
    }
}
