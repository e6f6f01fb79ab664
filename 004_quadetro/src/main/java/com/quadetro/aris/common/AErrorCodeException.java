package com.quadetro.aris.common;

import com.quadetro.aris.common.sap.IErrorCode;

/**
 * Error that has to be transferred to the client.
 * It represents an exception that has a string based error,
 * and not a numeric one.
 *
 */
public class AErrorCodeException extends AException implements IErrorCode
{
    /**
     * Null whenever a constructor is given a null code string.
     */
    private String m_sErrorCodeString = null;

    public AErrorCodeException(String sMessage, String sErrorCodeString)
    {
        // Numeric code -1 marks a string-only error. Note the argument order: the message comes
        // first here, while the other constructors take the code string first.
        this(-1, sErrorCodeString, sMessage);
    }

    public AErrorCodeException(long lErrorCode, String sErrorCodeString, String sMessage)
    {
        super(lErrorCode, sMessage);
        m_sErrorCodeString = sErrorCodeString;
    }

    public AErrorCodeException(long lErrorCode, String sErrorCodeString, String sMessage, Exception pred)
    {
        super(lErrorCode, sMessage, pred);
        m_sErrorCodeString = sErrorCodeString;
    }

    public String getErrorCodeString()
    {
        return m_sErrorCodeString;
    }

    @Override
    public String getCode()
    {
        // The IErrorCode code is the string code, not the numeric getErrorCode().
        return getErrorCodeString();
    }

    @Override
    public String getShortMsg()
    {
        return getMessage();
    }
}
