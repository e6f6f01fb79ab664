/*
 * Marshals ScriptAdminLockException to and from CORBA streams and Any values. write and read use
 * the same order on the wire: the repository ID, then m_sUser, then m_sClientname, the last two as
 * wide strings. type() describes that same layout as an exception type code, which lets insert tag
 * an Any and extract check one.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class ScriptAdminLockExceptionHelper
{
  private static String  _id = "IDL:scriptadmin/ScriptAdminLockException:1.0";

  public static void insert (org.omg.CORBA.Any a, ScriptAdminLockException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writing to a scratch stream and then reading it back loads both the encoded bytes and the
    // type code into the Any.
    a.read_value (out.create_input_stream (), type ());
  }

  public static ScriptAdminLockException extract (org.omg.CORBA.Any a)
  {
    // The check uses equivalence rather than identity, so an Any tagged with an equal type code
    // still extracts; any other type raises BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code is built on the first call and cached in the static field, and later calls
    // reuse it.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_sUser",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_sClientname",
        _tcOf_members0,
        null);
      __typeCode = orb.create_exception_tc (ScriptAdminLockExceptionHelper.id (), "ScriptAdminLockException", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static ScriptAdminLockException read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    if (!id ().equals (istream.read_string ()))
      throw new org.omg.CORBA.MARSHAL ();
    // The two wstrings must be read in the same order that write emits them, user first and client
    // name second.
    ScriptAdminLockException value = new ScriptAdminLockException ();
    value.m_sUser = istream.read_wstring ();
    value.m_sClientname = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ScriptAdminLockException value)
  {
    // write the repository ID
    ostream.write_string (id ());
    ostream.write_wstring (value.m_sUser);
    ostream.write_wstring (value.m_sClientname);
  }

}
