/*
 * Marshals a sequence of occurrenceInfo structs for CORBA: write emits an unsigned element count
 * and then each element through occurrenceInfoHelper, and read rebuilds the array in that same
 * order. insert and extract wrap these stream calls around an Any tagged with the alias type code
 * that type builds.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class occInfoListHelper {

    private static TypeCode typeCode_;

    public static void insert(Any any, occurrenceInfo[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static occurrenceInfo[] extract(Any any) {
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        // The type code is built on the first call and cached in the static field for later calls.
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and the alias gives it the name
            // occInfoList under the id() repository id.
            typeCode_ = orb.create_alias_tc(id(), "occInfoList",
                    orb.create_sequence_tc(0, occurrenceInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:soadesigner/occInfoList:1.0";
    }

    public static occurrenceInfo[] read(InputStream in) {
        occurrenceInfo[] that;
        // The count comes first on the wire and sizes the array before any element is read.
        int size4 = in.read_ulong();
        that = new occurrenceInfo[size4];
        for (int i4 = 0; i4 < that.length; i4++) {
            that[i4] = occurrenceInfoHelper.read(in);
        }
        return that;
    }

    public static void write(OutputStream out, occurrenceInfo[] that) {
        out.write_ulong(that.length);
        for (int i4 = 0; i4 < that.length; i4++) {
            occurrenceInfoHelper.write(out, that[i4]);
        }
    }
}
