/*
 * Serializable holder that carries an int array in a public field and lets callers swap it by
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class longListHolder implements Serializable , ICLObject {
	
	static final long serialVersionUID = -6643775344590743241L;
	public int[]  value;
	
    public longListHolder()
    {
      
    }
    
    public longListHolder( int[] value)
    {
    	super();
    	this.value = value;
    }
}
