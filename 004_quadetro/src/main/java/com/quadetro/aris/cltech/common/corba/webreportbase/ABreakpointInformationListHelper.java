/*
 * Marshals ABreakpointInformationList, an alias for an unbounded sequence of
 * ABreakpointInformation structs. On the stream the sequence is an unsigned long count followed by
 * each element as ABreakpointInformationHelper writes it, and read consumes exactly that layout.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class ABreakpointInformationListHelper {

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, ABreakpointInformation[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static ABreakpointInformation[] extract(org.omg.CORBA.Any a) {
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        }

        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A sequence bound of 0 means unbounded; the alias TypeCode wraps the sequence under
            // this list's repository id.
            typeCode_ = orb.create_alias_tc(id(),
                                    "ABreakpointInformationList",
                                    orb.create_sequence_tc(0, ABreakpointInformationHelper.type()));
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/ABreakpointInformationList:1.0";
    }


    public static ABreakpointInformation[] read(org.omg.CORBA.portable.InputStream in) {
        ABreakpointInformation[] a;
        // The count comes first; for a count of 2, exactly two structs are then read in order.
        int n = in.read_ulong();
        a = new ABreakpointInformation[n];

        for (int i = 0; i < n; i++) {
            a[i] = ABreakpointInformationHelper.read(in);
        }

        return a;
    }


    public static void write(org.omg.CORBA.portable.OutputStream out, ABreakpointInformation[] a) {
        // The array must be non-null, since its length is read before anything is written.
        int n = a.length;
        out.write_ulong(n);
        for (int i = 0; i < n; i++) {
            ABreakpointInformationHelper.write(out, a[i]);
        }
    }
}
