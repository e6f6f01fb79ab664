/*
 * Marshals the AttrHandling enum for CORBA: read and write carry it as an unsigned long, and
 * type() builds and caches its enum TypeCode, which insert and extract use to move values into and
 * out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

public final class AttrHandlingHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, AttrHandling that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Reads the written bytes back into the Any together with the enum TypeCode, setting its
        // value and type.
        any.read_value(out.create_input_stream(), type());
    }

    public static AttrHandling extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode matches is decoded; anything else raises BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Labels must stay in the order of the integer codes 0 to 2, since an enum TypeCode
            // names members by position.
            String labels[] = new String[3];
            labels[0] = "DELETE_ATTRIBUTES";
            labels[1] = "CREATE_NEW_ATTRIBUTES";
            labels[2] = "CREATE_AND_MODIFY_ATTRIBUTES";
            typeCode_ = orb.create_enum_tc(id(), "AttrHandling", labels);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:attrmaintaintypes/AttrHandling:1.0";
    }

    public static AttrHandling read(org.omg.CORBA.portable.InputStream in)
    {
        return AttrHandling.from_int(in.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, AttrHandling that)
    {
        out.write_ulong(that.value());
    }
}
