/*
 * Serializable wrapper carrying one BpelOperation in value; a null value is allowed, and the
 * convertors pass it through as null.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BpelOperationHolder implements Serializable, ICLObject{
    static final long serialVersionUID = 2875828911065508633L;
    public BpelOperation value; 
    public BpelOperationHolder() {
    }
    public BpelOperationHolder(BpelOperation value) {
        this.value = value;
    }
}
