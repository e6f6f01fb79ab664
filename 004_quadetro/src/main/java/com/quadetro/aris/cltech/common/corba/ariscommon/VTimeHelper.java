/*
 * Marshals the IDL VTime struct to and from CORBA streams and Any values. type() builds a struct
 * TypeCode once. Its member order and kinds (three octets, then a short) must match what read and
 * write put on the stream. insert and extract both go through that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VTimeHelper {
  /**
   * Cached struct TypeCode, set on the first type() call and returned on every later one.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VTime val) {
    OutputStream out = any.create_output_stream();
    write(out,val);
    // The round trip through an output stream leaves the Any holding the encoded struct tagged
    // with the VTime TypeCode.
    any.read_value(out.create_input_stream(),type());
  }

  public static VTime extract(Any any) {
    // An Any holding any other type raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // These member names, their order and their kinds describe the layout that write emits.
      // Changing one side without the other breaks decoding of Any values.
      StructMember[] members = new StructMember[4];
      members[0] = new StructMember();
      members[0].name = "m_byHours";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      members[1] = new StructMember();
      members[1].name = "m_byMinutes";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      members[2] = new StructMember();
      members[2].name = "m_bySeconds";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
      members[3] = new StructMember();
      members[3].name = "m_shMilliSeconds";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
      typeCode_ = orb.create_struct_tc(id(),"VTime",members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:ariscommon/VTime:1.0";
  }

  public static VTime read(InputStream in) {
    VTime tmp;
    tmp = new VTime();
    // Fields are read in the order write emits them, with the short after the three octets.
    tmp.m_byHours = in.read_octet();
    tmp.m_byMinutes = in.read_octet();
    tmp.m_bySeconds = in.read_octet();
    tmp.m_shMilliSeconds = in.read_short();
    return tmp;
  }

  public static void write(OutputStream out, VTime val) {
    // A null val throws NullPointerException on this first field access.
    out.write_octet(val.m_byHours);
    out.write_octet(val.m_byMinutes);
    out.write_octet(val.m_bySeconds);
    out.write_short(val.m_shMilliSeconds);
  }

}
