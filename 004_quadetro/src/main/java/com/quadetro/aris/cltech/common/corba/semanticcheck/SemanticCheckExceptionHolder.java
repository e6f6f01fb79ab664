/*
 * Wraps one SemanticCheckException in a mutable Streamable holder, so that CORBA can pass it as an
 * out or inout parameter. Reading, writing and the type code are all delegated to
 * SemanticCheckExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class SemanticCheckExceptionHolder
    implements Streamable
{

    public SemanticCheckException value;

    public SemanticCheckExceptionHolder()
    {
    }

    public SemanticCheckExceptionHolder(SemanticCheckException semanticCheckException)
    {
        value = semanticCheckException;
    }

    public void _read(InputStream inputStream)
    {
        // Overwrites value with whatever SemanticCheckExceptionHelper.read decodes from the
        // stream.
        value = SemanticCheckExceptionHelper.read(inputStream);
    }

    public void _write(OutputStream outputStream)
    {
        SemanticCheckExceptionHelper.write(outputStream, value);
    }

    public TypeCode _type()
    {
        return SemanticCheckExceptionHelper.type();
    }
}
