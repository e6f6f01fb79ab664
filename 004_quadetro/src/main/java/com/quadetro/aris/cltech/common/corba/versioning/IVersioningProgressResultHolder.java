/*
 * Holds an IVersioningProgressResult as a mutable CORBA Streamable for out and inout parameters,
 * and delegates reading, writing and the type code to IVersioningProgressResultHelper.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IVersioningProgressResultHolder
    implements Streamable
{
    /**
     * Null until it is set by the constructor, by _read or directly.
     */
    public IVersioningProgressResult value;

    public IVersioningProgressResultHolder()
    {
    }

    public IVersioningProgressResultHolder(IVersioningProgressResult initial)
    {
        value = initial;
    }

    public void _read(InputStream stream)
    {
        value = IVersioningProgressResultHelper.read(stream);
    }

    public void _write(OutputStream stream)
    {
        IVersioningProgressResultHelper.write(stream, value);
    }

    public TypeCode _type()
    {
        return IVersioningProgressResultHelper.type();
    }
}
