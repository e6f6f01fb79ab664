/*
 * Marshals a sequence of VMovedElementsInfo as a CORBA unbounded sequence aliased under its own
 * repository id. write sends the element count as an unsigned long and then each element through
 * VMovedElementsInfoHelper; read takes the count, allocates that many slots and reads each element
 * in turn.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

public final class VMovedElementsInfoListHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VMovedElementsInfo[] value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMovedElementsInfo[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            VMovedElementsInfo[] value = read(in);
            return value;
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = null;
            orb = org.omg.CORBA.ORB.init();
            // The bound 0 makes the sequence unbounded, and the alias wraps it so the TypeCode
            // carries the list's own id rather than a bare sequence.
            typeCode_ = orb.create_alias_tc(id(), "VMovedElementsInfoList", orb.create_sequence_tc(0, VMovedElementsInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:umladvmodelling/VMovedElementsInfoList:1.0";
    }

    public static VMovedElementsInfo[] read(org.omg.CORBA.portable.InputStream in) {
        VMovedElementsInfo[] value;
        int _len0 = in.read_ulong();
        value = new VMovedElementsInfo[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = VMovedElementsInfoHelper.read(in);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VMovedElementsInfo[] value) {
        // A null array is not accepted here: taking its length throws NullPointerException before
        // anything is written.
        out.write_ulong(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            VMovedElementsInfoHelper.write(out, value[_i0]);
    }
}
