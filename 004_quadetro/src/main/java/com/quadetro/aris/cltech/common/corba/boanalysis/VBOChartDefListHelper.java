/*
 * Marshals arrays of VBOChartDef as an IDL sequence, with a length prefix followed by each element
 * through VBOChartDefHelper. It also builds and caches the alias TypeCode, and offers insert and
 * extract for Any values.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOChartDefListHelper {

    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VBOChartDef value[]) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOChartDef[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        else 

            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A sequence bound of 0 makes the sequence unbounded. The alias wraps it under the
            // VBOChartDefList name and repository id.
            typeCode_ = orb.create_alias_tc(id(), "VBOChartDefList", orb.create_sequence_tc(0, VBOChartDefHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:boanalysis/VBOChartDefList:1.0";
    }

    public static VBOChartDef[] read(org.omg.CORBA.portable.InputStream in) {
        VBOChartDef result[];
        // The unsigned length prefix is read into a signed int, and the array size is taken from
        // it.
        int len0 = in.read_ulong();
        result = new VBOChartDef[len0];
        for (int i0 = 0; i0 < len0; i0++) {
            result[i0] = VBOChartDefHelper.read(in);
        }

        return result;
    }

    /**
     * Writes the length, then each element in order. value.length throws NullPointerException if
     * the array itself is null.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VBOChartDef value[]) {
        int len0 = value.length;
        out.write_ulong(len0);
        for (int i0 = 0; i0 < len0; i0++) {
            VBOChartDefHelper.write(out, value[i0]);
        }

    }

}
