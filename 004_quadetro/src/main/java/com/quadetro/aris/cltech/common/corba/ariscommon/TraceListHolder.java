/*
 * Streamable holder around a string array, so a trace list can be passed where a Streamable is
 * needed. Reading replaces value with a new array from TraceListHelper. Writing sends the current
 * array, which must be non-null.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class TraceListHolder
    implements Streamable
{

    public TraceListHolder()
    {
    }

    public TraceListHolder(String traceList[])
    {
        value = traceList;
    }

    public void _read(InputStream inputstream)
    {
        value = TraceListHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        TraceListHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return TraceListHelper.type();
    }

    public String value[];
}
