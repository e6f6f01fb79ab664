/*
 * Marshals a list of 32-bit integers as a CORBA unbounded sequence of long under an alias type
 * code, and moves it into and out of an Any. The wire layout, set by write and read, is a ulong
 * count followed by the elements. Insert and extract reuse that pair together with the cached type
 * code.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TypeNumList_tHelper
{
    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, int[] that)
    {
        OutputStream out = a.create_output_stream();
        // The list is encoded into a scratch stream and then loaded back into the Any, so the Any
        // holds the encoded bytes tagged with this type code.
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static int[] extract(Any a)
    {
        // An Any of any other type is rejected with BAD_OPERATION before any bytes are read.
        if (!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "TypeNumList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/TypeNumList_t:1.0";
    }

    public static int[] read(InputStream istream)
    {
        int value[] = null;
        // The count arrives as a ulong in a signed int, so a count above Integer.MAX_VALUE becomes
        // negative and the allocation below throws.
        int _len0 = istream.read_ulong();
        value = new int[_len0];
        istream.read_long_array(value, 0, value.length);
        return value;
    }

    public static void write(OutputStream ostream, int[] value)
    {
        int _len0 = value.length;
        ostream.write_ulong(_len0);
        ostream.write_long_array(value, 0, value.length);
    }

}
