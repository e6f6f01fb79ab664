/*
 * Marshals a CoLocaleData array as an unbounded CORBA sequence aliased as CoLocaleDataList: a
 * ulong length, then each struct through CoLocaleDataHelper. type() caches the alias TypeCode in
 * typeCode_, and insert and extract wrap the same encoding in an Any.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoLocaleDataListHelper {
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, CoLocaleData that[]) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static CoLocaleData[] extract(Any a) {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "CoLocaleDataList", orb.create_sequence_tc(0, CoLocaleDataHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webreportbase/CoLocaleDataList:1.0";
    }

    public static CoLocaleData[] read(InputStream in) {
        CoLocaleData value[] = null;
        // The ulong length lands in an int, so a count above 2147483647 turns negative and the
        // array allocation throws NegativeArraySizeException.
        int _len0 = in.read_ulong();
        value = new CoLocaleData[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = CoLocaleDataHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, CoLocaleData value[]) {
        // A null array throws NullPointerException here, while an empty array writes just a zero
        // count.
        out.write_ulong(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            CoLocaleDataHelper.write(out, value[_i0]);
    }
}
