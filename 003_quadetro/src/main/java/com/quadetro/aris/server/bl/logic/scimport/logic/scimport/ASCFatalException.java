package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

import com.quadetro.aris.common.AException;

/**
 * This class represents a fatal exception of the SC import
 */	


public class ASCFatalException extends ASCException
{
	/**
	 * Fatal error with no underlying cause. ASCExecutor rethrows this type unwrapped.
	 */
	public ASCFatalException( int nMessageID, String sText )
	{
		super( nMessageID, sText, (AException)null );
	}
	
	public ASCFatalException( int nMessageID, String sText, AException cause )
	{
		super( nMessageID, sText, cause );
	}
}
