/*
 * Marshals LongList, an unbounded CORBA sequence of IDL long, which maps to Java int. The element
 * count goes on the wire first, then the whole array in a single bulk call, and the Any helpers
 * reuse these read and write methods.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LongListHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, int ai[])
    {
        OutputStream _os = any.create_output_stream();
        write(_os, ai);
        // The value is first written into a stream and then read back into the Any under this
        // alias TypeCode.
        any.read_value(_os.create_input_stream(), type());
    }

    public static int[] extract(Any any)
    {
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
            return read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and tk_long is the 32-bit IDL long.
            typeCode_ = orb.create_alias_tc(id(), "LongList", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreport/LongList:1.0";
    }

    public static int[] read(InputStream _is)
    {
        // The ulong count sets the array size, and then that many ints are read in one call.
        int ai[] = new int[_is.read_ulong()];
        _is.read_long_array(ai, 0, ai.length);
        return ai;
    }

    public static void write(OutputStream _os, int ai[])
    {
        // The count written must match the number of ints that follow, because read relies on it
        // to size the array.
        int _len0 = ai.length;
        _os.write_ulong(_len0);
        _os.write_long_array(ai, 0, ai.length);
    }
}
