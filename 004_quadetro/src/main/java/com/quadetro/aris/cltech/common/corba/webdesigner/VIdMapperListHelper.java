/*
 * Marshals arrays of VIdMapper as an unbounded IDL sequence aliased under the id that id()
 * returns. write sends the length as an unsigned long followed by each struct through
 * VIdMapperHelper, and read expects that same layout. insert and extract move the encoding through
 * a CORBA Any. type() builds the alias TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VIdMapperListHelper {
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, VIdMapper[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VIdMapperListHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VIdMapper[] extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The sequence element TypeCode comes from VIdMapperHelper, so this alias picks up any
            // change to the struct layout.
            typeCode_ = orb.create_alias_tc(id(), "VIdMapperList", orb
                    .create_sequence_tc(0, VIdMapperHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VIdMapperList:1.0";
    }

    public static VIdMapper[] read(org.omg.CORBA.portable.InputStream istream) {
        VIdMapper[] value;
        // The array is allocated from this count before any element is read, and every element is
        // then decoded in order.
        int _len0 = istream.read_ulong();
        value = new VIdMapper[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = VIdMapperHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, VIdMapper[] value) {
        int _len0 = value.length;
        _out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            VIdMapperHelper.write(_out,value[_i0]);
    }
}
