/*
 * Marshals VBPDatabaseExportInfo structs to and from CORBA streams and Any values. write and read
 * move the seven fields in one fixed order, and they hand the nested web app server info to
 * VBPWebAppServerInfoHelper. insert and extract go through those same two methods, and type
 * supplies the struct TypeCode that an Any carries. The stream has no field tags, so the field
 * order in read, write and the TypeCode member list must stay identical.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPDatabaseExportInfoHelper
{
  private static String  _id = "IDL:businesspublisher/VBPDatabaseExportInfo:1.0";

  /**
   * Writes the struct into a scratch stream made from the Any, then loads those bytes back into
   * the Any under this struct's TypeCode, so the Any ends up holding the encoded value.
   */
  public static void insert (org.omg.CORBA.Any a, VBPDatabaseExportInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Accepts only an Any whose TypeCode is equivalent to type(). Any other content, including a
   * different struct, raises BAD_OPERATION rather than being decoded as this layout.
   */
  public static VBPDatabaseExportInfo extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Built on the first call to type() and reused after that; its member order must match read and
   * write.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The nested member takes its TypeCode from VBPWebAppServerInfoHelper.type(), so building
      // this TypeCode also builds that one.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VBPDatabaseExportInfoHelper.id (), "VBPDatabaseExportInfo", new org.omg.CORBA.StructMember[]
          {
    new org.omg.CORBA.StructMember (
              "m_sServerName",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_WebAppServerInfo",
              VBPWebAppServerInfoHelper.type (),
              null),
            new org.omg.CORBA.StructMember (
              "m_sDbName",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_sExportName",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_sExportDescription",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
              null),
            new org.omg.CORBA.StructMember (
              "m_ExportDT",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong),
              null),
            new org.omg.CORBA.StructMember (
              "m_bActive",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
              null)
          });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Decoding is positional: each read takes the next value off the stream. Swapping two lines here
   * without the same swap in write would shift every later field.
   */
  public static VBPDatabaseExportInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    VBPDatabaseExportInfo value = new VBPDatabaseExportInfo ();
    value.m_sServerName = istream.read_wstring ();
    value.m_WebAppServerInfo = VBPWebAppServerInfoHelper.read (istream);
    value.m_sDbName = istream.read_wstring ();
    value.m_sExportName = istream.read_wstring ();
    value.m_sExportDescription = istream.read_wstring ();
    value.m_ExportDT = istream.read_longlong ();
    value.m_bActive = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPDatabaseExportInfo value)
  {
    ostream.write_wstring (value.m_sServerName);
    VBPWebAppServerInfoHelper.write (ostream, value.m_WebAppServerInfo);
    ostream.write_wstring (value.m_sDbName);
    ostream.write_wstring (value.m_sExportName);
    ostream.write_wstring (value.m_sExportDescription);
    ostream.write_longlong (value.m_ExportDT);
    ostream.write_boolean (value.m_bActive);
  }

}
