/*
 * Carries an iterator reference through CORBA out and inout parameters, reading and writing it via
 * IRevisionEntryIteratorHelper so that it is marshalled with the interface's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IRevisionEntryIteratorHolder implements Streamable
{
    /**
     * Public and null by default; _read overwrites it and _write sends whatever it holds.
     */
    public IRevisionEntryIterator value = null;

    public IRevisionEntryIteratorHolder()
    {
    }

    public IRevisionEntryIteratorHolder(IRevisionEntryIterator initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = IRevisionEntryIteratorHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IRevisionEntryIteratorHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IRevisionEntryIteratorHelper.type();
    }

}
