package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the IDL alias GUIDList_t, a sequence of VGUID.
 */

public final class GUIDList_tHelper {
    /**
     * Built on the first call to type() and then kept for the life of the class. The null check is
     * not synchronized.
     */
    private static TypeCode typeCode_;

    /**
     * Insert this data type into an any .
     * 
     * @param any
     *            The any instance to insert into
     * @param value
     *            The value to insert
     */
    public static void insert(Any any, VGUID[] value) {
        OutputStream out = any.create_output_stream();
        write(out, value);

        // The value is marshalled and then read back, so the any holds the encoded sequence tagged
        // with the alias TypeCode, not a reference to the caller's array.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract this type from an any
     * 
     * @param any
     *            The any instance to extract from
     * @return value Returns the extarcted value.
     */
    public static VGUID[] extract(Any any) {
        // Only an any whose TypeCode is equivalent to the GUIDList_t alias is decoded. Any other
        // content throws BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Returns the type code for this data type.
     * 
     * @return the Typecode
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(),
                    "GUIDList_t",
                    orb.create_sequence_tc(0, VGUIDHelper.type()));
        }

        return typeCode_;
    }

    /**
     * Returns the repository id.
     * 
     * @return The id
     */
    public static String id() {
        return "IDL:umladvmodelling/GUIDList_t:1.0";
    }

    /**
     * Reads and creates an instance from an input stream.
     * 
     * @param in
     *            The input stream
     * @return value A value for this data type.
     */
    public static VGUID[] read(InputStream in) {
        // The ulong lands in a Java int. A count above Integer.MAX_VALUE turns negative, and the
        // array allocation then throws NegativeArraySizeException.
        int length = in.read_ulong();
        VGUID[] sequence_ = new VGUID[length];
        for (int i = 0; i < length; i++) {
            sequence_[i] = VGUIDHelper.read(in);
        }

        return sequence_;
    }

    /**
     * Writes a value this data type to output stream.
     * 
     * @param out
     *            The output stream
     * @param value
     *            The value to insert into.
     */
    public static void write(OutputStream out, VGUID[] value) {
        int length = value.length;
        // This writes the count prefix and then each element in index order, which is exactly the
        // layout read() expects. A null array throws NullPointerException at value.length.
        out.write_ulong(length);
        for (int i = 0; i < length; i++) {
            VGUIDHelper.write(out, value[i]);
        }

    }
}
