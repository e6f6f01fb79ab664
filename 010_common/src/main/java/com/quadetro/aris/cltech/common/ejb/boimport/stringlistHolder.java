/*
 * Serializable mutable box whose public field holds a String array; the fixed serialVersionUID
 * pins the identity of its serialized form.
 */
package com.quadetro.aris.cltech.common.ejb.boimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringlistHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -3348284125633063176L;
    public String[] value;
    
    public stringlistHolder() {
    }
    
    public stringlistHolder(String[] value) {
        this.value = value;
    }
}
