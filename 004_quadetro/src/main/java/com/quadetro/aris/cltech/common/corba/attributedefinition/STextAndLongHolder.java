/*
 * Streamable wrapper around one STextAndLong value, usable as an out or inout slot. Reading,
 * writing and the TypeCode are all delegated to STextAndLongHelper.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class STextAndLongHolder implements Streamable
{
    /**
     * Null until it is set by the constructor or by _read.
     */
    public STextAndLong value;

    public STextAndLongHolder()
    {
    }

    public STextAndLongHolder(STextAndLong initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = STextAndLongHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        STextAndLongHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return STextAndLongHelper.type();
    }
}
