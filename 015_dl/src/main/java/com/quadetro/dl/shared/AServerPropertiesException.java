/*
 * Checked exception that carries only a message string, with no cause.
 */
package com.quadetro.dl.shared;

public class AServerPropertiesException extends Exception 
{
	
	
	private static final long serialVersionUID = -5854483157565640300L;

	/**
	* @see java.lang.Exception#Exception(String)
	*/
	public AServerPropertiesException(String s) 
	{
		super(s);
	}
}
