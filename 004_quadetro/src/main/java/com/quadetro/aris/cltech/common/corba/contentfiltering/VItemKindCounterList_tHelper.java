/*
 * Marshals arrays of VItemKindCounter as the IDL sequence alias VItemKindCounterList_t. On the
 * wire, an array is an unsigned long count followed by each element as two longs, via
 * VItemKindCounterHelper. type() names that layout as an alias TypeCode over an unbounded sequence
 * of the element struct's TypeCode. insert and extract use that cached TypeCode to tag an Any or
 * to check one.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VItemKindCounterList_tHelper
{

    public static void insert(Any a, VItemKindCounter that[])
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VItemKindCounter[] extract(Any a)
    {
        if(!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A sequence bound of 0 means unbounded. The element TypeCode is taken from
            // VItemKindCounterHelper, so the two helpers describe one struct.
            typeCode_ = orb.create_alias_tc(id(), "VItemKindCounterList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.contentfiltering.VItemKindCounterHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:contentfiltering/VItemKindCounterList_t:1.0";
    }

    public static VItemKindCounter[] read(InputStream istream)
    {
        VItemKindCounter value[] = null;
        // The unsigned count lands in a Java int. A count above Integer.MAX_VALUE turns negative,
        // and the allocation then throws NegativeArraySizeException.
        int _len0 = istream.read_ulong();
        value = new VItemKindCounter[_len0];
        for(int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = com.quadetro.aris.cltech.common.corba.contentfiltering.VItemKindCounterHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, VItemKindCounter value[])
    {
        // value must be non-null. For example, three elements write the count 3 followed by six
        // longs.
        ostream.write_ulong(value.length);
        for(int _i0 = 0; _i0 < value.length; ++_i0)
            com.quadetro.aris.cltech.common.corba.contentfiltering.VItemKindCounterHelper.write(ostream, value[_i0]);
    }
}
