/*
 * Marshals the InfoArea struct onto CORBA streams and into Any values, and supplies its type code
 * and repository id. The write method puts the eight fields on the stream in a fixed order, and
 * read takes them back in the same order. The struct type code declares the members in that same
 * order too. The parent list and the name map are delegated to ParentsWithNamesListHelper and
 * LangNameMapHelper. insert and extract wrap read and write around an Any and tag it with the
 * cached type code.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.BAD_OPERATION;

public final class InfoAreaHelper
{
  /**
   * This is built on the first call to type() and returned on every later call.
   */
  private static org.omg.CORBA.TypeCode _type = null;
  /**
   * This writes the value into a stream owned by the Any. It then reads the value back with
   * type(), so the Any holds both the encoded bytes and the InfoArea type code.
   */
  public static void insert (org.omg.CORBA.Any a, InfoArea that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * The data is decoded only when the Any's type code is equivalent to InfoArea's. Any other
   * content raises BAD_OPERATION instead of being misread.
   */
  public static InfoArea extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which is enough for building type
      // codes.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
      org.omg.CORBA.TypeCode _tcOf_members0 = null;
      _members0[0] = new org.omg.CORBA.StructMember (
        "m_sName",
        _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "m_sTechnicalName",
        _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members0[2] = new org.omg.CORBA.StructMember (
        "m_sObjectVersion",
        _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members0[3] = new org.omg.CORBA.StructMember (
        "m_SystemId",
        _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
        null);
      _members0[4] = new org.omg.CORBA.StructMember (
        "m_nARISObjType",
        _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
        null);
      _members0[5] = new org.omg.CORBA.StructMember (
        "m_bHasChildren",
        _tcOf_members0 = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
        null);
      // Nested members take their type codes from their own helpers, so InfoArea's type code
      // embeds those helpers' type codes.
      _members0[6] = new org.omg.CORBA.StructMember (
        "m_ParentInfoAreasInfo",
        _tcOf_members0 = ParentsWithNamesListHelper.type (),
        null);
      _members0[7] = new org.omg.CORBA.StructMember (
        "m_LangNameMap",
        _tcOf_members0 = LangNameMapHelper.type (),
        null);
      // The repository id from id() identifies this struct type code, and extract uses the type
      // code in its equivalence test.
      _type = orb.create_struct_tc (InfoAreaHelper.id (), "InfoArea", _members0);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:bimodeler/InfoArea:1.0";
  }

  /**
   * The fields must be read in exactly the order write emits them. The stream has no field
   * markers, so reordering any line misaligns every later field.
   */
  public static InfoArea read (org.omg.CORBA.portable.InputStream istream)
  {
    InfoArea value = new InfoArea ();
    value.m_sName = istream.read_wstring ();
    value.m_sTechnicalName = istream.read_wstring ();
    value.m_sObjectVersion = istream.read_wstring ();
    value.m_SystemId = istream.read_wstring ();
    value.m_nARISObjType = istream.read_long ();
    value.m_bHasChildren = istream.read_boolean ();
    value.m_ParentInfoAreasInfo = ParentsWithNamesListHelper.read (istream);
    value.m_LangNameMap = LangNameMapHelper.read (istream);
    return value;
  }

  /**
   * Emits four wide strings, a long and a boolean, then the two nested sequences, matching both
   * read() and the member order in type().
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, InfoArea value)
  {
    ostream.write_wstring (value.m_sName);
    ostream.write_wstring (value.m_sTechnicalName);
    ostream.write_wstring (value.m_sObjectVersion);
    ostream.write_wstring (value.m_SystemId);
    ostream.write_long (value.m_nARISObjType);
    ostream.write_boolean (value.m_bHasChildren);
    ParentsWithNamesListHelper.write (ostream, value.m_ParentInfoAreasInfo);
    LangNameMapHelper.write (ostream, value.m_LangNameMap);
  }

}
