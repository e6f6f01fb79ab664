/*
 * Marshals the _CoContextSelectionMapHelper struct to and from CORBA streams and Any values. read
 * and write follow the layout that type() describes: a 32-bit long for m_nCIDContext followed by a
 * wide string for m_sMethodName. Unlike the exception helper, nothing is written before the
 * fields, so there is no repository ID on the wire.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

// struct CoContextSelectionMapHelper

public final class _CoContextSelectionMapHelperHelper
{
  private static String  _id = "IDL:scriptadmin/CoContextSelectionMapHelper:1.0";

  public static void insert (org.omg.CORBA.Any a, _CoContextSelectionMapHelper that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The round trip through a scratch stream leaves the Any holding both the encoded value and
    // its type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static _CoContextSelectionMapHelper extract (org.omg.CORBA.Any a)
  {
    // Any other type code raises BAD_OPERATION rather than returning null.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The type code is built once and cached; a CORBA long maps to a Java int.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_nCIDContext",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring);
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_sMethodName",
        _tcOf_members0,
        null);
      __typeCode = orb.create_struct_tc (_CoContextSelectionMapHelperHelper.id (), "CoContextSelectionMapHelper", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static _CoContextSelectionMapHelper read (org.omg.CORBA.portable.InputStream istream)
  {
    _CoContextSelectionMapHelper value = new _CoContextSelectionMapHelper ();
    // The fields must be read in the same order that write uses and that type() lists its members.
    value.m_nCIDContext = istream.read_long ();
    value.m_sMethodName = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, _CoContextSelectionMapHelper value)
  {
    ostream.write_long (value.m_nCIDContext);
    ostream.write_wstring (value.m_sMethodName);
  }

}
