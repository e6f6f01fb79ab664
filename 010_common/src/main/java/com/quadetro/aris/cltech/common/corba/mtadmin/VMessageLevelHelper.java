package com.quadetro.aris.cltech.common.corba.mtadmin;

public final class VMessageLevelHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VMessageLevel value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMessageLevel extract(org.omg.CORBA.Any any)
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
            typeCode_ = org.omg.CORBA.ORB.init().create_enum_tc(id(), "VMessageLevel", new String[] { "INFO", "WARNING", "ERROR" });
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mtadmin/VMessageLevel:1.0";
    }

    public static VMessageLevel read(org.omg.CORBA.portable.InputStream in)
    {
        return VMessageLevel.from_int(in.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VMessageLevel value)
    {
        out.write_ulong(value.value());
    }
}
