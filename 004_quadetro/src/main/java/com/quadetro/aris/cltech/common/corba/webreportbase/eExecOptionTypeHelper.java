package com.quadetro.aris.cltech.common.corba.webreportbase;

public final class eExecOptionTypeHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, eExecOptionType value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static eExecOptionType extract(org.omg.CORBA.Any any)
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
            typeCode_ = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eExecOptionType", new String[] { "OPT_BOOL", "OPT_GROUP", "OPT_MODEL", "OPT_OBJECT", "OPT_PACKAGE", "OPT_EXTENSION" });
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/eExecOptionType:1.0";
    }

    public static eExecOptionType read(org.omg.CORBA.portable.InputStream in)
    {
        return eExecOptionType.from_int(in.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, eExecOptionType value)
    {
        out.write_ulong(value.value());
    }
}
