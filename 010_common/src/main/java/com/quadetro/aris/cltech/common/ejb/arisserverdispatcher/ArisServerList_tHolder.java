package com.quadetro.aris.cltech.common.ejb.arisserverdispatcher;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Serializable holder whose public value field carries a list of StubHolder entries. The field may
 * be null.
 */
public class ArisServerList_tHolder implements Serializable, ICLObject
{
    /** Frameworkinternal variable for Serialization. */
    static final long serialVersionUID = 1728733884555260417L;

    public StubHolder[] value;

    /**
     * default constructor of this holder class.
     */
    public ArisServerList_tHolder() {
        // default constructor
    }

    /**
     * value constructor of this holder class.
     *
     * @param value
     *            the value to initialize.
     */
    public ArisServerList_tHolder(StubHolder[] value) {
        this.value = value;
    }
}
