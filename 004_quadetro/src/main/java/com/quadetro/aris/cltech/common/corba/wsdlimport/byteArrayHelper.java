/*
 * Marshalling helper for the IDL alias byteArray, an octet sequence mapped to byte[]. It moves
 * values to and from CORBA streams and Any, and it supplies the matching TypeCode and repository
 * id.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class byteArrayHelper {

    /**
     * Cached TypeCode, built on first call to type() and reused after that.
     */
    private static TypeCode typeCode_;

    public static void insert(final Any a, final byte[] that) {
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static byte[] extract(final Any a) {
        // Only an Any whose TypeCode is equivalent to byteArray is decoded; any other content
        // raises BAD_OPERATION.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // A sequence bound of 0 means unbounded. The alias wraps that octet sequence so the
            // TypeCode carries this id and name.
            typeCode_ = orb.create_alias_tc(id(), "byteArray",
                    orb.create_sequence_tc(0,
                            orb.get_primitive_tc(TCKind.tk_octet)));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:wsdlimport/byteArray:1.0";
    }

    public static byte[] read(final org.omg.CORBA.portable.InputStream in) {
        byte _result[];
        // The wire form is an unsigned 32-bit length followed by that many octets. For example,
        // the length 3 followed by three bytes yields a 3-element array.
        int _len0 = in.read_ulong();
        _result = new byte[_len0];
        in.read_octet_array(_result, 0, _len0);
        return _result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out, final byte[] that) {
        // Requires a non-null array, because its length is read before anything is written.
        out.write_ulong(that.length);
        out.write_octet_array(that, 0, that.length);
    }

}
