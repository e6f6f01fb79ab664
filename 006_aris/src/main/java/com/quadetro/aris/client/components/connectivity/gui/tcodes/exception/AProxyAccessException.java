/*
 * Exception built only from a message text, with no cause constructor.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.exception;

import com.quadetro.aris.common.AException;

public class AProxyAccessException extends AException {

	private static final long serialVersionUID = 1L;

	public AProxyAccessException(String msg) {
		super(msg);
	}

}
