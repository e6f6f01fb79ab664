/*
 * Serializable wrapper whose value holds an array of BpelOperation; its convertor turns a null
 * value into an empty array, not null.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class BpelOperationListHolder implements Serializable, ICLObject{
    static final long serialVersionUID = 3884421978369743665L;
    public BpelOperation[] value; 
    public BpelOperationListHolder() {
    }
    public BpelOperationListHolder(BpelOperation[] value) {
        this.value = value;
    }
}
