package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class graphiclistHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, byte[][] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static byte[][] extract(org.omg.CORBA.Any any)
    {
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "graphiclist", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/graphiclist:1.0";
    }

    public static byte[][] read(org.omg.CORBA.portable.InputStream in)
    {
        byte[][] result;
        int len0 = in.read_ulong();
        result = new byte[len0][];
        for (int i0 = 0; i0 < len0; i0++)
        {
            result[i0] = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(in);
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, byte[][] value)
    {
        out.write_ulong(value.length);
        for (int i0 = 0; i0 < value.length; i0++)
        {
            com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(out, value[i0]);
        }
    }
}
