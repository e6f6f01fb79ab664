package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class WStringList_tHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, String[] value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(org.omg.CORBA.Any any)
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
            typeCode_ = orb.create_alias_tc(id(), "WStringList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring)));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webuseradministrator/WStringList_t:1.0";
    }

    public static String[] read(org.omg.CORBA.portable.InputStream in)
    {
        String[] result;
        int len0 = in.read_ulong();
        result = new String[len0];
        for (int i0 = 0; i0 < len0; i0++)
        {
            result[i0] = in.read_wstring();
        }
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, String[] value)
    {
        out.write_ulong(value.length);
        for (int i0 = 0; i0 < value.length; i0++)
        {
            out.write_wstring(value[i0]);
        }
    }
}
