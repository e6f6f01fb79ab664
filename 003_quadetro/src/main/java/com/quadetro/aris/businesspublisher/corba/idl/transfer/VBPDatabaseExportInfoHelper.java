/*
 * Converts VBPDatabaseExportInfo to and from CORBA streams and Any values. type() builds a struct
 * type code on the first call that finds typeCode_ null. Its six members list the fields in the
 * same order that read and write process them, and the stream layout is simply those six fields
 * back to back. insert, extract and the holder all rely on that one type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPDatabaseExportInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, VBPDatabaseExportInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBPDatabaseExportInfo extract(org.omg.CORBA.Any a)
  {
    // A mismatched type raises BAD_OPERATION instead of reading bytes laid out for some other
    // type.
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
      // Member order here must match read and write; reordering only one of them makes the type
      // code describe a different layout than the bytes.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [6];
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
      // Declared as long long to match the 64-bit Java field that read_longlong and write_longlong
      // carry.
      _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
      _members[5] = new org.omg.CORBA.StructMember();
      _members[5].name = "m_bActive";
      _members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      typeCode_ = orb.create_struct_tc(id(), "VBPDatabaseExportInfo", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:transfer/VBPDatabaseExportInfo:1.0";
  }

  public static VBPDatabaseExportInfo read(org.omg.CORBA.portable.InputStream in)
  {
    VBPDatabaseExportInfo _result = new VBPDatabaseExportInfo();
    _result.m_sServerName = in.read_wstring();
    _result.m_sDbName = in.read_wstring();
    _result.m_sExportName = in.read_wstring();
    _result.m_sExportDescription = in.read_wstring();
    _result.m_ExportDT = in.read_longlong();
    _result.m_bActive = in.read_boolean();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VBPDatabaseExportInfo _x)
  {
    // The four names go first as wide strings, then the 64-bit value, then the boolean; read
    // expects exactly this sequence.
    out.write_wstring(_x.m_sServerName);
    out.write_wstring(_x.m_sDbName);
    out.write_wstring(_x.m_sExportName);
    out.write_wstring(_x.m_sExportDescription);
    out.write_longlong(_x.m_ExportDT);
    out.write_boolean(_x.m_bActive);
  }
}
