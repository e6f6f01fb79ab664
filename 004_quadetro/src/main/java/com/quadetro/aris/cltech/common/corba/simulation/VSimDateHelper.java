/*
 * Marshals VSimDate as a CORBA struct of one 32-bit long and five octets. write and read move the
 * fields in the same fixed order. insert and extract pass an Any through write and read, checking
 * against the struct type code that type() caches.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimDateHelper {
  /**
   * Built lazily by type() and then reused. The VSimDateSpanHelper type code embeds this value.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VSimDate aVal) {
    OutputStream os = any.create_output_stream();
    VSimDateHelper.write(os, aVal);
    any.read_value(os.create_input_stream(), VSimDateHelper.type());
  }

  public static VSimDate extract(Any any) {
    // equivalent compares structure and repository id, so an Any holding a different type fails
    // the check and BAD_OPERATION is thrown instead of misreading bytes.
    if(any.type().equivalent(VSimDateHelper.type())) {
      return VSimDateHelper.read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      // The member order here must match the field order in read and write; reordering either side
      // breaks decoding of values carried in an Any.
      StructMember[] _members0 = new StructMember[6];
      _members0[0] = new StructMember();
      (_members0[0]).name = "m_Year";
      (_members0[0]).type = orb.get_primitive_tc(TCKind.tk_long);
      _members0[1] = new StructMember();
      (_members0[1]).name = "m_Month";
      (_members0[1]).type = orb.get_primitive_tc(TCKind.tk_octet);
      _members0[2] = new StructMember();
      (_members0[2]).name = "m_DayInMonth";
      (_members0[2]).type = orb.get_primitive_tc(TCKind.tk_octet);
      _members0[3] = new StructMember();
      (_members0[3]).name = "m_Hour";
      (_members0[3]).type = orb.get_primitive_tc(TCKind.tk_octet);
      _members0[4] = new StructMember();
      (_members0[4]).name = "m_Minute";
      (_members0[4]).type = orb.get_primitive_tc(TCKind.tk_octet);
      _members0[5] = new StructMember();
      (_members0[5]).name = "m_Second";
      (_members0[5]).type = orb.get_primitive_tc(TCKind.tk_octet);
      typeCode_ = orb.create_struct_tc(VSimDateHelper.id(), "VSimDate", _members0);
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:simulation/VSimDate:1.0";
  }

  public static VSimDate read(InputStream in) {
    VSimDate ret = new VSimDate();
    // Reads the 4-byte long first and then five octets, in exactly the order write emits them.
    ret.m_Year = in.read_long();
    ret.m_Month = in.read_octet();
    ret.m_DayInMonth = in.read_octet();
    ret.m_Hour = in.read_octet();
    ret.m_Minute = in.read_octet();
    ret.m_Second = in.read_octet();
    return ret;
  }

  public static void write(OutputStream out, VSimDate val) {
    // Writes 4 bytes for the year and then one byte each for month, day, hour, minute and second:
    // 9 bytes of data. A null val throws NullPointerException on the first field access.
    out.write_long(val.m_Year);
    out.write_octet(val.m_Month);
    out.write_octet(val.m_DayInMonth);
    out.write_octet(val.m_Hour);
    out.write_octet(val.m_Minute);
    out.write_octet(val.m_Second);
  }
}
