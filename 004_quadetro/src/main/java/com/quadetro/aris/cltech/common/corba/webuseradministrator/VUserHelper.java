package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Marshalling helper of the VUser value type: the user fields on top of VUserBase.
 */
final public class VUserHelper
{
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser s)
    {
        any.insert_Value(s, type());
    }

    public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            java.io.Serializable s = any.extract_Value();
            if (s == null || s instanceof com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser)
            {
                return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser)s;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[4];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_FullName";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            members[1] = new org.omg.CORBA.ValueMember();
            members[1].name = "m_isSystem";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            members[2] = new org.omg.CORBA.ValueMember();
            members[2].name = "m_isLDAP";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            members[2].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            members[3] = new org.omg.CORBA.ValueMember();
            members[3].name = "m_LDAPUniqueVal";
            members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[3].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            org.omg.CORBA.TypeCode concrete_base = VUserBaseHelper.type();
            _type = orb.create_value_tc(id(), "VUser", org.omg.CORBA.VM_NONE.value, concrete_base, members);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:webuseradministrator/VUser:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser read(org.omg.CORBA.portable.InputStream istream)
    {
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUser s)
    {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(s, id());
    }
}
