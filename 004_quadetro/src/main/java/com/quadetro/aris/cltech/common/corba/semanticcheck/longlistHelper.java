/*
 * Marshals the IDL type longlist, an unbounded sequence of 32-bit longs, as a Java int array.
 * write sends the length as an unsigned long and then the elements, and read restores them in that
 * order. The alias TypeCode is built once and cached, and insert and extract use it with Any.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class longlistHelper
{
    private static TypeCode typeCode_;

    public longlistHelper()
    {
    }

    public static void insert(Any any, int values[])
    {
        org.omg.CORBA.portable.OutputStream o = any.create_output_stream();
        write(o, values);
        any.read_value(o.create_input_stream(), type());
    }

    public static int[] extract(Any any)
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
            // A bound of 0 in create_sequence_tc makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "longlist", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:semanticcheck/longlist:1.0";
    }

    public static int[] read(InputStream i)
    {
        int values[] = null;
        int len = i.read_ulong();
        values = new int[len];
        i.read_long_array(values, 0, len);
        return values;
    }

    public static void write(OutputStream o, int values[])
    {
        // values must be non-null; an empty array writes only a length of 0.
        int len = values.length;
        o.write_ulong(len);
        o.write_long_array(values, 0, len);
    }
}
