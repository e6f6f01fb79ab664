/*
 * Marshals an int array as a CORBA alias of an unbounded sequence of IDL long, and moves such
 * arrays into and out of Any values. write and read set the wire form: a ulong count, then that
 * many longs. insert and extract wrap those two calls, and both use the TypeCode that type()
 * builds once.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ObjectTypeList_tHelper {
    /**
     * Built on the first call to type() and reused on every later call.
     */
    private static TypeCode typeCode_;

    public ObjectTypeList_tHelper() {
    }

    public static void insert(final Any a, final int[] that) {
        final OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static int[] extract(final Any a) {
        // An Any whose TypeCode is not equivalent is rejected with BAD_OPERATION, so its contents
        // are never misread as an int array.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // A sequence bound of 0 means unbounded, and the alias carries the repository id from
            // id().
            typeCode_ = orb.create_alias_tc(id(), "ObjectTypeList_t",
                    orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind
                            .tk_long)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:sysconfig/ObjectTypeList_t:1.0";
    }

    public static int[] read(final InputStream in) {
        final int result[];
        // For {7, 9} the stream holds 2, 7, 9, so len is 2 and both values are read into a new
        // array.
        final int len = in.read_ulong();
        result = new int[len];
        in.read_long_array(result, 0, len);
        return result;
    }

    public static void write(final OutputStream out, final int[] s) {
        final int len = s.length;
        out.write_ulong(len);
        out.write_long_array(s, 0, len);
    }

}
