/*
 * Streamable holder for one server exception, used where the value is passed by reference.
 * Reading, writing and the type query all go through ServerExceptionHelper, and _read replaces
 * value with a newly decoded object.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServerExceptionHolder
    implements Streamable
{

    public ServerExceptionHolder()
    {
    }

    public ServerExceptionHolder(ServerException serverexception)
    {
        value = serverexception;
    }

    public void _read(InputStream inputstream)
    {
        value = ServerExceptionHelper.read(inputstream);
    }

    /**
     * value must be non-null here, since the helper reads its fields directly.
     */
    public void _write(OutputStream outputstream)
    {
        ServerExceptionHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return ServerExceptionHelper.type();
    }

    public ServerException value;
}
