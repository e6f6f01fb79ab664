/*
 * Marker exception for a failed method check, created without code or message.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import com.quadetro.aris.common.AException;

public class AMethodCheckException extends AException {

	public AMethodCheckException() {
	}
	private static final long serialVersionUID = 1L;
}
