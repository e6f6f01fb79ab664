/*
 * Serializable container with a public StubHolder field, filled either by the one-argument
 * constructor or by direct assignment after the no-argument one.
 */
package com.quadetro.aris.cltech.common.ejb.destroyable;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class IDestroyableHolder implements java.io.Serializable, ICLObject {
    public StubHolder value;
    
    static final long serialVersionUID = -4093599555401131662L;

    public IDestroyableHolder() {
    }

    public IDestroyableHolder(StubHolder _value) {
        value = _value;
    }
}
