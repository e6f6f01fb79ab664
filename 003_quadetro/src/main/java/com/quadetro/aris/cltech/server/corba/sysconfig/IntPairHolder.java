/*
 * Wraps one mutable IntPair so it can be passed where a Streamable holder is needed, and hands all
 * reading, writing and TypeCode lookup to IntPairHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IntPairHolder implements Streamable
{
    /**
     * Null until set by the constructor or by _read, which replaces it with a newly read pair.
     */
    public IntPair value;

    public IntPairHolder()
    {
    }

    public IntPairHolder(IntPair initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = IntPairHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        IntPairHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return IntPairHelper.type();
    }
}
