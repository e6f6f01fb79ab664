/*
 * Serializable holder that wraps one mutable public byte array, so that array can be passed by
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class octetlistHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = -2287459527482865108L;
    public byte[] value;
    
    public octetlistHolder() {
    }
    
    /**
     * Stores the given array reference itself, without copying it.
     */
    public octetlistHolder(final byte[] value) {
        this.value = value;
    }
}
