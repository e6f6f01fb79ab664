/*
 * Wraps one SSearchOptions in a mutable Streamable box so a CORBA call can pass it as an out or
 * inout argument. Reading, writing and the TypeCode are all delegated to SSearchOptionsHelper, so
 * the holder adds no encoding of its own.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SSearchOptionsHolder
    implements Streamable
{

    public SSearchOptions value;

    public SSearchOptionsHolder()
    {
    }

    public SSearchOptionsHolder(SSearchOptions initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = SSearchOptionsHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        SSearchOptionsHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return SSearchOptionsHelper.type();
    }
}
