/*
 * Marshals sequences of VRevisionEntry, declared as the alias VRevisionEntryList_t, to and from
 * CORBA streams and Any values, handing each element to VRevisionEntryHelper.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

public final class VRevisionEntryList_tHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, VRevisionEntry[] s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    } // fcn insert

    public static VRevisionEntry[] extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        } // if
        throw new org.omg.CORBA.BAD_OPERATION();
    } // fcn extract

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded; the alias wraps it so that the TypeCode
            // carries this list's own repository id.
            typeCode_ = orb.create_alias_tc(VRevisionEntryList_tHelper.id(), "VRevisionEntryList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.versioning.VRevisionEntryHelper.type()));
        } // if
        return typeCode_;
    } // fcn type

    public static String id()
    {
        return "IDL:versioning/VRevisionEntryList_t:1.0";
    } // fcn id

    public static VRevisionEntry[] read(org.omg.CORBA.portable.InputStream in)
    {
        VRevisionEntry[] s;
        // The length prefix comes first and sizes the array; that many structs follow, each read
        // in turn.
        int len0 = in.read_ulong();
        s = new VRevisionEntry[len0];
        for (int i0 = 0; i0 < len0; i0++)
            s[i0] = com.quadetro.aris.cltech.common.corba.versioning.VRevisionEntryHelper.read(in);
        return s;
    } // fcn read

    public static void write(org.omg.CORBA.portable.OutputStream out, VRevisionEntry[] s)
    {
        // Mirrors read(): for two entries it writes the count 2 and then the two structs back to
        // back, with no separator.
        int tmp0_ = s.length;
        out.write_ulong(tmp0_);
        for (int i0 = 0; i0 < s.length; i0++)
            com.quadetro.aris.cltech.common.corba.versioning.VRevisionEntryHelper.write(out, s[i0]);
    } // fcn write
}
