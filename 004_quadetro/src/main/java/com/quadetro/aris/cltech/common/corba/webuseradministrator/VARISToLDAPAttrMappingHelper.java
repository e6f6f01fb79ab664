/*
 * Marshals the attribute-mapping struct for CORBA streams and Any values. The type code describes
 * a struct of a wide-string name followed by a MappingEntryList_t sequence, and read and write
 * handle the fields in that same order, so a change to one must be mirrored in the other two.
 * insert writes the value into a new stream from the Any and reads it back into the Any under this
 * type. extract throws BAD_OPERATION unless the Any's type is equivalent.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TCKind;

public final class VARISToLDAPAttrMappingHelper
{  
  private static org.omg.CORBA.TypeCode typeCode_;
  public static void insert(org.omg.CORBA.Any any, VARISToLDAPAttrMapping val) 
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    VARISToLDAPAttrMappingHelper.write(out, val);
    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
    any.read_value(in, VARISToLDAPAttrMappingHelper.type());
  }

  public static VARISToLDAPAttrMapping extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(VARISToLDAPAttrMappingHelper.type()) == false)
        throw new org.omg.CORBA.BAD_OPERATION();
    else
        return VARISToLDAPAttrMappingHelper.read(any.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() 
  {
    // The struct type code is built on the first call and kept in typeCode_ for later calls.
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      org.omg.CORBA.TypeCode _tcOf_members = null;
      _tcOf_members = orb.get_primitive_tc(TCKind.tk_wstring);
      _members[0] = new org.omg.CORBA.StructMember(
        "m_ARISAttrApiName",
        _tcOf_members,
        null);
      _tcOf_members = MappingEntryList_tHelper.type();
      _members[1] = new org.omg.CORBA.StructMember(
        "m_LDAPAttrIDs",
        _tcOf_members,
        null);
      typeCode_ = orb.create_struct_tc(VARISToLDAPAttrMappingHelper.id(), "VARISToLDAPAttrMapping", _members);
    }
    return typeCode_;
  }

  public static String id() 
  {
    return "IDL:webuseradministrator/VARISToLDAPAttrMapping:1.0";
  }

  public static VARISToLDAPAttrMapping read(org.omg.CORBA.portable.InputStream istream) 
  {
    VARISToLDAPAttrMapping _result = new VARISToLDAPAttrMapping();
    // Field order must match write below: the name as a wide string first, then the entry list.
    _result.m_ARISAttrApiName = istream.read_wstring();
    _result.m_LDAPAttrIDs = MappingEntryList_tHelper.read(istream);
    return _result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VARISToLDAPAttrMapping val) 
  {
    ostream.write_wstring(val.m_ARISAttrApiName);
    MappingEntryList_tHelper.write(ostream, val.m_LDAPAttrIDs);
  }

}
