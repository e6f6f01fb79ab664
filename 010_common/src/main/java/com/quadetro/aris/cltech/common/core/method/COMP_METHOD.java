package com.quadetro.aris.cltech.common.core.method;

/**
 * ARIS component name<br>
 */
public interface COMP_METHOD {

	
    /** 
	 * The component name 
     */	
	public final String value = "METHOD";
}
