package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

import com.quadetro.aris.common.AException;

/**
 * This exception is thrown if the namespace is not unique within the PRTs
 *
 */
public class ANamespaceNotUniqueException extends AException {

	/**
	 * The offending namespace name becomes the exception message.
	 */
	public ANamespaceNotUniqueException (String namespaceName) {
		super (namespaceName);
	}
}
