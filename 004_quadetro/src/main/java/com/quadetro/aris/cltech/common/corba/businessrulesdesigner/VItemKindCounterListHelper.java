/*
 * Marshals arrays of VItemKindCounter as an IDL sequence aliased under its own repository id. The
 * write method emits the element count as an unsigned long, followed by each element through
 * VItemKindCounterHelper. The read method reads the count, allocates an array of that size and
 * reads that many elements. The insert and extract methods wrap these in an Any that is tagged
 * with type().
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.TypeCode;

public final class VItemKindCounterListHelper
{
    /**
     * Created on the first call to type() and returned by later calls.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VItemKindCounter[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        VItemKindCounterListHelper.write(out, that);
        any.read_value(out.create_input_stream(), VItemKindCounterListHelper.type());
    }

    public static VItemKindCounter[] extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(VItemKindCounterListHelper.type()))
        {
            return VItemKindCounterListHelper.read(any.create_input_stream());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // A bound of 0 makes the sequence unbounded. The alias gives the sequence the name
            // VItemKindCounterList on top of the element struct's type code.
            typeCode_ = orb.create_alias_tc(VItemKindCounterListHelper.id(), "VItemKindCounterList",
                    orb.create_sequence_tc(0, VItemKindCounterHelper.type()));
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:businessrulesdesigner/VItemKindCounterList:1.0";
    }

    public static VItemKindCounter[] read(org.omg.CORBA.portable.InputStream input)
    {
        // The count comes first on the wire. For example, a count of 2 is followed by four 32-bit
        // longs, which hold mItemKind and mCounter for each of the two elements.
        int len = input.read_ulong();
        VItemKindCounter[] result = new VItemKindCounter[len];
        for(int i = 0; i < len; ++i)
        {
            result[i] = VItemKindCounterHelper.read(input);
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, VItemKindCounter[] that)
    {
        int len = that.length;
        // The length prefix must come before the elements so that read can size its array before
        // it reads them.
        output.write_ulong(len);
        for(int i = 0; i < len; ++i)
        {
            VItemKindCounterHelper.write(output, that[i]);
        }
    }
}
