/*
 * Marshals a VSysConfAttrValueIconPair[] as the CORBA alias AttrValueIconPairList_t. write emits a
 * ulong count and then each pair through VSysConfAttrValueIconPairHelper, and read decodes the
 * same layout back into a new array. insert and extract carry that encoding inside an Any tagged
 * with the alias TypeCode, which type() creates on first use and then reuses.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;

final public class AttrValueIconPairList_tHelper
{
    /**
     * Cached TypeCode. It is null until type() first runs.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VSysConfAttrValueIconPair[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Decodes the freshly written stream into the Any under the alias TypeCode, which later
        // lets extract accept it.
        any.read_value(out.create_input_stream(), type());
    }

    public static VSysConfAttrValueIconPair[] extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type throws BAD_OPERATION instead of being decoded.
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
            // The element TypeCode comes from VSysConfAttrValueIconPairHelper, and bound 0 leaves
            // the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "AttrValueIconPairList_t", orb.create_sequence_tc(0, VSysConfAttrValueIconPairHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/AttrValueIconPairList_t:1.0";
    }

    public static VSysConfAttrValueIconPair[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The array is allocated from the leading count, then filled one pair at a time from the
        // stream.
        int len = in.read_ulong();
        VSysConfAttrValueIconPair[] default_array = new VSysConfAttrValueIconPair[len];

        for (int i = 0; i < len; i++)
            default_array[i] = VSysConfAttrValueIconPairHelper.read(in);

        return default_array;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VSysConfAttrValueIconPair[] that)
    {
        int len = that.length;
        // A null array throws NullPointerException at that.length. Three pairs are written as
        // count 3, then pairs 0, 1 and 2 in order, which matches what read() consumes.
        out.write_ulong(len);

        for (int i = 0; i < len; i++)
            VSysConfAttrValueIconPairHelper.write(out, that[i]);
    }
}
