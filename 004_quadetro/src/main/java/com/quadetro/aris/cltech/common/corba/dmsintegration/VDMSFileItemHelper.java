/*
 * Marshals the VDMSFileItem struct for CORBA. write and read move its seven fields through a
 * stream in one fixed order. insert and extract wrap those two calls around an Any, and type()
 * builds a struct TypeCode listing the same members in the same order. The order in read, write
 * and the TypeCode must stay identical, because the stream carries values only, with no field
 * names.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * IDL:dmsintegration/VDMSFileItem:1.0
 */
public final class VDMSFileItemHelper
{
  /**
   * TypeCode cache, built on the first type() call and reused afterwards; VDMSFileItemList_tHelper
   * also nests it inside its sequence TypeCode.
   */
  private static TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any a, VDMSFileItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  public static VDMSFileItem extract(org.omg.CORBA.Any a)
  {
    // An Any whose TypeCode is not equivalent to this struct's is rejected with BAD_OPERATION
    // before any field is read.
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }
  public static TypeCode type()
  {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Seven members, one per field of VDMSFileItem, in wire order. The strings are declared as
      // wide strings to match read_wstring and write_wstring.
      org.omg.CORBA.StructMember[] _members = new StructMember[7];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "m_name";
      _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "m_path";
      _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[2] = new org.omg.CORBA.StructMember();
      _members[2].name = "m_isDirectory";
      _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      _members[3] = new org.omg.CORBA.StructMember();
      _members[3].name = "m_guid";
      _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[4] = new org.omg.CORBA.StructMember();
      _members[4].name = "m_documentType";
      _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      _members[5] = new org.omg.CORBA.StructMember();
      _members[5].name = "m_modifiedDate";
      // m_modifiedDate is declared long long to match read_longlong and write_longlong.
      _members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
      _members[6] = new org.omg.CORBA.StructMember();
      _members[6].name = "m_personLastChange";
      _members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(VDMSFileItemHelper.id(), "VDMSFileItem", _members);
    }
    return typeCode_;
  }
  public static String id()
  {
    return "IDL:dmsintegration/VDMSFileItem:1.0";
  }
  public static VDMSFileItem read(org.omg.CORBA.portable.InputStream istream)
  {
    VDMSFileItem value = new VDMSFileItem();
    // Fields are read in exactly the order write emits them; reordering either side shifts every
    // later field onto the wrong type.
    value.m_name = istream.read_wstring();
    value.m_path = istream.read_wstring();
    value.m_isDirectory = istream.read_boolean();
    value.m_guid = istream.read_wstring();
    value.m_documentType = istream.read_wstring();
    value.m_modifiedDate = istream.read_longlong();
    value.m_personLastChange = istream.read_wstring();
    return value;
  }
  public static void write(org.omg.CORBA.portable.OutputStream ostream, VDMSFileItem value)
  {
    // value must be non-null; fields go out in the same order as the TypeCode members.
    ostream.write_wstring(value.m_name);
    ostream.write_wstring(value.m_path);
    ostream.write_boolean(value.m_isDirectory);
    ostream.write_wstring(value.m_guid);
    ostream.write_wstring(value.m_documentType);
    ostream.write_longlong(value.m_modifiedDate);
    ostream.write_wstring(value.m_personLastChange);
  }
}
