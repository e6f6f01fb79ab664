/*
 * Serializable holder that wraps one mutable public String array, so that array can be passed by
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.semanticcheck;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class wstringlistHolder implements Serializable, ICLObject
{
    static final long serialVersionUID = 8115166502378852730L;
    public String[] value;
    
    public wstringlistHolder() {
    }
    
    /**
     * Keeps the caller's array itself; later changes to it show through this holder.
     */
    public wstringlistHolder(final String[] value) {
        this.value = value;
    }
}
