/*
 * Marshals the VObjDefVariantInfo struct to and from CORBA streams and Any values, and describes
 * it with a TypeCode. insert and extract route through type(), which builds the struct TypeCode on
 * first use and caches it in typeCode_. read and write walk the five fields in one fixed order:
 * two VSOIDs via VSOIDHelper, a wide string, then two longs.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VObjDefVariantInfoHelper {
  private static TypeCode typeCode_;

  public static void insert(Any a, VObjDefVariantInfo that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VObjDefVariantInfo extract(Any a) {
    // A mismatched TypeCode raises BAD_OPERATION instead of decoding the bytes as this struct.
    if (a.type().equivalent(type())) {
      return read(a.create_input_stream());
    } else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // The member order here must match the field order used by read and write, or a peer
      // decoding by this TypeCode would misread the stream.
      StructMember[] members = new StructMember[5];
      members[0] = new StructMember();
      members[0].name = "m_objDefID";
      members[0].type = VSOIDHelper.type();
      members[1] = new StructMember();
      members[1].name = "m_parentGroupID";
      members[1].type = VSOIDHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_sName";
      members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
      members[3] = new StructMember();
      members[3].name = "m_nTypeNum";
      members[3].type = orb.get_primitive_tc(TCKind.tk_long);
      members[4] = new StructMember();
      members[4].name = "m_nNumberOfVariants";
      members[4].type = orb.get_primitive_tc(TCKind.tk_long);
      typeCode_ = orb.create_struct_tc(VObjDefVariantInfoHelper.id(), "VObjDefVariantInfo", members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:merge/VObjDefVariantInfo:1.0";
  }

  /**
   * Reads fields in exactly the order write emits them, because the stream carries no field names.
   */
  public static VObjDefVariantInfo read(org.omg.CORBA.portable.InputStream istream) {
    VObjDefVariantInfo value = new VObjDefVariantInfo();
    value.m_objDefID = VSOIDHelper.read(istream);
    value.m_parentGroupID = VSOIDHelper.read(istream);
    value.m_sName = istream.read_wstring();
    value.m_nTypeNum = istream.read_long();
    value.m_nNumberOfVariants = istream.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VObjDefVariantInfo value) {
    VSOIDHelper.write(ostream, value.m_objDefID);
    VSOIDHelper.write(ostream, value.m_parentGroupID);
    ostream.write_wstring(value.m_sName);
    ostream.write_long(value.m_nTypeNum);
    ostream.write_long(value.m_nNumberOfVariants);
  }

}
