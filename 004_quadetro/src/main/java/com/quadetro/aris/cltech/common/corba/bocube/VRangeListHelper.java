/*
 * Marshals an unbounded sequence of VRange values under the VRangeList alias TypeCode. On the wire
 * the element count goes first as a ulong, and each element then follows through VRangeHelper.
 * insert writes into a scratch output stream and reads that stream back into the Any with this
 * TypeCode. extract checks the TypeCode before reading.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VRangeListHelper {
    private static TypeCode typeCode_;

    public static void insert(final Any any, final VRange[] value) {
        final OutputStream outputstream = any.create_output_stream();
        write(outputstream, value);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VRange[] extract(final Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded, and its element TypeCode is shared with
            // VRangeHelper.
            typeCode_ = orb.create_alias_tc(id(), "VRangeList", orb.create_sequence_tc(0, VRangeHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bocube/VRangeList:1.0";
    }

    public static VRange[] read(final InputStream inputstream) {
        // read_ulong yields a Java int, so a count above 2147483647 arrives negative and the array
        // allocation throws NegativeArraySizeException.
        final int i = inputstream.read_ulong();
        final VRange[] result = new VRange[i];
        for (int j = 0; j < i; j++) {
            result[j] = VRangeHelper.read(inputstream);
        }
        return result;
    }

    public static void write(final OutputStream outputstream, final VRange[] value) {
        final int i = value.length;
        outputstream.write_ulong(i);
        for (int j = 0; j < i; j++) {
            VRangeHelper.write(outputstream, value[j]);
        }
    }

}
