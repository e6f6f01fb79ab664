/*
 * CORBA user exception whose message is its repository ID, optionally followed by a space and a
 * reason.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class TimeoutException
    extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:lockservice/TimeoutException:1.0";

    public TimeoutException()
    {
        super(_ob_id);
    }

    public TimeoutException(String reason)
    {
        super(_ob_id + " " + reason);
    }

}
