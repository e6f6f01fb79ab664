/*
 * Encodes and decodes client info structs for CORBA. write emits the twelve fields in a fixed
 * order, read consumes them in the same order, and type describes that layout as a struct type
 * code. insert and extract move a struct into and out of an Any by way of write and read, and
 * extract checks the type code first. A change to a field's order or kind must be made in type,
 * read and write together, or peers will misread the stream.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VClientInfoHelper
{
  /**
   * Marshals the struct into a scratch stream, then has the Any read it back with this type code,
   * so the Any holds the encoded fields together with their type.
   */
  public static void insert (org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Only an Any whose type code is equivalent to this struct's is decoded; any other, such as one
   * holding a plain string, raises BAD_OPERATION.
   */
  public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Built on the first call to type and reused on later calls.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // Members are listed in the same order that read and write use. m_IPAddr and
      // m_ClientOEMProfile are narrow strings while the other text fields are wide strings, and
      // m_ClientTimeZone is a CORBA long, which is 32 bits and maps to a Java int.
      __typeCode = orb.create_struct_tc (com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper.id (), "VClientInfo", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
              "m_ClientID",
              com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "m_IPAddr",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
              null),
            new org.omg.CORBA.StructMember (
              "m_HostName",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_User",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_GUILocale",
              com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "m_LicenseKey",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_ClientType",
              com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "m_ClientText",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_RequiredComponents",
              com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionList_tHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "m_ClientTimeZone",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
              null),
            new org.omg.CORBA.StructMember (
              "m_ClientVersion",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_ClientOEMProfile",
              orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string),
              null)
          });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:ariscommon/VClientInfo:1.0";
  }

  /**
   * Builds a new struct on each call; nested values come from their own helpers, each of which
   * consumes its share of the stream before the next field is read.
   */
  public static com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo value = new com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo ();
    value.m_ClientID = com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.read (istream);
    // Narrow and wide string reads must match the writer exactly; reading a wide string where a
    // narrow one was sent misaligns every later field.
    value.m_IPAddr = istream.read_string ();
    value.m_HostName = istream.read_wstring ();
    value.m_User = istream.read_wstring ();
    value.m_GUILocale = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read (istream);
    value.m_LicenseKey = istream.read_wstring ();
    value.m_ClientType = com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeHelper.read (istream);
    value.m_ClientText = istream.read_wstring ();
    value.m_RequiredComponents = com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionList_tHelper.read (istream);
    value.m_ClientTimeZone = istream.read_long ();
    value.m_ClientVersion = istream.read_wstring ();
    value.m_ClientOEMProfile = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo value)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VCommonGUIDHelper.write (ostream, value.m_ClientID);
    ostream.write_string (value.m_IPAddr);
    ostream.write_wstring (value.m_HostName);
    ostream.write_wstring (value.m_User);
    com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.write (ostream, value.m_GUILocale);
    ostream.write_wstring (value.m_LicenseKey);
    com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeHelper.write (ostream, value.m_ClientType);
    ostream.write_wstring (value.m_ClientText);
    com.quadetro.aris.cltech.common.corba.ariscommon.VComponentVersionList_tHelper.write (ostream, value.m_RequiredComponents);
    ostream.write_long (value.m_ClientTimeZone);
    ostream.write_wstring (value.m_ClientVersion);
    ostream.write_string (value.m_ClientOEMProfile);
  }

}
