/*
 * Wraps a ServerException on the client. The server's error code goes to the AException superclass
 * and its message is copied. The printStackTrace overloads show the server-side trace lines
 * whenever the server sent any.
 */
package com.quadetro.aris.client.common;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.AException;

import java.io.PrintStream;
import java.io.PrintWriter;

public class AClientRemoteException extends AException {

    private String m_sErrorMessage;
    private ServerException m_serverException;

    public AClientRemoteException(ServerException e)
    {
        // The argument must not be null, since its fields are read here and the kept reference is
        // dereferenced by every printStackTrace call.
        super(e.m_shErrorCode);
        m_serverException = e;
        m_sErrorMessage = e.m_sErrorMessage;
    }

    public String getErrorMessage() {
      return m_sErrorMessage;
    }

    /**
     * If the server trace array is empty, the wrapped exception prints its own trace. Otherwise
     * each server line goes to System.out, for example three lines for a three-element array.
     */
    public void printStackTrace()
    {
        if(m_serverException.m_sServerStackTrace.length == 0)
            m_serverException.printStackTrace();
        else
        {
            for(int i = 0; i < m_serverException.m_sServerStackTrace.length; i++)
                System.out.println(m_serverException.m_sServerStackTrace[i]);

        }
    }

    /**
     * Makes the same choice as the no-argument form, but the server lines go to the given stream.
     */
    public void printStackTrace(PrintStream s)
    {
        if(m_serverException.m_sServerStackTrace.length == 0)
            m_serverException.printStackTrace(s);
        else
        {
            for(int i = 0; i < m_serverException.m_sServerStackTrace.length; i++)
                s.println(m_serverException.m_sServerStackTrace[i]);

        }
    }

    public void printStackTrace(PrintWriter s)
    {
        if(m_serverException.m_sServerStackTrace.length == 0)
            m_serverException.printStackTrace(s);
        else
        {
            for(int i = 0; i < m_serverException.m_sServerStackTrace.length; i++)
                s.println(m_serverException.m_sServerStackTrace[i]);

        }
    }

}
