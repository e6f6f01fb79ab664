package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Marshalling helper of the VUserGroup value type, which adds no fields to VUserBase.
 */
final public class VUserGroupHelper
{
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup s)
    {
        any.insert_Value(s, type());
    }

    public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            java.io.Serializable s = any.extract_Value();
            if (s == null || s instanceof com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup)
            {
                return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup)s;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[0];
            org.omg.CORBA.TypeCode concrete_base = VUserBaseHelper.type();
            _type = orb.create_value_tc(id(), "VUserGroup", org.omg.CORBA.VM_NONE.value, concrete_base, members);
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:webuseradministrator/VUserGroup:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup read(org.omg.CORBA.portable.InputStream istream)
    {
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroup s)
    {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(s, id());
    }
}
