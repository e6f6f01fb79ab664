/*
 * This marshals a String[] as a named alias of an unbounded sequence of wide strings. Its wire
 * form is a ulong element count followed by each element as a wstring; read and write mirror that
 * order exactly. insert and extract carry the array through an Any by way of these two methods,
 * and type() caches the alias TypeCode after the first call.
 */
package com.quadetro.aris.cltech.common.corba.transformationservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

//
//IDL:transformationservice/VStringArray:1.0
//
public final class VStringArrayHelper {
    
    private static TypeCode typeCode_ = null;

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public static void insert(Any any, String[] val) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, val);
        // This is a round trip through the Any's streams, so the Any keeps its own encoded copy of
        // the array.
        any.read_value(out.create_input_stream(), type());
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public static String[] extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public static TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(),
                                            "VStringArray",
                                            orb.create_sequence_tc(0,  orb.get_primitive_tc(TCKind.tk_wstring)));
        }

        return typeCode_;
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public static String id() {
        return "IDL:transformationservice/VStringArray:1.0";
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public static String[] read(org.omg.CORBA.portable.InputStream in) {
        // read_ulong returns a Java int, so a count above Integer.MAX_VALUE arrives negative and
        // the array allocation throws NegativeArraySizeException.
        int len = in.read_ulong();
        String[] array = new String[len];

        int pl0 = 0;

        while ( pl0 < len ) {
            array[pl0] = in.read_wstring();

            pl0++;
        }

        return array;
    }

    //
    //IDL:transformationservice/VStringArray:1.0
    //
    public static void write(org.omg.CORBA.portable.OutputStream out, String[] value) {
        // value must be non-null. The count goes first so that read can size its array, so
        // {"a","b"} is written as 2, "a", "b".
        int len = value.length;
        out.write_ulong(len);

        int  pl0 = 0;

        while (pl0 < len) {
            out.write_wstring(value[pl0]);

            pl0++;
        }
    }
}
