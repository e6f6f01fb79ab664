/*
 * Marshals arrays of VSwcVersionInfo as a CORBA sequence and wraps them in Any values. On the wire
 * the array is an unsigned long element count followed by each struct written by
 * VSwcVersionInfoHelper, so two entries become a count of 2 and then two short/long/boolean
 * groups. type() builds an alias TypeCode over a sequence of the struct TypeCode once and caches
 * it.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * sequence of SwcVersionInfo
 */
public final class VSwcVersionInfoList_tHelper {

    private static TypeCode _tc = null;

    public VSwcVersionInfoList_tHelper() {
    }

    public static void insert(Any a, VSwcVersionInfo[] that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VSwcVersionInfo[] extract(Any a) {
        // Decoding needs an Any whose type is equivalent to the alias TypeCode; otherwise
        // BAD_OPERATION is thrown.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (_tc == null) {
            ORB orb = ORB.init();
            // A sequence bound of 0 means unbounded, so any array length fits this TypeCode.
            _tc = orb
                .create_alias_tc(
                    id(),
                    "VSwcVersionInfoList_t",
                    orb
                        .create_sequence_tc(
                            0,
                            VSwcVersionInfoHelper
                                .type()));
        }
        return _tc;
    }

    public static String id() {
        return "IDL:swcversion/VSwcVersionInfoList_t:1.0";
    }

    public static VSwcVersionInfo[] read(InputStream istream) {
        VSwcVersionInfo value[] = null;
        // The count read first sizes the array, so a count of zero gives an empty array and no
        // structs are read.
        int _len0 = istream.read_ulong();
        value = new VSwcVersionInfo[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1) {
            value[_o1] = VSwcVersionInfoHelper.read(istream);
        }
        return value;
    }

    public static void write(OutputStream ostream, VSwcVersionInfo[] value) {
        // The count goes out before the elements, matching the order read expects.
        ostream.write_ulong(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) {
            VSwcVersionInfoHelper.write(ostream, value[_i0]);
        }
    }
}
