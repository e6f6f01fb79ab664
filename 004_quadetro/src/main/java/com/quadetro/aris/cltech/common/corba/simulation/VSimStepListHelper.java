/*
 * Marshals VSimStepList, an unbounded sequence of VSimStep, as a length prefix followed by each
 * element encoded by VSimStepHelper. Also provides the alias TypeCode and Any insert and extract.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimStepListHelper {
    private static TypeCode typeCode_;
    public static void insert(Any any, VSimStep that[]) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VSimStep[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Bound 0 in create_sequence_tc marks the sequence as unbounded; the alias wraps it
            // under this list's repository id.
            typeCode_ = orb.create_alias_tc(id(), "VSimStepList", orb.create_sequence_tc(0, VSimStepHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulation/VSimStepList:1.0";
    }

    public static VSimStep[] read(InputStream istream) {
        VSimStep new_one[];
        // The element count is read first and fixes the array size; a count of zero gives an empty
        // array.
        int _len0 = istream.read_ulong();
        new_one = new VSimStep[_len0];
        for (int _o1 = 0; _o1 < new_one.length; ++_o1) new_one[_o1] = VSimStepHelper.read(istream); 
        return new_one;
    }

    public static void write(OutputStream ostream, VSimStep value[]) {
        // value must be non-null, since its length is written as the count. For three steps, the
        // stream holds 3 followed by three encoded structs.
        ostream.write_ulong(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0) VSimStepHelper.write(ostream, value[_i0]); 
    }
}
