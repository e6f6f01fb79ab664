/*
 * Converts VBPExportDataTransfer to and from CORBA streams and Any values. write emits the sixteen
 * fields in a fixed order, writing primitives directly and handing arrays and nested structs to
 * their own helpers, and read consumes them in that same order into a new object. type() describes
 * the identical layout as a struct type code, built on the first call that finds typeCode_ null
 * and reused afterwards. insert and extract use it to tag and check Any values.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPExportDataTransferHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, VBPExportDataTransfer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // Rereading the written bytes with this type code lets the Any report VBPExportDataTransfer as
    // its type.
    a.read_value(out.create_input_stream(), type());
  }

  public static VBPExportDataTransfer extract(org.omg.CORBA.Any a)
  {
    // The comparison uses equivalent, and any other type raises BAD_OPERATION.
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Sixteen entries, indexed in the same order as read and write; adding a field means adding
      // it at the matching position in all three places.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [16];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "m_sServerName";
      _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "m_sDbName";
      _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[2] = new org.omg.CORBA.StructMember();
      _members[2].name = "m_sExportName";
      _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[3] = new org.omg.CORBA.StructMember();
      _members[3].name = "m_sExportDescription";
      _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[4] = new org.omg.CORBA.StructMember();
      _members[4].name = "m_ExportDT";
      _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
      _members[5] = new org.omg.CORBA.StructMember();
      _members[5].name = "m_sSelectedTemplate";
      // Non-primitive members take their type codes from other helpers, so the first call here
      // also triggers their type() methods.
      _members[5].type = GUIDString_tHelper.type();
      _members[6] = new org.omg.CORBA.StructMember();
      _members[6].name = "m_SelectedLanguagePackages";
      _members[6].type = VBPLanguagePackageDataList_tHelper.type();
      _members[7] = new org.omg.CORBA.StructMember();
      _members[7].name = "m_sSelectedEvalFilter";
      _members[7].type = GUIDString_tHelper.type();
      _members[8] = new org.omg.CORBA.StructMember();
      _members[8].name = "m_DefaultLanguageId";
      _members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members[9] = new org.omg.CORBA.StructMember();
      _members[9].name = "m_AllowedObjectTypes";
      // The type code for the int[] m_AllowedObjectTypes comes from ObjTypeNumList_tHelper, the
      // same helper that read and write use for it.
      _members[9].type = ObjTypeNumList_tHelper.type();
      _members[10] = new org.omg.CORBA.StructMember();
      _members[10].name = "m_sSelectedLayout";
      _members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[11] = new org.omg.CORBA.StructMember();
      _members[11].name = "m_ProfileData";
      _members[11].type = VBPProfileDataTransferHelper.type();
      _members[12] = new org.omg.CORBA.StructMember();
      _members[12].name = "m_SelectedMethodFilters";
      _members[12].type = VBPMethodFilterList_tHelper.type();
      _members[13] = new org.omg.CORBA.StructMember();
      _members[13].name = "m_GraphicOption";
      _members[13].type = VGraphicOptionsHelper.type();
      _members[14] = new org.omg.CORBA.StructMember();
      _members[14].name = "m_ASN";
      _members[14].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
      _members[15] = new org.omg.CORBA.StructMember();
      _members[15].name = "m_AssociatedExport";
      _members[15].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(id(), "VBPExportDataTransfer", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:transfer/VBPExportDataTransfer:1.0";
  }

  public static VBPExportDataTransfer read(org.omg.CORBA.portable.InputStream in)
  {
    // Each value is consumed in turn from the stream with no field tags, so a reader out of step
    // with the writer misreads every later field.
    VBPExportDataTransfer _result = new VBPExportDataTransfer();
    _result.m_sServerName = in.read_wstring();
    _result.m_sDbName = in.read_wstring();
    _result.m_sExportName = in.read_wstring();
    _result.m_sExportDescription = in.read_wstring();
    _result.m_ExportDT = in.read_longlong();
    _result.m_sSelectedTemplate = GUIDString_tHelper.read(in);
    _result.m_SelectedLanguagePackages = VBPLanguagePackageDataList_tHelper.read(in);
    _result.m_sSelectedEvalFilter = GUIDString_tHelper.read(in);
    // m_DefaultLanguageId is the ninth value on the wire, after four wide strings, the long long
    // and three helper-encoded values.
    _result.m_DefaultLanguageId = in.read_long();
    _result.m_AllowedObjectTypes = ObjTypeNumList_tHelper.read(in);
    _result.m_sSelectedLayout = in.read_wstring();
    _result.m_ProfileData = VBPProfileDataTransferHelper.read(in);
    _result.m_SelectedMethodFilters = VBPMethodFilterList_tHelper.read(in);
    _result.m_GraphicOption = VGraphicOptionsHelper.read(in);
    _result.m_ASN = in.read_long();
    _result.m_AssociatedExport = in.read_wstring();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VBPExportDataTransfer _x)
  {
    // Mirrors read step for step; nested arrays and structs are handed to their helpers, so their
    // content is written inline in the middle of this struct.
    out.write_wstring(_x.m_sServerName);
    out.write_wstring(_x.m_sDbName);
    out.write_wstring(_x.m_sExportName);
    out.write_wstring(_x.m_sExportDescription);
    out.write_longlong(_x.m_ExportDT);
    GUIDString_tHelper.write(out, _x.m_sSelectedTemplate);
    VBPLanguagePackageDataList_tHelper.write(out, _x.m_SelectedLanguagePackages);
    GUIDString_tHelper.write(out, _x.m_sSelectedEvalFilter);
    out.write_long(_x.m_DefaultLanguageId);
    ObjTypeNumList_tHelper.write(out, _x.m_AllowedObjectTypes);
    out.write_wstring(_x.m_sSelectedLayout);
    VBPProfileDataTransferHelper.write(out, _x.m_ProfileData);
    VBPMethodFilterList_tHelper.write(out, _x.m_SelectedMethodFilters);
    VGraphicOptionsHelper.write(out, _x.m_GraphicOption);
    out.write_long(_x.m_ASN);
    // m_AssociatedExport comes last, after the 32-bit m_ASN.
    out.write_wstring(_x.m_AssociatedExport);
  }
}
