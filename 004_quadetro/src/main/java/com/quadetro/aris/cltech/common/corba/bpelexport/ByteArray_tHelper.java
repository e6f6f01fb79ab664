/*
 * Marshals an IDL alias of an unbounded octet sequence as a Java byte array. write emits a ulong
 * length followed by the raw bytes, and read consumes them in that order. insert and extract send
 * the same encoding through an Any tagged with the alias TypeCode, which is built on first use.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ByteArray_tHelper {

    /**
     * Cached alias TypeCode, built on the first call to type() and returned on every later call.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, byte[] that)
    {
        OutputStream out = any.create_output_stream();
        ByteArray_tHelper.write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static byte[] extract(Any any)
    {
        // Rejects an Any whose TypeCode is not equivalent to this alias, and does so before any
        // bytes are read.
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return ByteArray_tHelper.read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(ByteArray_tHelper.id(), "ByteArray_t",
                                            orb.create_sequence_tc(0,
                                                                   orb.get_primitive_tc(TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bpelexport/ByteArray_t:1.0";
    }

    public static byte[] read(InputStream in)
    {
        byte that[];
        int _len0;
        // The length prefix sizes the array, so a prefix of 0 yields an empty array.
        _len0 = in.read_ulong();
        that = new byte[_len0];
        in.read_octet_array(that, 0, _len0);
        return that;
    }

    public static void write(OutputStream out, byte[] that)
    {
        // A null array throws NullPointerException here, so callers must pass at least an empty
        // array.
        int _len0 = that.length;
        out.write_ulong(_len0);
        out.write_octet_array(that, 0, _len0);
    }
}
