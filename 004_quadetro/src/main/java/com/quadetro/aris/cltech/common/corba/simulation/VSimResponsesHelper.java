/*
 * Marshals a VSimResponse array as the IDL sequence VSimResponses. write emits a length followed
 * by each element, and read rebuilds the array in that same order. insert and extract move the
 * sequence through a CORBA Any, checked against the TypeCode that type() builds.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimResponsesHelper {
    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static TypeCode typeCode_;

    public static void insert(final Any any, final VSimResponse[] value) {
        final OutputStream out = any.create_output_stream();
        write(out, value);
        // Copies the marshalled bytes into the Any and tags them with this alias TypeCode, which
        // is what lets extract accept them later.
        any.read_value(out.create_input_stream(), type());
    }

    public static VSimResponse[] extract(final Any any) {
        // An Any whose TypeCode is not equivalent to VSimResponses is refused with BAD_OPERATION
        // instead of being read.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // Alias over an unbounded sequence (bound 0) of VSimResponse elements.
            typeCode_ = orb.create_alias_tc(id(), "VSimResponses",
                    orb.create_sequence_tc(0, VSimResponseHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulation/VSimResponses:1.0";
    }

    public static VSimResponse[] read(final InputStream in_nocopy) {
        // The unsigned 32-bit count sizes the array; for example, a count of 3 reads three
        // elements in turn.
        final int __len = in_nocopy.read_ulong();
        final VSimResponse[] value = new VSimResponse[__len];

        for (int i = 0; i < __len; i++) {
            value[i] = VSimResponseHelper.read(in_nocopy);
        }

        return value;
    }

    public static void write(final OutputStream out, final VSimResponse[] value) {
        // value must not be null; an empty array writes only a zero count.
        final int __len = value.length;
        out.write_ulong(__len);

        for (int i = 0; i < __len; i++) {
            VSimResponseHelper.write(out, value[i]);
        }
    }
}
