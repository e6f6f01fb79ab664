/*
 * Serializable holder that carries a String array in a public field and lets callers swap it by
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class stringListHolder implements Serializable , ICLObject {

	static final long serialVersionUID = 6942192933290582195L;
	public String[]  value;
	
    public stringListHolder()
    {
      
    }
    
	public stringListHolder( String[] value)
	{
		this.value = value;
	}
	
}
