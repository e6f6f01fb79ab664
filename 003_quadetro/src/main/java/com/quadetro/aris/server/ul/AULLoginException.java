/*
 * AULException subtype that adds no state and forwards its code and cause unchanged.
 */
package com.quadetro.aris.server.ul;

public class AULLoginException extends AULException {
	public AULLoginException(long errorcode, Exception predecessor) {
	    super(errorcode, predecessor);
	}
}
