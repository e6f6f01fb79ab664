/*
 * Streamable holder that lets CORBA pass an ArchivingAlreadyRunningException as an out or inout
 * value; type lookup, reading and writing all delegate to ArchivingAlreadyRunningExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class ArchivingAlreadyRunningExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public ArchivingAlreadyRunningException value;

    public ArchivingAlreadyRunningExceptionHolder()
    {
    }

    public ArchivingAlreadyRunningExceptionHolder(ArchivingAlreadyRunningException initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ArchivingAlreadyRunningExceptionHelper.type();
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Replaces any earlier value with a new instance read from the stream.
        value = ArchivingAlreadyRunningExceptionHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        ArchivingAlreadyRunningExceptionHelper.write(out, value);
    }

}
