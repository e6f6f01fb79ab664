/*
 * Marshals arrays of VComponentVersion as the IDL alias VComponentVersionList_t, a sequence whose
 * elements VComponentVersionHelper encodes. On the wire the sequence is an unsigned long count
 * followed by that many elements, and read, write and type() all follow that layout.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VComponentVersionList_tHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VComponentVersion[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VComponentVersion[] extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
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
            // A bound of 0 makes the sequence unbounded. The alias wraps it so that the type code
            // carries the list's own repository id.
            typeCode_ = orb.create_alias_tc(id(), "VComponentVersionList_t", orb.create_sequence_tc(0, VComponentVersionHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/VComponentVersionList_t:1.0";
    }

    public static VComponentVersion[] read(org.omg.CORBA.portable.InputStream in)
    {
        VComponentVersion[] that;
        // The count that is read first sizes the array; for example, a count of 2 allocates two
        // slots and decodes two structs in order.
        int nelements = in.read_ulong();
        that = new VComponentVersion[nelements];
        for (int i2 = 0; i2 < nelements; i2++)
        {
            that[i2] = VComponentVersionHelper.read(in);
        }
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VComponentVersion[] that)
    {
        out.write_ulong(that.length);
        for (int i3 = 0; i3 < that.length; i3++)
        {
            VComponentVersionHelper.write(out, that[i3]);
        }
    }
}
