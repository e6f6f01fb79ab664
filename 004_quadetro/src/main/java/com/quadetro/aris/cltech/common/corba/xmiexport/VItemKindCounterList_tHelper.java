/*
 * Encodes and decodes the CORBA sequence alias VItemKindCounterList_t, whose elements are
 * VItemKindCounter values streamed by VItemKindCounterHelper. On the wire the sequence is a count
 * followed by each element in order. insert and extract pass that encoding through an Any, checked
 * against the alias type code that type() builds.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Generated from IDL alias "VItemKindCounterList_t".
 */

public final class VItemKindCounterList_tHelper
{
    /**
     * Created on the first call to type() and returned unchanged afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(final org.omg.CORBA.Any any, final VItemKindCounter[] s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VItemKindCounter[] extract(final org.omg.CORBA.Any any)
    {
        // An Any of any other type throws BAD_OPERATION before any bytes are read.
        if (any.type().equivalent(type())) {
           return read(any.create_input_stream());
        } else {
           throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the wrapped sequence unbounded, and the alias carries the
            // repository id from id().
            typeCode_ = orb.create_alias_tc(id(), "VItemKindCounterList_t",
                orb.create_sequence_tc(0, VItemKindCounterHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmiexport/VItemKindCounterList_t:1.0";
    }

    public static VItemKindCounter[] read(org.omg.CORBA.portable.InputStream in)
    {
        /* sequence */
        int count = in.read_ulong();
        // The count read first decides the array length; for example a count of 2 reads exactly
        // two elements.
        VItemKindCounter[] sequence = new VItemKindCounter[count];
        for (int i = 0; i < count; ++i) {
            sequence[i] = VItemKindCounterHelper.read(in);
        }
        return sequence;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out, final VItemKindCounter[] s)
    {
        int count;
        /* sequence */
        count = s.length;
        // s must not be null, since its length is written before the elements.
        out.write_ulong(count);
        for (int i = 0; i < count; ++i) {
            VItemKindCounterHelper.write(out, s[i]);
        }
    }
}
