/*
 * A CORBA user exception for the lock service with no data fields; its message begins with the
 * repository id from ArchivingAlreadyRunningExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class ArchivingAlreadyRunningException extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:lockservice/ArchivingAlreadyRunningException:1.0";

    public ArchivingAlreadyRunningException()
    {
        super(ArchivingAlreadyRunningExceptionHelper.id());
    }

    public ArchivingAlreadyRunningException(String $reason)
    {
        super(ArchivingAlreadyRunningExceptionHelper.id() + " " + $reason);
    }

}
