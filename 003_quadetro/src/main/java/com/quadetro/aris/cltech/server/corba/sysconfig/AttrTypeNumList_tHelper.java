/*
 * Marshals an int[] as the CORBA alias AttrTypeNumList_t, a sequence of 32-bit longs. write puts a
 * ulong count and then all elements in one bulk call, and read reverses those steps. insert and
 * extract wrap that encoding in an Any, tagged with the TypeCode that type() builds once and
 * caches.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;

final public class AttrTypeNumList_tHelper
{
    /**
     * Cached TypeCode, filled on the first type() call.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, int[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static int[] extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to this alias is decoded. Any other Any throws
        // BAD_OPERATION.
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
            // CORBA long maps to Java int, so the element TypeCode is tk_long. Bound 0 means the
            // sequence has no length limit.
            typeCode_ = orb.create_alias_tc(id(), "AttrTypeNumList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/AttrTypeNumList_t:1.0";
    }

    public static int[] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_ulong();
        int[] default_array = new int[len];
        // The array is sized from the count before the bulk read fills all len slots.
        in.read_long_array(default_array, 0, len);
        return default_array;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, int[] that)
    {
        int len = that.length;
        // For example, {7, 9} is written as count 2, then longs 7 and 9. read() consumes them in
        // the same order, so the two methods must change together.
        out.write_ulong(len);
        out.write_long_array(that, 0, len);
    }
}
