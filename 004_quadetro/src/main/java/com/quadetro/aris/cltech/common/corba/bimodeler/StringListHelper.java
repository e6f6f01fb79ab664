/*
 * Marshals a String array as the CORBA alias StringList, an unbounded sequence of wide strings, to
 * and from CDR streams and Any values. write sends the element count and then each element, and
 * read consumes that same layout. insert and extract wrap this around an Any tagged with the type
 * from type().
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringListHelper {
    /**
     * Built lazily by type() on its first call and reused after that.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, String[] s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Decodes only an Any whose TypeCode is equivalent to the StringList alias; any other content
     * raises BAD_OPERATION.
     */
    public static String[] extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "StringList", orb
                    .create_sequence_tc(0, orb
                            .get_primitive_tc(TCKind.tk_wstring)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bimodeler/StringList:1.0";
    }

    public static String[] read(InputStream in) {
        String __r[] = null;
        // The count comes first, so the array is sized exactly before any element is read. A count
        // of 0 yields an empty array.
        int l = in.read_ulong();
        __r = new String[l];
        for (int i = 0; i < __r.length; i++)
            __r[i] = in.read_wstring();
        return __r;
    }

    /**
     * s must be non-null, because its length is read before anything is written.
     */
    public static void write(OutputStream out, String[] s) {
        int l = s.length;
        out.write_ulong(l);
        for (int i = 0; i < l; i++)
            out.write_wstring(s[i]);
    }

}
