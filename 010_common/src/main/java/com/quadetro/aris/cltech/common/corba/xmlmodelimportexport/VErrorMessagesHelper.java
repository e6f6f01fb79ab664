package com.quadetro.aris.cltech.common.corba.xmlmodelimportexport;

public final class VErrorMessagesHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VErrorMessages value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VErrorMessages extract(org.omg.CORBA.Any any)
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
            members[0].name = "m_nErrorLevel";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_sErrorMessage";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "VErrorMessages", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmlmodelimportexport/VErrorMessages:1.0";
    }

    public static VErrorMessages read(org.omg.CORBA.portable.InputStream in)
    {
        VErrorMessages result = new VErrorMessages();
        result.m_nErrorLevel = in.read_long();
        result.m_sErrorMessage = in.read_wstring();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VErrorMessages value)
    {
        out.write_long(value.m_nErrorLevel);
        out.write_wstring(value.m_sErrorMessage);
    }
}
