/*
 * Serializes VAuthData to and from CORBA streams and Any values: read and write put the name as a
 * wide string and then the token as a BLOB_t, the same order as the members of the TypeCode that
 * type() builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper;

import org.omg.CORBA.BAD_OPERATION;

public final class VAuthDataHelper
{
  public static void insert (org.omg.CORBA.Any a, VAuthData that)
  {
    // Encodes through write, then reloads the bytes into the Any tagged with this struct's
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Throws BAD_OPERATION unless the Any holds a type equivalent to this struct's TypeCode.
   */
  public static VAuthData extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember [] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members0[0] = new org.omg.CORBA.StructMember (
                                    "m_name",
                                    _tcOf_members0,
                                    null);
      _tcOf_members0 = BLOB_tHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
                                    "m_tokenData",
                                    _tcOf_members0,
                                    null);
      __typeCode = orb.create_struct_tc (VAuthDataHelper.id (), "VAuthData", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:aris/VAuthData:1.0";
  }

  /**
   * Reads the name before the token; this must stay in step with write and with the member order
   * in type().
   */
  public static VAuthData read (org.omg.CORBA.portable.InputStream istream)
  {
    VAuthData value = new VAuthData ();
    value.m_name = istream.read_wstring ();
    value.m_tokenData = BLOB_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VAuthData value)
  {
    ostream.write_wstring (value.m_name);
    BLOB_tHelper.write (ostream, value.m_tokenData);
  }

}
