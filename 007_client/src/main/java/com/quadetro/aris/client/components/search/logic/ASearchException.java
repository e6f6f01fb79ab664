package com.quadetro.aris.client.components.search.logic;

import com.quadetro.aris.common.AException;

/**
 * Exception which is thrown if something goes wrong with search
 */
public class ASearchException extends AException {

	/**
	 * constructor
	 * 
	 * @param message
	 *            the message
	 * @param cause
	 *            the cause
	 */
	public ASearchException(final String message, final Exception cause) {
		// The cause is kept, so the underlying failure can still be reached through the exception
		// chain.
		super(message, cause);
	}

}
