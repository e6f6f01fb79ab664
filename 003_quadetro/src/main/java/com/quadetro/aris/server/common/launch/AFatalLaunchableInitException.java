/*
 * Checked exception that wraps the exception behind an initialisation failure together with a
 * message.
 */
package com.quadetro.aris.server.common.launch;

public class AFatalLaunchableInitException extends Exception {

	public AFatalLaunchableInitException(String aString,
			Exception aInitException){
		super(aString, aInitException);
	}
	
}
