/*
 * Marshals an array of CoEventMacro as an unbounded CORBA sequence. write puts a ulong count and
 * then each element through CoEventMacroHelper, and read takes them back in the same order. insert
 * and extract wrap that same encoding in an Any, tagged with the alias TypeCode that type() builds
 * once and caches in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoEventMacroListHelper {
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, CoEventMacro[] that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static CoEventMacro[] extract(Any a) {
        // Only an Any whose TypeCode is equivalent to the alias is decoded; any other Any ends in
        // BAD_OPERATION.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "CoEventMacroList", orb.create_sequence_tc(0, CoEventMacroHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/CoEventMacroList:1.0";
    }

    public static CoEventMacro[] read(InputStream in) {
        CoEventMacro value[] = null;
        // The unsigned count lands in an int, so a count above 2147483647 turns negative and the
        // array allocation throws NegativeArraySizeException.
        int _len0 = in.read_ulong();
        value = new CoEventMacro[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = CoEventMacroHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, CoEventMacro[] value) {
        out.write_ulong(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            CoEventMacroHelper.write(out, value[_i0]);
    }
}
