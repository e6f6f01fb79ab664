/*
 * Checked processing failure carrying a message, a cause and a numeric error code.
 */
package com.quadetro.aris.common.siteadmin;

public class exProcessing extends Exception
{
    /**
     * Set only in the constructor; this class gives the code no meaning or range.
     */
    private int m_ErrorCode;

    public exProcessing( int errorCode, String message, Throwable cause )
    {
        super( message, cause );
        m_ErrorCode = errorCode;
    }

    public int getErrorCode()
    {
        return m_ErrorCode;
    }

}
