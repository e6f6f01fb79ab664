package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : UTF16String
 *
 */
public final class UTF16StringHelper {

    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Inserts <var>actualValue</var> into the given <var>any</var>.
     */
    public static void insert(
            Any any,
            final byte[] actualValue) {

        OutputStream out = any.create_output_stream();
        write(out, actualValue);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts the <var>actualValue</var> from the given <var>any</var>.
     */
    public static byte[] extract(Any any) {

        // Only an any whose type code is equivalent to the UTF16String alias is read. Anything
        // else raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            InputStream in = any.create_input_stream();
            return read(in);
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Returns the type code of this declared object.
     */
    public static TypeCode type() {

        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Bound 0 makes the octet sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "UTF16String", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_octet)));
        }
        return typeCode_;
    }

    /**
     * Returns the fully qualified name of the type of this object.
     */
    public static String id() {
        return "IDL:ariscommon/UTF16String:1.0";
    }

    /**
     * Returns the <var>actualValue</var> from the given {@link org.omg.CORBA.portable.InputStream}.
     */
    public static byte[] read(InputStream in) {

        byte[] actualValue = null;
        // The ulong length lands in a Java int, so a count above 2^31-1 becomes negative and the
        // allocation below throws.
        int length = in.read_ulong();
        actualValue = new byte[length];
        in.read_octet_array(actualValue, 0, length);
        return actualValue;
    }

    /**
     * Inserts <var>actualValue</var> into <var>out</var> object.
     */
    public static void write(
            OutputStream out,
            final byte[] actualValue) {

        // A null array throws NullPointerException here. Three bytes go out as the count 3
        // followed by three octets.
        int length = actualValue.length;
        out.write_ulong(length);
        out.write_octet_array(actualValue, 0, length);
    }

}
