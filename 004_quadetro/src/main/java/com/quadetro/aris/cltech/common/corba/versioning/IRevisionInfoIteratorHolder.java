/*
 * Carries an iterator reference through CORBA out and inout parameters, reading and writing it via
 * IRevisionInfoIteratorHelper so that it is marshalled with the interface's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IRevisionInfoIteratorHolder implements Streamable
{
    /**
     * Public and null by default; _read overwrites it and _write sends whatever it holds.
     */
    public IRevisionInfoIterator value = null;

    public IRevisionInfoIteratorHolder()
    {
    }

    public IRevisionInfoIteratorHolder(IRevisionInfoIterator initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = IRevisionInfoIteratorHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IRevisionInfoIteratorHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IRevisionInfoIteratorHelper.type();
    }

}
