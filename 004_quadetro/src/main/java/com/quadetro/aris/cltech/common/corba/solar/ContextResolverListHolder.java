/*
 * Streamable wrapper around a ContextResolver array that lets the ORB pass ContextResolverList
 * values as out and inout parameters. Reading, writing and the TypeCode are all delegated to
 * ContextResolverListHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * ContextResolverListHolder class
 */
public final class ContextResolverListHolder implements Streamable
{
    public ContextResolver[] value;
    
    /**
     * Leaves value null, so _write must not run until value is set, because the helper reads its
     * length.
     */
    public ContextResolverListHolder()
    {
    }

    public ContextResolverListHolder(ContextResolver[] _input)
    {
        value = _input;
    }
    public void _read(InputStream i)
    {
        // Replaces value with a newly read array rather than filling the old one.
        value = ContextResolverListHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        ContextResolverListHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return ContextResolverListHelper.type();
    }
}
