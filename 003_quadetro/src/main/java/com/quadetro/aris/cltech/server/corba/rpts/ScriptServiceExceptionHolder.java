/*
 * Wraps one ScriptServiceException in a mutable value field so it can be passed as an out or inout
 * parameter; reading, writing and the TypeCode all come from ScriptServiceExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScriptServiceExceptionHolder
        implements Streamable
{
    public ScriptServiceException value;

    public ScriptServiceExceptionHolder() {}

    public ScriptServiceExceptionHolder(ScriptServiceException initial)
    {
        this.value = initial;
    }

    public void _read(InputStream input)
    {
        this.value = ScriptServiceExceptionHelper.read(input);
    }

    public void _write(OutputStream output)
    {
        // value must be non-null before writing, because the helper reads value.message and
        // value.nError directly.
        ScriptServiceExceptionHelper.write(output, this.value);
    }

    public TypeCode _type()
    {
        return ScriptServiceExceptionHelper.type();
    }
}
