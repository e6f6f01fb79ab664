/*
 * Marshals a symbol array as a CDR sequence, written as an unsigned count followed by each struct
 * written by VSymbolInfoHelper. It also exposes the array as a named alias TypeCode for use with
 * Any.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSymbolInfoListHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VSymbolInfo avsymbolinfo[]) {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, avsymbolinfo);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VSymbolInfo[] extract(Any any) {
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and the alias wraps it under the list's
            // repository id.
            typeCode_ = orb.create_alias_tc(id(), "VSymbolInfoList", orb.create_sequence_tc(0, VSymbolInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bodesigner/VSymbolInfoList:1.0";
    }

    public static VSymbolInfo[] read(InputStream inputstream) {
        // The count prefix sizes the array before the elements are read one by one.
        int i = inputstream.read_ulong();
        VSymbolInfo avsymbolinfo[] = new VSymbolInfo[i];
        for (int j = 0; j < i; j++)
            avsymbolinfo[j] = VSymbolInfoHelper.read(inputstream);
        return avsymbolinfo;
    }

    public static void write(OutputStream outputstream, VSymbolInfo avsymbolinfo[]) {
        // A null array throws NullPointerException here, and an empty array writes just a zero
        // count.
        int i = avsymbolinfo.length;
        outputstream.write_ulong(i);
        for (int j = 0; j < i; j++)
            VSymbolInfoHelper.write(outputstream, avsymbolinfo[j]);
    }
}
