package com.quadetro.aris.server.bl.logic.solar.logic.exceptions;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.solar.SolarError;

import java.util.Collection;

/**
 * <p>
 * Represents a serious exception during synchronization. If this is thrown the
 * synchronization has to be cancelled.
 * </p>
 * <p>
 * To create an instance of this class use the factory class
 * ASolarExceptionFactory
 * </p>
 */
public final class AFatalSolarException extends ASolarException
{
	/**
	 * Creates a serious exception during synchronization.
	 * 
	 * @param solarError error code
	 * @param string message of the exception
	 * @param message error code string
	 */
	AFatalSolarException(SolarError solarError, String string, String message)
	{
		super(solarError, string, message);
	}

	/**
	 * Package-private like the other constructors, so only code in this package, such as the
	 * factory, creates fatal exceptions.
	 */
	AFatalSolarException(SolarError solarError, String string, String message,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		super(solarError, string, message, p_colDescribingMessages);
	}

	/**
	 * Creates a fatal exception during synchronization.
	 * 
	 * @param solarError error code
	 * @param string message of the exception
	 * @param message error code string
	 * @param cause causing exception (may be <code>null</code>)
	 */
	AFatalSolarException(SolarError solarError, String string, String message, AException cause)
	{
		super(solarError, string, message, cause);
	}

	/**
	 * The cause may be null. The describing messages must not be null, since hasDescribingMessages
	 * calls isEmpty on them.
	 */
	AFatalSolarException(SolarError solarError, String string, String message, AException cause,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		super(solarError, string, message, cause, p_colDescribingMessages);
	}
}
