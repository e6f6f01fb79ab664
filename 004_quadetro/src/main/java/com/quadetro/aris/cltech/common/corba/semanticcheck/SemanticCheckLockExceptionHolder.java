/*
 * Mutable Streamable holder for one SemanticCheckLockException. It delegates _read, _write and
 * _type to SemanticCheckLockExceptionHelper and so shares that helper's wire format.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class SemanticCheckLockExceptionHolder
    implements Streamable
{

    public SemanticCheckLockException value;

    public SemanticCheckLockExceptionHolder()
    {
    }

    public SemanticCheckLockExceptionHolder(SemanticCheckLockException semanticchecklockexception)
    {
        value = semanticchecklockexception;
    }

    public void _read(InputStream inputstream)
    {
        value = SemanticCheckLockExceptionHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        // value must be set first, because the helper reads its fields directly and fails on null.
        SemanticCheckLockExceptionHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return SemanticCheckLockExceptionHelper.type();
    }
}
