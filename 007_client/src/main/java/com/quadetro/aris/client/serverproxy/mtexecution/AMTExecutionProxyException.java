package com.quadetro.aris.client.serverproxy.mtexecution;

import com.quadetro.aris.common.AException;

/**
 * 
 * Indicates an exception during model transformation.
 *
 */
public class AMTExecutionProxyException extends AException {
	
	/**
	 * signals that the server does not support the current model transformation
	 * interface.
	 */
	public static final int MT_EXEC_SERVER_TOO_OLD = 2;
	
	/**
	 * Package-private, so only classes in this package can create this exception.
	 */
	AMTExecutionProxyException(long errorNumber, String errorMessage, Exception e) {
		super(errorNumber, errorMessage, e);		
	}
		
}
