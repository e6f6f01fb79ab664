/*
 * Checked exception that carries one of the numeric codes from IDomExceptionConstants alongside a
 * message.
 */
package com.quadetro.domhelper;

public class ADomException extends Exception implements IDomExceptionConstants
{
private int m_ErrorCode;

public ADomException(int errorCode, Exception e)
    {
    // Only the cause's message is kept.
    super(e.getMessage());
    m_ErrorCode = errorCode;
    }

public ADomException(int errorCode, String value)
    {
    super(value);
    m_ErrorCode = errorCode;
    }

public int getErrorCode()
    {
    return m_ErrorCode;
    }
}
