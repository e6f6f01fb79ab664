/*
 * Marshals the IDL type octetlist, an unbounded octet sequence, as a Java byte array. write emits
 * the element count as an unsigned long and then the raw bytes, and read consumes them in the same
 * order into a new array. type builds the alias TypeCode on first use and caches it for insert and
 * extract.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class octetlistHelper
{

    private static TypeCode typeCode_;

    public octetlistHelper()
    {
    }

    public static void insert(Any any, byte bytes[])
    {
        OutputStream o = any.create_output_stream();
        write(o, bytes);
        any.read_value(o.create_input_stream(), type());
    }

    public static byte[] extract(Any any)
    {
        // An Any holding another type, even a longlist, is refused with BAD_OPERATION.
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
            typeCode_ = orb.create_alias_tc(id(), "octetlist", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:semanticcheck/octetlist:1.0";
    }

    public static byte[] read(InputStream i)
    {
        byte bytes[] = null;
        int len = i.read_ulong();
        bytes = new byte[len];
        i.read_octet_array(bytes, 0, len);
        return bytes;
    }

    public static void write(OutputStream o, byte bytes[])
    {
        // bytes must be non-null; a zero-length array writes only the count 0.
        int len = bytes.length;
        o.write_ulong(len);
        o.write_octet_array(bytes, 0, len);
    }


}
