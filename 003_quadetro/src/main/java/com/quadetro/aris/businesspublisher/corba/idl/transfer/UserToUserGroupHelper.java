/*
 * Encodes UserToUserGroup pairs to and from CORBA streams and Any containers. write sends userId
 * and then userGroupId as long long values, and read takes them back in that order. type builds
 * and caches a struct type code listing the two members in the same order. insert and extract wrap
 * the stream methods around an Any after a type code check.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: User/Usergroup assignement
*/
public final class UserToUserGroupHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember ();
      _members0[0].name = "userId";
      _members0[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[1] = new org.omg.CORBA.StructMember ();
      _members0[1].name = "userGroupId";
      _members0[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      __typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroupHelper.id (), "UserToUserGroup", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:transfer/UserToUserGroup:1.0";
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup ();
    // Both members have the same type, so reading them in the other order would not fail but would
    // swap the user and group ids. The order must match write and the member array.
    value.userId = istream.read_longlong ();
    value.userGroupId = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.UserToUserGroup value)
  {
    ostream.write_longlong (value.userId);
    ostream.write_longlong (value.userGroupId);
  }

}
