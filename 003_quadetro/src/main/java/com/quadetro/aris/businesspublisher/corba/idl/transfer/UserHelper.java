/*
 * Encodes User structs to and from CORBA streams and Any containers. write and read move the six
 * members in a fixed order, and type caches a struct type code listing the same members in that
 * order. insert and extract wrap the stream methods around an Any, and extract first requires an
 * equivalent type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
* transfer structure: User
*/
public final class UserHelper
{
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.businesspublisher.corba.idl.transfer.User that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // read_value stores the freshly encoded bytes together with the User type code, so the Any
    // later reports that type to extract.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.User extract (org.omg.CORBA.Any a)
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
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _members0[0] = new org.omg.CORBA.StructMember ();
      _members0[0].name = "Id";
      _members0[0].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
      _members0[1] = new org.omg.CORBA.StructMember ();
      _members0[1].name = "guid";
      _members0[1].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
      _members0[2] = new org.omg.CORBA.StructMember ();
      _members0[2].name = "filters";
      _tcOf_members0 = com.quadetro.aris.businesspublisher.corba.idl.transfer.filterListHelper.type ();
      _members0[2].type = _tcOf_members0;
      _members0[3] = new org.omg.CORBA.StructMember ();
      _members0[3].name = "password";
      // password is declared as a wide string, while guid is a narrow string. The type code,
      // read_wstring and write_wstring must agree, because the two kinds of string are encoded
      // differently on the wire.
      _members0[3].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[4] = new org.omg.CORBA.StructMember ();
      _members0[4].name = "isSystem";
      _members0[4].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[5] = new org.omg.CORBA.StructMember ();
      _members0[5].name = "isAnonymous";
      _members0[5].type = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      __typeCode = orb.create_struct_tc (com.quadetro.aris.businesspublisher.corba.idl.transfer.UserHelper.id (), "User", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:transfer/User:1.0";
  }

  public static com.quadetro.aris.businesspublisher.corba.idl.transfer.User read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.businesspublisher.corba.idl.transfer.User value = new com.quadetro.aris.businesspublisher.corba.idl.transfer.User ();
    value.Id = istream.read_longlong ();
    value.guid = istream.read_string ();
    value.filters = com.quadetro.aris.businesspublisher.corba.idl.transfer.filterListHelper.read (istream);
    // The wire order is id, guid, filters, password, isSystem, isAnonymous. The two booleans are
    // adjacent, so swapping their lines here or in write alone silently exchanges the flags
    // instead of failing.
    value.password = istream.read_wstring ();
    value.isSystem = istream.read_boolean ();
    value.isAnonymous = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.businesspublisher.corba.idl.transfer.User value)
  {
    ostream.write_longlong (value.Id);
    ostream.write_string (value.guid);
    com.quadetro.aris.businesspublisher.corba.idl.transfer.filterListHelper.write (ostream, value.filters);
    ostream.write_wstring (value.password);
    ostream.write_boolean (value.isSystem);
    ostream.write_boolean (value.isAnonymous);
  }

}
