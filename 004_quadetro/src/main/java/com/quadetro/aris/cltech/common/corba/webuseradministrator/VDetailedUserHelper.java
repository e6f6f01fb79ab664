/*
 * Marshals the detailed user valuetype for CORBA. It inserts the value into an Any and extracts
 * it, reads and writes it on streams by repository id, and builds its TypeCode once, caching it in
 * _type. The TypeCode adds one member, m_UserGroups, typed as a node id list. That member sits on
 * top of VUser's TypeCode, the concrete base.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

final public class VDetailedUserHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser s)
  {
    any.insert_Value(s, type ());
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser extract (org.omg.CORBA.Any any)
  {
    // A mismatched TypeCode or a value of another class leads to BAD_OPERATION, while a null value
    // passes through.
    if (any.type ().equivalent (type ()))
    {
      java.io.Serializable s = any.extract_Value ();
      if (s == null || s instanceof com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser)
        return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser)s;
    }

    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Only the member declared by this type is listed; inherited members come from the concrete
      // base TypeCode.
      org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[1];
      members[0] = new org.omg.CORBA.ValueMember ();
      members[0].name = "m_UserGroups";
      members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.type ();
      members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
       org.omg.CORBA.TypeCode concrete_base = com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserHelper.type ();
       _type = orb.create_value_tc (id (), "VDetailedUser", org.omg.CORBA.VM_NONE.value, concrete_base, members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:webuseradministrator/VDetailedUser:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser read (org.omg.CORBA.portable.InputStream istream)
  {
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))  {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value (id ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser s)
  {
    // Writing requires a CORBA 2.3 stream, which offers write_value with a repository id; other
    // streams cause BAD_PARAM.
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))  {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value (s, id ());
  }

}
