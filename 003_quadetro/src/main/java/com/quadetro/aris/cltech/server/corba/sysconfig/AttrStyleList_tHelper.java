/*
 * Marshals a VAttrStyle[] as the CORBA alias AttrStyleList_t. read and write move it through
 * portable streams as a ulong count followed by each element via VAttrStyleHelper. insert and
 * extract wrap that same encoding in an Any, tagged with the TypeCode that type() builds once and
 * caches.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;

final public class AttrStyleList_tHelper
{
    /**
     * Cached TypeCode. It stays null until the first type() call fills it.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VAttrStyle[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Reads back the bytes just written, so the Any holds the encoded array under the alias
        // TypeCode. extract relies on that tag.
        any.read_value(out.create_input_stream(), type());
    }

    public static VAttrStyle[] extract(org.omg.CORBA.Any any)
    {
        // The check uses equivalence rather than identity, so any Any whose TypeCode matches this
        // structure is decoded. Anything else throws BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Bound 0 makes the sequence unbounded, and the alias wraps it under the repository id
            // from id().
            typeCode_ = orb.create_alias_tc(id(), "AttrStyleList_t", orb.create_sequence_tc(0, VAttrStyleHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/AttrStyleList_t:1.0";
    }

    public static VAttrStyle[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The count comes first. A ulong above Integer.MAX_VALUE arrives here as a negative int,
        // and creating the array then throws NegativeArraySizeException.
        int len = in.read_ulong();
        VAttrStyle[] default_array = new VAttrStyle[len];

        for (int i = 0; i < len; i++)
            default_array[i] = VAttrStyleHelper.read(in);

        return default_array;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VAttrStyle[] that)
    {
        // A null array throws NullPointerException here. Two styles are written as count 2, then
        // each style through VAttrStyleHelper in index order, which is the order read() expects.
        int len = that.length;
        out.write_ulong(len);

        for (int i = 0; i < len; i++)
            VAttrStyleHelper.write(out, that[i]);
    }
}
