/*
 * Marshals the IDL alias StringArray_t, an unbounded sequence of wide strings, to and from CORBA
 * streams and Any values. write sends a ulong count followed by that many wstrings, and read
 * reverses it. insert writes into an Any's output stream and loads the result back into the Any
 * under this type. extract checks type equivalence first and throws BAD_OPERATION on a mismatch.
 * type() builds the TypeCode on first use and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringArray_tHelper {

    private static TypeCode typeCode_ = null;

    public StringArray_tHelper() {
    }

    public static void insert(Any any, String[] that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // With no arguments, ORB.init() gives the singleton ORB, which is enough for creating
            // TypeCodes. Bound 0 in create_sequence_tc means an unbounded sequence.
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(),
                    "StringArray_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_wstring)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mtexecution/StringArray_t:1.0";
    }

    public static String[] read(InputStream in) {
        // The element count comes first. For example, {"a","b"} arrives as 2, "a", "b", so two
        // wstrings are read into an array of length 2.
        int _len0 = in.read_ulong();
        String _result[] = new String[_len0];
        for (int _o1 = 0; _o1 < _len0; ++_o1)
            _result[_o1] = in.read_wstring();

        return _result;
    }

    public static void write(OutputStream out, String that[]) {
        int _len0 = that.length;
        out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            out.write_wstring(that[_i0]);

    }
}
