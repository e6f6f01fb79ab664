/*
 * CORBA user exception that carries an error message, a numeric error code and a list of server
 * stack trace strings, all as public fields that ServerExceptionHelper reads and writes.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.UserException;

public final class ServerException extends UserException
{

    public ServerException()
    {
        super("IDL:ariscommon/ServerException:1.0");
    }

    public ServerException(String errorMessage, int errorCode, String serverStackTrace[])
    {
        super("IDL:ariscommon/ServerException:1.0");
        m_sErrorMessage = errorMessage;
        m_shErrorCode = errorCode;
        m_sServerStackTrace = serverStackTrace;
    }

    public ServerException(String reason, String errorMessage, int errorCode, String serverStackTrace[])
    {
        // The superclass message becomes the repository id, a space and the reason; for example,
        // the reason "timeout" gives "IDL:ariscommon/ServerException:1.0 timeout".
        super("IDL:ariscommon/ServerException:1.0 " + reason);
        m_sErrorMessage = errorMessage;
        m_shErrorCode = errorCode;
        m_sServerStackTrace = serverStackTrace;
    }

    public String m_sErrorMessage;
    public int m_shErrorCode;
    public String m_sServerStackTrace[];
    private static final String _ob_id = "IDL:ariscommon/ServerException:1.0";
}
