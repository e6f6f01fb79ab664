/*
 * Marshals VBPExportData structs to and from CORBA streams and Any values, and describes them with
 * a struct TypeCode that is built on first use and then cached. insert writes the value into a
 * fresh output stream and loads that stream into the Any under type(). extract checks the Any's
 * TypeCode before reading anything back. read and write walk the fifteen members in one fixed
 * order and hand nested structs, GUIDs and lists to their own helpers, so these two methods and
 * the member list in type() have to change together.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.BAD_OPERATION;

final public class VBPExportDataHelper
{
  /**
   * Repository id that id() returns and that type() gives to create_struct_tc as the struct's
   * identity.
   */
  private static String  _id = "IDL:businesspublisher/VBPExportData:1.0";

  public static void insert (org.omg.CORBA.Any a, VBPExportData that)
  {
    // Any has no direct setter for this struct, so the value is first marshalled into a stream
    // created by the Any itself.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // read_value copies the marshalled bytes into the Any and tags them with type(); without the
    // TypeCode a later extract could not match.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VBPExportData extract (org.omg.CORBA.Any a)
  {
    // equivalent compares TypeCodes after stripping aliases, so an Any holding any other type, or
    // nothing, falls through to BAD_OPERATION instead of being misread.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  /**
   * Cache for type(), filled on the first call. There is no locking, so concurrent first calls may
   * each build a TypeCode and the last assignment is the one kept.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The no-argument ORB.init() gives the singleton ORB, which only serves as a TypeCode
      // factory here. Member order and kinds must match read and write, because the wire format
      // carries no member names; nested members take their TypeCodes from their own helpers.
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.quadetro.aris.cltech.common.corba.businesspublisher.VBPExportDataHelper.id (), "VBPExportData", new org.omg.CORBA.StructMember[]  {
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
          "m_WebAppServerInfo",
          VBPWebAppServerInfoHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_ProfileData",
          VBPProfileDataHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_SelectedTemplate",
          VGUIDHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_SelectedLanguagePackages",
          VBPLanguagePackageDataList_tHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_DefaultLanguageId",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "m_SelectedEvalFilter",
          VGUIDHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_AllowedObjectTypes",
          ObjTypeNumList_tHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_sSelectedLayout",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
          null),
        new org.omg.CORBA.StructMember (
          "m_SelectedMethodFilters",
          VBPMethodFilterList_tHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_graphicOptions",
          VGraphicOptionsHelper.type (),
          null),
        new org.omg.CORBA.StructMember (
          "m_ASN",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
          null),
        new org.omg.CORBA.StructMember (
          "m_AssociatedExport",
          org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring),
          null)
      });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VBPExportData read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled strictly in wire order. For example, the stream begins with two wide
    // strings, then a 64-bit value, then the nested web-app server info.
    VBPExportData value = new VBPExportData ();
    value.m_sExportName = istream.read_wstring ();
    value.m_sExportDescription = istream.read_wstring ();
    // m_ExportDT travels as a CORBA long long (64 bits), while m_DefaultLanguageId and m_ASN
    // travel as CORBA long (32 bits), matching their TCKinds in type().
    value.m_ExportDT = istream.read_longlong ();
    value.m_WebAppServerInfo = VBPWebAppServerInfoHelper.read (istream);
    value.m_ProfileData = VBPProfileDataHelper.read (istream);
    value.m_SelectedTemplate = VGUIDHelper.read (istream);
    value.m_SelectedLanguagePackages = VBPLanguagePackageDataList_tHelper.read (istream);
    value.m_DefaultLanguageId = istream.read_long ();
    value.m_SelectedEvalFilter = VGUIDHelper.read (istream);
    value.m_AllowedObjectTypes = ObjTypeNumList_tHelper.read (istream);
    value.m_sSelectedLayout = istream.read_wstring ();
    value.m_SelectedMethodFilters = VBPMethodFilterList_tHelper.read (istream);
    value.m_graphicOptions = VGraphicOptionsHelper.read (istream);
    value.m_ASN = istream.read_long ();
    value.m_AssociatedExport = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VBPExportData value)
  {
    // Mirrors read step for step. Swapping any two writes would shift every later field and the
    // reader would decode garbage or fail.
    ostream.write_wstring (value.m_sExportName);
    ostream.write_wstring (value.m_sExportDescription);
    ostream.write_longlong (value.m_ExportDT);
    VBPWebAppServerInfoHelper.write (ostream, value.m_WebAppServerInfo);
    VBPProfileDataHelper.write (ostream, value.m_ProfileData);
    VGUIDHelper.write (ostream, value.m_SelectedTemplate);
    VBPLanguagePackageDataList_tHelper.write (ostream, value.m_SelectedLanguagePackages);
    ostream.write_long (value.m_DefaultLanguageId);
    VGUIDHelper.write (ostream, value.m_SelectedEvalFilter);
    ObjTypeNumList_tHelper.write (ostream, value.m_AllowedObjectTypes);
    ostream.write_wstring (value.m_sSelectedLayout);
    VBPMethodFilterList_tHelper.write (ostream, value.m_SelectedMethodFilters);
    VGraphicOptionsHelper.write (ostream, value.m_graphicOptions);
    ostream.write_long (value.m_ASN);
    ostream.write_wstring (value.m_AssociatedExport);
  }

}
