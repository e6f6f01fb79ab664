package com.quadetro.aris.cltech.common.core.esr;

/**
* CL Class defining the component name of the ESR server access component.
*/
public interface COMP_SERVERACCESS
{
	/**
	* ESR server access component name.
	*/
	public static final java.lang.String value = "ESR_SERVERACCESS";
}
