/*
 * Marshals CxnList_t, an alias for an unbounded sequence of VCxn, as a VCxn[], and moves it into
 * and out of an Any. On the wire the sequence is a count followed by each element. VCxnHelper
 * handles every element and supplies the element type code.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class CxnList_tHelper {
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VCxn[] s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VCxn[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            typeCode_ = orb.create_alias_tc(id(), "CxnList_t", orb.create_sequence_tc(0, VCxnHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:sysconfig/CxnList_t:1.0";
    }

    public static VCxn[] read(org.omg.CORBA.portable.InputStream in) {
        VCxn[] s = null;

        // The count fixes the array size, and VCxnHelper.read then fills each slot in stream
        // order.
        int l_s = in.read_ulong();
        s = new VCxn[l_s];
        for (int i_s = 0; i_s < l_s; i_s++) {
            s[i_s] = VCxnHelper.read(in);
        }

        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VCxn[] s) {
        // s must be non-null, because its length is read for the count prefix.
        int l_s = s.length;
        out.write_ulong(l_s);
        for (int i_s = 0; i_s < l_s; i_s++) {
            VCxnHelper.write(out, s[i_s]);
        }
    }
}
