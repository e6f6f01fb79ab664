package com.quadetro.aris.common.designerbase.alignspace;

/**
 * Runtime exception of the align space.
 */
public class AASException extends RuntimeException {
	/**
	 * Constructor.
	 * @param message
	 *                the message
	 */
	public AASException(String message) {
		// Unchecked, so callers need not declare or catch it.
		super(message);
	}
}
