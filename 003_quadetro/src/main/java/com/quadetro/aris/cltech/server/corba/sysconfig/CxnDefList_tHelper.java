/*
 * Marshals CxnDefList_t, an IDL alias for an unbounded sequence of long, as a Java int[], and
 * moves it into and out of an Any. On the wire the length comes first, then the elements.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TCKind;

public final class CxnDefList_tHelper {
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, int[] s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static int[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // A bound of 0 makes the sequence unbounded, and the alias wraps it so the type code
            // carries the CxnDefList_t id.
            typeCode_ = orb.create_alias_tc(id(), "CxnDefList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:sysconfig/CxnDefList_t:1.0";
    }

    public static int[] read(org.omg.CORBA.portable.InputStream in) {
        int[] s = null;

        // The count prefix sizes the array before the bulk read; for example, count 2 followed by
        // 7 and 9 reads as {7, 9}.
        int l_s = in.read_ulong();
        s = new int[l_s];
        in.read_long_array(s, 0, l_s);

        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, int[] s) {
        int l_s = s.length;
        out.write_ulong(l_s);
        out.write_long_array(s, 0, l_s);
    }
}
