/*
 * Serializable wrapper whose value is a StubHolder for a delete-service result; its convertor
 * turns that value into an IDeleteServiceResultBI adapter and back.
 */
package com.quadetro.aris.cltech.common.ejb.soadesigner;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IDeleteServiceResultHolder implements Serializable, ICLObject{
    static final long serialVersionUID = 5179539604372270038L;
    public StubHolder value; 
    public IDeleteServiceResultHolder() {
    }
    public IDeleteServiceResultHolder(StubHolder value) {
        this.value = value;
    }
}
