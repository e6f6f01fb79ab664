package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VUMCSettingsHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VUMCSettings value)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VUMCSettings extract(org.omg.CORBA.Any any)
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
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_isUMCActive";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_ServerURL";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_AutoCreateUser";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_defaultUserGroup";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[4] = new org.omg.CORBA.StructMember();
            members[4].name = "m_UserGroupMappingDisabled";
            members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VUMCSettings", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webuseradministrator/VUMCSettings:1.0";
    }

    public static VUMCSettings read(org.omg.CORBA.portable.InputStream in)
    {
        VUMCSettings result = new VUMCSettings();
        result.m_isUMCActive = in.read_boolean();
        result.m_ServerURL = in.read_wstring();
        result.m_AutoCreateUser = in.read_boolean();
        result.m_defaultUserGroup = in.read_wstring();
        result.m_UserGroupMappingDisabled = in.read_boolean();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VUMCSettings value)
    {
        out.write_boolean(value.m_isUMCActive);
        out.write_wstring(value.m_ServerURL);
        out.write_boolean(value.m_AutoCreateUser);
        out.write_wstring(value.m_defaultUserGroup);
        out.write_boolean(value.m_UserGroupMappingDisabled);
    }
}
