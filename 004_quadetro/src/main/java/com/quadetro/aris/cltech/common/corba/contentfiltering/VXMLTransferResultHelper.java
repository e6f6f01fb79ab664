/*
 * Marshals VXMLTransferResult as a CORBA struct. write and read handle the four fields in one
 * fixed order: error list, item-count list, long, boolean. That order also matches the members in
 * the type code, so a change to one must be made in all three. insert and extract move a value
 * through an Any's streams tagged with that type code.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VXMLTransferResultHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any a, VXMLTransferResult that)
  {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }
  
  public static VXMLTransferResult extract(Any a)
  {
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    // Assembled once on first call and cached in typeCode_; building it also asks the two list
    // helpers for their type codes.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      
      StructMember[] _members_ = new StructMember[4];
      
      _members_[0] = new StructMember();
      _members_[0].name = "m_lstErrors";
      _members_[0].type = VErrorMessagesList_tHelper.type();

      _members_[1] = new StructMember();
      _members_[1].name = "m_ItemStatistic";
      _members_[1].type = VItemKindCounterList_tHelper.type();

      _members_[2] = new StructMember();
      _members_[2].name = "m_lDuration";
      // IDL long is 32 bits, which matches the Java int field m_lDuration.
      _members_[2].type = orb.get_primitive_tc(TCKind.tk_long);

      _members_[3] = new StructMember();
      _members_[3].name = "m_Success";
      _members_[3].type = orb.get_primitive_tc(TCKind.tk_boolean);

      typeCode_ = orb.create_struct_tc(id(), "VXMLTransferResult", _members_);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:contentfiltering/VXMLTransferResult:1.0";
  }
  
  /**
   * Fields must be read in exactly the order write emits them, because the stream carries no field
   * names.
   */
  public static VXMLTransferResult read(InputStream in)
  {
    VXMLTransferResult result = new VXMLTransferResult();
    result.m_lstErrors = VErrorMessagesList_tHelper.read(in);
    result.m_ItemStatistic = VItemKindCounterList_tHelper.read(in);
    result.m_lDuration = in.read_long();
    result.m_Success = in.read_boolean();
    return result;
  }
  
  public static void write(OutputStream out, VXMLTransferResult s)
  {
    // s must not be null, since its fields are read directly; the two arrays are passed on to the
    // list helpers as they are.
    VErrorMessagesList_tHelper.write(out, s.m_lstErrors);
    VItemKindCounterList_tHelper.write(out, s.m_ItemStatistic);
    out.write_long(s.m_lDuration);
    out.write_boolean(s.m_Success);
  }
}
