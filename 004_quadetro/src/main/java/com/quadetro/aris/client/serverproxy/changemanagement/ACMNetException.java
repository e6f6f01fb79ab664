package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.common.AException;

/**
 * Exception in case of net problems 
 *
 */
public class ACMNetException extends AException {

	/**
	 * Constructor
	 * 
	 * @param sMessage	Exception message
	 */
	public ACMNetException(String sMessage) {
		super(sMessage);
	}

	/**
	 * Constructor
	 * 
	 * @param sMessage	Exception message
	 * @param ex		Initial throwable object
	 */
	public ACMNetException(String sMessage, Exception ex) {
		// The cause is handed to AException, so the original failure travels with this message.
		super(sMessage, ex);
	}

}
