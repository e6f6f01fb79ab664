/*
 * Moves VUser arrays between the CORBA wire form and Any values. write emits an unsigned count and
 * then each element through VUserHelper, and read reverses that. insert and extract go through
 * those two methods, tagged with the alias TypeCode that type() builds once.
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for VUserList_t. Use VUserList_tHelper methods to
 * read, write and move VUserList_t sequences into and out of Any values.
 */
public final class VUserList_tHelper {

    /**
     * Null until the first call to type(), which then reuses it.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, VUser[] data) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, data);
        // Loads the encoded bytes back into the Any under the alias TypeCode, so a later extract
        // on the same Any passes its type check.
        any.read_value(out.create_input_stream(), type());
    }

    public static VUser[] extract(Any any) {
        // Only an Any whose TypeCode is equivalent to this alias is decoded; any other Any raises
        // BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();           
            typeCode_ = orb.create_alias_tc(id(), "VUserList_t", orb
                    .create_sequence_tc(0, VUserHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:locking/VUserList_t:1.0";
    }

    public static VUser[] read(org.omg.CORBA.portable.InputStream in) {
        VUser temp[];
        // The count comes first. For example, a count of 2 yields a two-slot array, filled by two
        // VUserHelper.read calls in stream order.
        int len0 = in.read_ulong();
        temp = new VUser[len0];
        for (int i0 = 0; i0 < len0; i0++) {
            temp[i0] = VUserHelper.read(in);
        }
        return temp;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VUser[] data) {
        int len0 = data.length;
        out.write_ulong(len0);
        for (int i0 = 0; i0 < len0; i0++) {
            VUserHelper.write(out, data[i0]);
        }
    }
}
