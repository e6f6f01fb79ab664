/*
 * Marshals VSubjectItem arrays as the CORBA sequence alias VSubjectItemList: an unsigned length
 * followed by each item through VSubjectItemHelper. The alias TypeCode is cached, and Any insert
 * and extract are built on the same read and write.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public final class VSubjectItemListHelper {
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VSubjectItem[] obj) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, obj);
        any.read_value(out.create_input_stream(), type());
    }

    public static VSubjectItem[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The bound 0 marks the sequence as unbounded.
            typeCode_ = orb.create_alias_tc(id(), "VSubjectItemList",
                    orb.create_sequence_tc(0, VSubjectItemHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bodesigner/VSubjectItemList:1.0";
    }

    public static VSubjectItem[] read(org.omg.CORBA.portable.InputStream in) {
        VSubjectItem result[] = null;
        // The count comes first on the stream, e.g. two items are read as the number 2 followed by
        // two structs; a count of zero yields an empty array.
        int $length = in.read_ulong();
        result = new VSubjectItem[$length];
        for (int i = 0; i < result.length; i++) {
            result[i] = VSubjectItemHelper.read(in);
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VSubjectItem[] obj) {
        int $length = obj.length;
        out.write_ulong($length);
        for (int i = 0; i < obj.length; i++) {
            VSubjectItemHelper.write(out, obj[i]);
        }
    }
}
