/*
 * Marshals the VAttrStyle CORBA struct. write and read move its ten fields through a portable
 * stream in one fixed order, delegating the guid field to GuidDataHelper and writing the rest as
 * longs and booleans; type() builds and caches the struct TypeCode from the same member list;
 * insert and extract move a value into or out of an org.omg.CORBA.Any using these routines.
 * Reordering any field in one of read, write or type() without the other two makes every later
 * field decode from the wrong bytes.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VAttrStyleHelper
{
  private static String  _id = "IDL:sysconfig/VAttrStyle:1.0";

  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reads the freshly written bytes back into the Any with this TypeCode, so the Any records
    // both the value and its type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle extract (org.omg.CORBA.Any a)
  {
    // Decoding happens only when the Any's TypeCode is equivalent to this struct's; any other
    // content raises BAD_OPERATION.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built once and cached in the static field; the check has no locking, so concurrent first
    // calls may each build an equivalent TypeCode.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Ten members, one per field, at the same positions that read and write use.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_shAttrType",
        _tcOf_members0,
        null);
      // The guid member takes GuidDataHelper's TypeCode, so this struct TypeCode nests that type
      // instead of a primitive kind.
      _tcOf_members0 = com.quadetro.aris.cltech.server.corba.sysconfig.GuidDataHelper.type ();
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_FontStyleSheetGuid",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[2] = new org.omg.CORBA.StructMember (
        "m_bAsIcon",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[3] = new org.omg.CORBA.StructMember (
        "m_bWithName",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[4] = new org.omg.CORBA.StructMember (
        "m_lAlign",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[5] = new org.omg.CORBA.StructMember (
        "m_lXOffset",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[6] = new org.omg.CORBA.StructMember (
        "m_lYOffset",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[7] = new org.omg.CORBA.StructMember (
        "m_lWidth",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
      _members0[8] = new org.omg.CORBA.StructMember (
        "m_lHeight",
        _tcOf_members0,
        null);
      _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
      _members0[9] = new org.omg.CORBA.StructMember (
        "m_bPreferFontStyleSheet",
        _tcOf_members0,
        null);
      // The struct TypeCode pairs the repository id from id() with the member list built above.
      __typeCode = orb.create_struct_tc (com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyleHelper.id (), "VAttrStyle", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle value = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle ();
    // m_shAttrType is read as a 32-bit long, which matches its int field and its tk_long member.
    value.m_shAttrType = istream.read_long ();
    // The guid is decoded by GuidDataHelper between the first long and the booleans, so its
    // encoding determines where every later field starts.
    value.m_FontStyleSheetGuid = com.quadetro.aris.cltech.server.corba.sysconfig.GuidDataHelper.read (istream);
    value.m_bAsIcon = istream.read_boolean ();
    value.m_bWithName = istream.read_boolean ();
    value.m_lAlign = istream.read_long ();
    value.m_lXOffset = istream.read_long ();
    value.m_lYOffset = istream.read_long ();
    value.m_lWidth = istream.read_long ();
    value.m_lHeight = istream.read_long ();
    // Last field read, matching the last write and the tenth TypeCode member.
    value.m_bPreferFontStyleSheet = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.server.corba.sysconfig.VAttrStyle value)
  {
    // The write order mirrors read exactly; change both together.
    ostream.write_long (value.m_shAttrType);
    // The guid reference is handed to GuidDataHelper as stored, including when it is still null.
    com.quadetro.aris.cltech.server.corba.sysconfig.GuidDataHelper.write (ostream, value.m_FontStyleSheetGuid);
    ostream.write_boolean (value.m_bAsIcon);
    ostream.write_boolean (value.m_bWithName);
    ostream.write_long (value.m_lAlign);
    ostream.write_long (value.m_lXOffset);
    ostream.write_long (value.m_lYOffset);
    ostream.write_long (value.m_lWidth);
    ostream.write_long (value.m_lHeight);
    ostream.write_boolean (value.m_bPreferFontStyleSheet);
  }

}
