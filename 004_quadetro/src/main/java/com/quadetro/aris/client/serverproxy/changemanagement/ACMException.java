package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.common.AException;

/**
 * General exception in the change management 
 *
 */
public class ACMException extends AException {

	/**
	 * Constructor
	 * 
	 * @param sMessage	Exception message
	 */
	public ACMException(String sMessage) {
		super(sMessage);
	}

	
	/**
	 * Constructor
	 * 
	 * @param sMessage  Exception message  
	 * @param ex        Initial throwable object
	 */
	public ACMException(String sMessage, Exception ex) {
		// The cause is handed to AException, so the original failure travels with this message.
		super(sMessage, ex);
	}

}
