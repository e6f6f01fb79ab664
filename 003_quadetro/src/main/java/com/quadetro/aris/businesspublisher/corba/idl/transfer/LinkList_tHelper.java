/*
 * Marshals int arrays as LinkList_t, an alias for an unbounded sequence of 32-bit CORBA long.
 * Unlike the struct lists, the elements move in one bulk call. insert and extract wrap this
 * encoding in an Any checked against type().
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LinkList_tHelper
{
    public LinkList_tHelper()
    {
    }

    public static void insert(Any any, int links[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, links);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static int[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // tk_long maps to Java int.
            typeCode_ = orb.create_alias_tc(id(), "LinkList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/LinkList_t:1.0";
    }

    public static int[] read(InputStream inputstream)
    {
        // The ulong count comes back as a Java int, so values above Integer.MAX_VALUE turn
        // negative and the array allocation fails.
        int length = inputstream.read_ulong();
        int links[] = new int[length];
        inputstream.read_long_array(links, 0, length);
        return links;
    }

    public static void write(OutputStream outputstream, int links[])
    {
        int length = links.length;
        outputstream.write_ulong(length);
        // For {7, 9} the stream gets ulong 2, then longs 7 and 9.
        outputstream.write_long_array(links, 0, length);
    }

    private static TypeCode typeCode_;
}
