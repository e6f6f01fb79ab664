/*
 * Checked exception that either wraps another exception, reusing its message, or carries only a
 * message, in which case getBaseException returns null.
 */
package com.quadetro.aris.common.arisobjects;


public class ArisObjectsException extends Exception
{
	private final Exception m_baseException;

	public ArisObjectsException(Exception baseException)
	{
		super(baseException.getMessage());
		m_baseException = baseException;
	}

	public ArisObjectsException(String message)
	{
		super(message);
		m_baseException = null;
	}

	public Exception getBaseException()
	{
		return m_baseException;
	}
}
