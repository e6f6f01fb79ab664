/*
 * Boxes a single VSimResponseValue reference in a serializable public field so it can be passed
 * and replaced as one object; the no-argument form leaves it null.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimResponseValueHolder implements Serializable, ICLObject {
    static final long serialVersionUID = -2835586334630445590L;
    
    public VSimResponseValue value;
    
    public VSimResponseValueHolder() {
	}
    
    public VSimResponseValueHolder(VSimResponseValue value) {
    	this.value = value;
    }
}
