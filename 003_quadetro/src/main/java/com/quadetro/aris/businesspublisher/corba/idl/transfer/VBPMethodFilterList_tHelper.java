/*
 * Marshals VBPMethodFilterList_t as a Java String array; it is an unbounded sequence whose
 * TypeCode takes its element type from GUIDString_tHelper. write sends the length as an unsigned
 * long and then each entry as a CORBA string. read mirrors this into a new array of exactly that
 * length.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class VBPMethodFilterList_tHelper {
    /**
     * Built once by type and cached.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, String[] s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            TypeCode _elementTypeCode = GUIDString_tHelper.type();
            typeCode_ = orb.create_alias_tc(id(), "VBPMethodFilterList_t", orb
                    .create_sequence_tc(0, _elementTypeCode));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/VBPMethodFilterList_t:1.0";
    }

    public static String[] read(InputStream in) {
        String[] r = null;
        // A count of 2 yields a two-element array filled by two read_string calls; an empty
        // sequence yields a zero-length array, never null.
        int size0 = in.read_ulong();
        r = new String[size0];
        for (int i0 = 0; i0 < size0; i0++)
            r[i0] = in.read_string();
        return r;
    }

    public static void write(OutputStream out, String[] s) {
        out.write_ulong(s.length);
        for (int i0 = 0; i0 < s.length; i0++) out.write_string(s[i0]);
    }
}
