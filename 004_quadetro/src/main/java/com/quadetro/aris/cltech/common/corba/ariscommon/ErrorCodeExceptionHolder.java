/*
 * Streamable holder for one error code exception, used where the value is passed by reference.
 * Every read, write and type query is handed to ErrorCodeExceptionHelper, and _read replaces value
 * with a newly decoded object.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ErrorCodeExceptionHolder
    implements Streamable
{

    public ErrorCodeExceptionHolder()
    {
    }

    public ErrorCodeExceptionHolder(ErrorCodeException errorcodeexception)
    {
        value = errorcodeexception;
    }

    public void _read(InputStream inputstream)
    {
        value = ErrorCodeExceptionHelper.read(inputstream);
    }

    /**
     * value must be set before this call, because the helper reads its fields directly.
     */
    public void _write(OutputStream outputstream)
    {
        ErrorCodeExceptionHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return ErrorCodeExceptionHelper.type();
    }

    public ErrorCodeException value;
}
