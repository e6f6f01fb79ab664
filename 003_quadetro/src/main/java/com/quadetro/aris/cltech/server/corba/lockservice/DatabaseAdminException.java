/*
 * CORBA user exception raised by the remote database admin service, carrying an error code and a
 * reason text in public fields.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.UserException;

public final class DatabaseAdminException extends UserException
{

    public DatabaseAdminException(int errorCode, String reason)
    {
        super("IDL:lockservice/DatabaseAdminException:1.0");
        m_nErrorCode = errorCode;
        m_sReason = reason;
    }

    public DatabaseAdminException(String s, int errorCode, String reason)
    {
        // With s = "busy", the message becomes the repository ID, a space, then "busy".
        super("IDL:lockservice/DatabaseAdminException:1.0 " + s);
        m_nErrorCode = errorCode;
        m_sReason = reason;
    }

    /**
     * Leaves m_nErrorCode at 0 and m_sReason null.
     */
    public DatabaseAdminException()
    {
        super("IDL:lockservice/DatabaseAdminException:1.0");
    }

    private static final String _ob_id = "IDL:lockservice/DatabaseAdminException:1.0";
    public int m_nErrorCode;
    public String m_sReason;
}
