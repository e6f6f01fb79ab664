/*
 * Exception for dialog creation failures, built either from a message text or by wrapping another
 * exception.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.exception;

import com.quadetro.aris.common.AException;

public class ADialogCreationException extends AException {

	private static final long serialVersionUID = 1L;

	public ADialogCreationException(String sMessage) {
		super(sMessage);
	}

	public ADialogCreationException(Exception e) {
		super(e);
	}
}
