/*
 * Client-side exception carrying the message of a server method error.
 */
package com.quadetro.aris.client.serverproxy.scimport;

import com.quadetro.aris.common.AException;

public class AMethodException extends AException {

	public AMethodException(String message) {
		super(message);
	}
	
}
