/*
 * Streamable holder for the user exception, so it can be passed where CORBA expects a holder;
 * reads, writes and type queries go through UserAttributeExistsInFilterExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class UserAttributeExistsInFilterExceptionHolder implements Streamable
{
    public UserAttributeExistsInFilterException value;

    public UserAttributeExistsInFilterExceptionHolder()
    {
    }

    public UserAttributeExistsInFilterExceptionHolder(UserAttributeExistsInFilterException value0)
    {
        value = value0;
    }

    public void _read(InputStream is)
    {
        // Decoding makes a new instance and throws MARSHAL if the repository id in the stream does
        // not match.
        value = UserAttributeExistsInFilterExceptionHelper.read(is);
    }

    public void _write(OutputStream os)
    {
        UserAttributeExistsInFilterExceptionHelper.write(os, value);
    }

    public TypeCode _type()
    {
        return UserAttributeExistsInFilterExceptionHelper.type();
    }
}
