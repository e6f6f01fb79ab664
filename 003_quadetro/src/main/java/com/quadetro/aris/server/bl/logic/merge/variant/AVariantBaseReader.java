/*
 * Base for the variant readers that turns every failure hook into an AMergeException with its own
 * error code and fixes the transaction type. Every hook routes through createException, which logs
 * first and then wraps.
 */
package com.quadetro.aris.server.bl.logic.merge.variant;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.common.AExecuterWithDbSession;
import com.quadetro.aris.server.bl.logic.merge.AMergeException;

import java.util.logging.Level;
import java.util.logging.Logger;

abstract class AVariantBaseReader extends AExecuterWithDbSession
{
	public AVariantBaseReader(long nDBSession)
	{
		super(nDBSession);
	}
	
	protected AException getDatabaseConnectLostException()
	{
		// No cause exists here, so null is passed; createException then logs a null throwable and
		// wraps null as the cause.
		return createException(null, 40850);
	}

	protected AException getExecuteException(Exception ex)
	{
		return createException(ex, 40852);
	}

	protected AException getLoginException(AException ex)
	{
		return createException(ex, 40851);
	}

	protected AException getObjectNotInNetException(AException ex)
	{
		return createException(ex, 40853);
	}

	protected AException getReleaseTransactionException(AException ex)
	{
		return createException(ex, 40854);
	}

	protected AException getUnknownULException(AException ex)
	{
		return createException(ex, 40855);
	}

	protected int getTransactionType()
	{
		return 2;
	}

	protected AException createException(Exception ex, int errCode)
	{
		Logger logger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
		logger.log(Level.SEVERE, "Exception!", ex);
		
		// An AMergeException is returned unchanged, so it keeps its own error code instead of
		// being wrapped again; any other exception, or null, is wrapped with the given code.
		if (ex instanceof AMergeException)
			return (AMergeException) ex;
		else
			return new AMergeException(errCode, "", ex);
	}
}
