/*
 * CORBA user exception carrying an integer error code and a message; every constructor passes the
 * repository id to UserException, and the three-argument form appends a space and a reason to it.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

public final class ServerVariantsException extends org.omg.CORBA.UserException
{
    public int m_lErrorCode;
    public String m_sErrorMessage;

    public ServerVariantsException()
    {
        super(_ob_id);
    }

    public ServerVariantsException(int m_lErrorCode, String m_sErrorMessage)
    {
        super(_ob_id);
        this.m_lErrorCode = m_lErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

    public ServerVariantsException(String _ob_reason,int m_lErrorCode, String m_sErrorMessage)
    {
        super(_ob_id + " " + _ob_reason);
        this.m_lErrorCode = m_lErrorCode;
        this.m_sErrorMessage = m_sErrorMessage;
    }

    /**
     * Matches the id that ServerVariantsExceptionHelper writes and checks.
     */
    private static final String _ob_id = "IDL:variantstypes/ServerVariantsException:1.0";
}
