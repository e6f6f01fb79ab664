/*
 * Serializable container with a public, mutable value field holding a GroupNotEmptyException,
 * which may be null or set after construction.
 */
package com.quadetro.aris.cltech.common.ejb.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class GroupNotEmptyExceptionHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -8575595625237524410L;
    public GroupNotEmptyException value;
    public GroupNotEmptyExceptionHolder (){
    	super();
    }

    public GroupNotEmptyExceptionHolder(GroupNotEmptyException value) {
        super();
        this.value = value;
    }
    
}
