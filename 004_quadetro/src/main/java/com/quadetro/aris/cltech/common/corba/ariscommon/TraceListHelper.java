/*
 * Encodes a list of narrow strings as an unbounded CORBA string sequence under a named alias.
 * write puts the element count as an unsigned long and then each string in order. read takes the
 * count, allocates an array of that size and fills it in the same order. Both exception helpers in
 * this package call read, write and type() for their stack trace fields.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TraceListHelper
{

    public TraceListHelper()
    {
    }

    public static void insert(Any any, String traceList[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, traceList);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static String[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and the elements are narrow strings,
            // unlike the wide-string messages of the exceptions.
            typeCode_ = orb.create_alias_tc(id(), "TraceList", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_string)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/TraceList:1.0";
    }

    public static String[] read(InputStream inputstream)
    {
        // For example, a count of 2 followed by "a" and "b" yields {"a", "b"}; a count of 0 yields
        // a zero-length array, never null.
        int length = inputstream.read_ulong();
        String traceList[] = new String[length];
        for(int i = 0; i < length; i++)
            traceList[i] = inputstream.read_string();

        return traceList;
    }

    public static void write(OutputStream outputstream, String traceList[])
    {
        // traceList must not be null, since its length is read directly before anything is
        // written.
        int length = traceList.length;
        outputstream.write_ulong(length);
        for(int i = 0; i < length; i++)
            outputstream.write_string(traceList[i]);

    }

    private static TypeCode typeCode_ = null;

}
