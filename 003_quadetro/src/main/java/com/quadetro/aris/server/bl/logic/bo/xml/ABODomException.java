package com.quadetro.aris.server.bl.logic.bo.xml;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.bo.ABOException;

/**
 * This class handles xml based exceptions.
 */
public class ABODomException extends ABOException implements IBODomExceptionConstants
{
	/**
	 * Constructs a ABODomException initialized with an error code
	 */
	public ABODomException(long code, AException cause, String mod)
	{
		super(code, cause, mod);
	}

	/**
	 * Constructs a ABODomException initialized with an error code
	 */
	public ABODomException(long code, Exception cause, String mod)
	{
		// Wraps parser, I/O and encoding exceptions together with a code from
		// IBODomExceptionConstants.
		super(code, cause, mod);
	}

	/**
	 * Constructs a ABODomException initialized with an error code
	 */
	public ABODomException(long code, String mod)
	{
		// For failures without an underlying exception, such as a missing encoding declaration.
		super(code, mod);
	}
}
