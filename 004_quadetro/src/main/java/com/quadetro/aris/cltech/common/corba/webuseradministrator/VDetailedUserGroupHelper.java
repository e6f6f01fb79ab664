/*
 * Marshals the detailed user group valuetype for CORBA. It inserts the value into an Any and
 * extracts it, reads and writes it on streams, and supplies its repository id and TypeCode. The
 * TypeCode is built on first use and cached in _type. It lists only the two members this type adds
 * and takes VUserGroup's TypeCode as its concrete base. The stream methods accept only CORBA 2.3
 * streams, which carry the value read and write operations by repository id.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
     * User group with detailed information
     */
final public class VDetailedUserGroupHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup s)
  {
    any.insert_Value(s, type ());
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup extract (org.omg.CORBA.Any any)
  {
    // The Any's TypeCode must be equivalent to this type's, and the extracted value must be null
    // or of this type; anything else raises BAD_OPERATION.
    if (any.type ().equivalent (type ()))
    {
      java.io.Serializable s = any.extract_Value ();
      if (s == null || s instanceof com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup)
        return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup)s;
    }

    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[2];
      members[0] = new org.omg.CORBA.ValueMember ();
      members[0].name = "m_Users";
      members[0].type = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.type ();
      members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      members[1] = new org.omg.CORBA.ValueMember ();
      members[1].name = "m_LDAPUserGroups";
      members[1].type = com.quadetro.aris.cltech.common.corba.webuseradministrator.LDAPInfoList_tHelper.type ();
      members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
       org.omg.CORBA.TypeCode concrete_base = com.quadetro.aris.cltech.common.corba.webuseradministrator.VUserGroupHelper.type ();
       // VM_NONE marks the value as neither custom, abstract nor truncatable.
       _type = orb.create_value_tc (id (), "VDetailedUserGroup", org.omg.CORBA.VM_NONE.value, concrete_base, members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:webuseradministrator/VDetailedUserGroup:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    // Plain portable streams lack read_value by repository id, so they are rejected with
    // BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))  {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    return (com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value (id ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup s)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))  {
      throw new org.omg.CORBA.BAD_PARAM();
    }
    ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value (s, id ());
  }

}
