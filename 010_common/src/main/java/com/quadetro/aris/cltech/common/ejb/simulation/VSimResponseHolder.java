/*
 * Boxes a single VSimResponse reference in a serializable public field so it can be passed and
 * replaced as one object.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponseHolder implements Serializable, ICLObject {
    static final long serialVersionUID = 8045242930965045160L;
    
    public VSimResponse value;
    
    public VSimResponseHolder() {
	}
    
    public VSimResponseHolder(VSimResponse value) {
    	this.value = value;
    }
}
