/*
 * Converts VBPGraphicTransfer to and from CORBA streams and Any values: a wide string, then the
 * byte data through BLOB_tHelper, then a narrow string, written and read in that order. type()
 * caches a three-member struct type code on the first call that finds typeCode_ null. insert and
 * extract tag and check Any values with that type code.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

final public class VBPGraphicTransferHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, VBPGraphicTransfer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBPGraphicTransfer extract(org.omg.CORBA.Any a)
  {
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
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [3];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "m_ExportName";
      _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "m_Data";
      _members[1].type = BLOB_tHelper.type();
      _members[2] = new org.omg.CORBA.StructMember();
      _members[2].name = "m_guid";
      // m_guid is a narrow string, unlike the wide-string m_ExportName, so write uses write_string
      // and read uses read_string for it.
      _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
      typeCode_ = orb.create_struct_tc(id(), "VBPGraphicTransfer", _members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:transfer/VBPGraphicTransfer:1.0";
  }

  public static VBPGraphicTransfer read(org.omg.CORBA.portable.InputStream in)
  {
    VBPGraphicTransfer _result = new VBPGraphicTransfer();
    _result.m_ExportName = in.read_wstring();
    // How the byte array is encoded is left to BLOB_tHelper; this method writes no length of its
    // own.
    _result.m_Data = BLOB_tHelper.read(in);
    _result.m_guid = in.read_string();
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VBPGraphicTransfer _x)
  {
    out.write_wstring(_x.m_ExportName);
    BLOB_tHelper.write(out, _x.m_Data);
    out.write_string(_x.m_guid);
  }
}
