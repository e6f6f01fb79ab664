/*
 * Encodes UserGroup structs to and from CORBA streams and Any containers. read and write handle
 * the four members in this order: long long id, string guid, filter list and boolean flag. That
 * order matches the member list that type builds once and caches. insert and extract wrap write
 * and read around an Any, and extract refuses any Any whose type code is not equivalent.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: UserGroup
*/
public final class UserGroupHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup extract (org.omg.CORBA.Any a)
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
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _members0[0] = new org.omg.CORBA.StructMember ();
      _members0[0].name = "Id";
      _members0[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[1] = new org.omg.CORBA.StructMember ();
      _members0[1].name = "guid";
      _members0[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[2] = new org.omg.CORBA.StructMember ();
      _members0[2].name = "filters";
      // The filter list's type code comes from filterListHelper, the same helper that read and
      // write use for this member. The type code and the encoding therefore share one definition.
      _tcOf_members0 = com.quadetro.aris.businesspublisher.corba.idl.transfer.filterListHelper.type ();
      _members0[2].type = _tcOf_members0;
      _members0[3] = new org.omg.CORBA.StructMember ();
      _members0[3].name = "isAnonymous";
      _members0[3].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      __typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroupHelper.id (), "UserGroup", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:transfer/UserGroup:1.0";
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup ();
    value.Id = istream.read_longlong ();
    value.guid = istream.read_string ();
    // The filter list sits between guid and isAnonymous on the wire. read, write and the member
    // array must keep it in that position together, or the boolean would be read from the list's
    // bytes.
    value.filters = com.quadetro.aris.businesspublisher.corba.idl.transfer.filterListHelper.read (istream);
    value.isAnonymous = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.UserGroup value)
  {
    ostream.write_longlong (value.Id);
    ostream.write_string (value.guid);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.filterListHelper.write (ostream, value.filters);
    ostream.write_boolean (value.isAnonymous);
  }

}
