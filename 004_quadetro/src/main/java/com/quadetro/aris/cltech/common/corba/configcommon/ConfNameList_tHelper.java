/*
 * Marshals a sequence of VConfNameStruct as the IDL alias ConfNameList_t. write emits the element
 * count as an unsigned long followed by each struct through VConfNameStructHelper, and read
 * reverses those steps in the same order. insert and extract move that encoding in and out of an
 * Any tagged with an alias TypeCode over an unbounded sequence.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class ConfNameList_tHelper
{
    public static void insert(org.omg.CORBA.Any a, VConfNameStruct[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VConfNameStruct[] extract(org.omg.CORBA.Any a)
    {
        if(a.type().equivalent(type())) return read(a.create_input_stream());
        else throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static  org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Bound 0 makes the sequence unbounded, and the alias wraps a sequence TypeCode built
            // from VConfNameStructHelper.type().
            typeCode_ = orb.create_alias_tc (id(), "ConfNameList_t", orb.create_sequence_tc (0, VConfNameStructHelper.type()));
        }
        return typeCode_;
    }
    public static  String id() { return "IDL:configcommon/ConfNameList_t:1.0"; }

    public static VConfNameStruct[] read(org.omg.CORBA.portable.InputStream in)
    {
        int length = in.read_ulong();
        // read_ulong returns a Java int, so a count above Integer.MAX_VALUE shows up as negative
        // and is rejected with MARSHAL before any element is read.
        if (length < 0)
            throw new org.omg.CORBA.MARSHAL ("Sequence length (" + length + ") out of range", 0, org.omg.CORBA.CompletionStatus.COMPLETED_NO);
        // The elements are gathered in a list and then copied to an exact-size array, so a count
        // of 0 yields an empty array.
        java.util.List<VConfNameStruct> list = new java.util.ArrayList<VConfNameStruct>();
        for (int i = 0; i < length; ++i)
           list.add(VConfNameStructHelper.read(in));
        VConfNameStruct[] result = list.toArray(new VConfNameStruct[list.size()]);
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VConfNameStruct[] that)
    {
        // The count goes first because read uses it to decide how many structs to decode; the
        // elements follow in index order, so order survives the round trip.
        out.write_ulong(that.length);
        for (int i = 0; i < that.length; ++i)
            VConfNameStructHelper.write(out, that[i]);
    }
}
