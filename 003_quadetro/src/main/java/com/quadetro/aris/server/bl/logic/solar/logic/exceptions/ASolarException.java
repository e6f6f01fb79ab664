/*
 * Carries a sync error, either as a SolarError whose numeric code goes to the base class or as a
 * bare long code with no enum, plus describing messages. The shorter constructors chain into the
 * two five-argument ones and supply a null cause and an empty list.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.exceptions;

import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.server.bl.logic.solar.SolarError;

import java.util.Collection;
import java.util.Collections;

/**
 * Represents an exception during synchronization.
 */
public class ASolarException extends AErrorCodeException
{
	/** Error code */
	private final SolarError m_SolarError;

	/**
	 * Must not be null, because hasDescribingMessages calls isEmpty on it directly.
	 */
	private final Collection<? extends IDescribingMessage> m_colDescribingMessages;

	ASolarException(SolarError solarError, String string, String message)
	{
		this(solarError, string, message, null, Collections.<IDescribingMessage>emptyList());
	}

	ASolarException(SolarError solarError, String string, String message,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		this(solarError, string, message, null, p_colDescribingMessages);
	}

	ASolarException(SolarError solarError, String string, String message, AException cause)
	{
		this(solarError, string, message, cause, Collections.<IDescribingMessage>emptyList());
	}

	/**
	 * Creates a an exception during synchronization.
	 * 
	 * @param solarError error code
	 * @param string pattern of the exception
	 * @param message error code string
	 * @param cause causing exception (may be <code>null</code>)
	 */
	public ASolarException(SolarError solarError, String string, String message, AException cause,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		// A null solarError fails here with a NullPointerException; the enum is kept so
		// getSolarError can return it.
		super(solarError.getErrorCode(), string, message, cause);
		m_SolarError = solarError;
		m_colDescribingMessages = p_colDescribingMessages;
	}

	//
	// NATSYN CONSTRUCTUR
	//
	public ASolarException(long lCoverSolarError, String string, String message, AException cause,
			Collection<? extends IDescribingMessage> p_colDescribingMessages)
	{
		super(lCoverSolarError, string, message, cause);
		// getSolarError returns null for these, as with the factory's createAErrorCodeException,
		// which passes code 0.
		m_SolarError = null;
		m_colDescribingMessages = p_colDescribingMessages;
	}

	public ASolarException(long lCoverSolarError, String string, String message)
	{
		this(lCoverSolarError, string, message, null, Collections.<IDescribingMessage>emptyList());
	}

	/**
	 * @return error code
	 */
	public SolarError getSolarError()
	{
		return m_SolarError;
	}

	/**
	 * False whenever a chained constructor supplied the default empty list.
	 */
	public boolean hasDescribingMessages()
	{
		return !m_colDescribingMessages.isEmpty();
	}

	public Collection<? extends IDescribingMessage> getDescribingMessages()
	{
		return m_colDescribingMessages;
	}
}
