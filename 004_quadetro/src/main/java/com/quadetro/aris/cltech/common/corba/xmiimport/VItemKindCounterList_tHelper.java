/*
 * Marshals a whole VItemKindCounter array as the CORBA alias VItemKindCounterList_t, an unbounded
 * sequence of the struct. write emits the element count as an unsigned long, followed by each
 * element through VItemKindCounterHelper.write. read reverses this by sizing the array from the
 * count and reading that many structs. insert and extract wrap those stream methods for Any values
 * and check them against the cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VItemKindCounterList_t
 *
 */
public final class VItemKindCounterList_tHelper {
    private static TypeCode typeCode_ = null;

    /**
     * Insert VItemKindCounterList_t into an any object
     */
    public static void insert(Any any, VItemKindCounter[] s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VItemKindCounterList_t from an any object
     */
    public static VItemKindCounter[] extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * Return the VItemKindCounterList_t TypeCode
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // In create_sequence_tc a bound of 0 means unbounded; the element TypeCode comes from
            // VItemKindCounterHelper, so that helper's cache is filled on first use as well.
            typeCode_ = orb.create_alias_tc(VItemKindCounterList_tHelper.id(), "VItemKindCounterList_t", orb.create_sequence_tc(0, VItemKindCounterHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Return the VItemKindCounterList_t IDL ID
     */
    public static String id() {
        return "IDL:xmiimport/VItemKindCounterList_t:1.0";
    }

    /**
     * Read VItemKindCounterList_t from a marshalled stream
     */
    public static VItemKindCounter[] read(InputStream istream) {
        VItemKindCounter value[] = null;
        // For a count of 2, the array gets length 2 and the loop reads two structs, each a wide
        // string followed by a long, in stream order.
        int _len0 = istream.read_ulong();
        value = new VItemKindCounter[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = VItemKindCounterHelper.read(istream);
        return value;
    }

    /**
     * Write VItemKindCounterList_t into a marshalled stream
     */
    public static void write(OutputStream ostream, VItemKindCounter[] value) {
        // value must be non-null, and so must each element, because the length is read here and
        // each element's fields are read by VItemKindCounterHelper.write.
        int _len0 = value.length;
        ostream.write_ulong(_len0);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            VItemKindCounterHelper.write(ostream, value[_i0]);
    }

}
