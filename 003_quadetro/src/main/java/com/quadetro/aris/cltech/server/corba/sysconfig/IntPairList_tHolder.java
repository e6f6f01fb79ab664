/*
 * Wraps a mutable IntPair array as a Streamable holder, delegating reads, writes and the TypeCode
 * to IntPairList_tHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IntPairList_tHolder implements Streamable
{
    /**
     * _read replaces this with a newly read array rather than filling the existing one.
     */
    public IntPair[] value;

    public IntPairList_tHolder()
    {
    }

    public IntPairList_tHolder(IntPair[] initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = IntPairList_tHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        IntPairList_tHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return IntPairList_tHelper.type();
    }
}
