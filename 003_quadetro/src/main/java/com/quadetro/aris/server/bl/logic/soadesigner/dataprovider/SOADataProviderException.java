/*
 * Checked AException that wraps a data provider failure, either with only its cause or with a
 * message as well.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.dataprovider;

import com.quadetro.aris.common.AException;

public class SOADataProviderException extends AException
{
	public SOADataProviderException( Throwable cause )
	{
		super( cause );
	}

	public SOADataProviderException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
