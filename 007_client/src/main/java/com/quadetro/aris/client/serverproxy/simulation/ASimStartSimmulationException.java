/*
 * Unchecked exception holding an error message and a numeric code in its own fields; since no
 * message goes to RuntimeException, getMessage() returns null.
 */
package com.quadetro.aris.client.serverproxy.simulation;

public class ASimStartSimmulationException extends RuntimeException
{
	private String m_sErrorMessage;
	private long m_shErrorCode;

	public ASimStartSimmulationException(String errorMessage, long errorCode)
	{
		m_sErrorMessage = errorMessage;
		m_shErrorCode = errorCode;
	}
	
	public String getErrorMessage()
	{
		return m_sErrorMessage;
	}
	
	public long getErrorCode()
	{
		return m_shErrorCode;
	}
}
