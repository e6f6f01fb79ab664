/*
 * Serializable holder for one VSimulateResult in a public field, so the result can be swapped by
 * whoever holds the wrapper.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSimulateResultHolder implements Serializable , ICLObject {
	
	static final long serialVersionUID = -8940689371354508118L;
	public VSimulateResult value;
	
    public VSimulateResultHolder()
    {
      
    }
    
    public VSimulateResultHolder(VSimulateResult value)
    {
	this.value = value;
    }
}
