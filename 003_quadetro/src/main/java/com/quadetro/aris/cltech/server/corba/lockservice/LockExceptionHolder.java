/*
 * Wraps a single lock exception in a Streamable so it can be passed as an out or inout value,
 * handing reading, writing and type lookup to LockExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LockExceptionHolder
    implements Streamable
{

    public LockExceptionHolder()
    {
    }

    public LockExceptionHolder(LockException lockexception)
    {
        value = lockexception;
    }

    public void _read(InputStream inputstream)
    {
        value = LockExceptionHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // value must be set first, because the helper reads its fields directly and a null value
        // ends in a NullPointerException.
        LockExceptionHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return LockExceptionHelper.type();
    }

    public LockException value;
}
