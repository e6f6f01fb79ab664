/*
 * Marshals an unbounded sequence of VFilterInfo as a count followed by each element through
 * VFilterInfoHelper. It also wraps the sequence in an alias TypeCode used for Any insertion and
 * extraction.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VFilterInfoListHelper
{

    public VFilterInfoListHelper()
    {
    }

    public static void insert(Any a, VFilterInfo that[])
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VFilterInfo[] extract(Any a)
    {
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Bound 0 in create_sequence_tc means the sequence has no maximum length. The TypeCode
            // is cached after the first call.
            typeCode_ = orb.create_alias_tc(id(), "VFilterInfoList", orb.create_sequence_tc(0, VFilterInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:aris/VFilterInfoList:1.0";
    }

    public static VFilterInfo[] read(org.omg.CORBA.portable.InputStream istream)
    {
        VFilterInfo value[] = null;
        // The count comes first on the wire. For example, a count of 2 reads exactly two structs,
        // and a count of 0 gives an empty array, never null.
        int len0 = istream.read_ulong();
        value = new VFilterInfo[len0];
        for(int i0 = 0; i0 < len0; i0++)
            value[i0] = VFilterInfoHelper.read(istream);

        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VFilterInfo value[])
    {
        // value must be non-null, and each element is written with VFilterInfoHelper, which also
        // needs it non-null.
        ostream.write_ulong(value.length);
        for(int i0 = 0; i0 < value.length; i0++)
            VFilterInfoHelper.write(ostream, value[i0]);

    }
}
