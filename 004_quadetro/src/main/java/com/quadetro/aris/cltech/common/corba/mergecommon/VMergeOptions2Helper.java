package com.quadetro.aris.cltech.common.corba.mergecommon;

public final class VMergeOptions2Helper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VMergeOptions2 value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMergeOptions2 extract(org.omg.CORBA.Any any)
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
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_Options";
            members[0].type = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_shouldSynchronizeAssignemts";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VMergeOptions2", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mergecommon/VMergeOptions2:1.0";
    }

    public static VMergeOptions2 read(org.omg.CORBA.portable.InputStream in)
    {
        VMergeOptions2 result = new VMergeOptions2();
        result.m_Options = com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsHelper.read(in);
        result.m_shouldSynchronizeAssignemts = in.read_boolean();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VMergeOptions2 value)
    {
        com.quadetro.aris.cltech.common.corba.mergecommon.VMergeOptionsHelper.write(out, value.m_Options);
        out.write_boolean(value.m_shouldSynchronizeAssignemts);
    }
}
