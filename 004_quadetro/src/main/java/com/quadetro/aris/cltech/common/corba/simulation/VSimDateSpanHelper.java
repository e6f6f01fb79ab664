/*
 * Marshals VSimDateSpan as two VSimDate structs written back to back, start first. read and write
 * delegate each half to VSimDateHelper, and insert and extract route an Any through them. The
 * struct type code built by type() nests VSimDateHelper's type code for both members.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimDateSpanHelper {
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VSimDateSpan aVal) {
    OutputStream os = any.create_output_stream();
    VSimDateSpanHelper.write(os, aVal);
    any.read_value(os.create_input_stream(), VSimDateSpanHelper.type());
  }

  public static VSimDateSpan extract(Any any) {
    if(any.type().equivalent(VSimDateSpanHelper.type())) {
      return VSimDateSpanHelper.read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if(typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember[] _members0 = new StructMember[2];
      _members0[0] = new StructMember();
      (_members0[0]).name = "m_Start";
      (_members0[0]).type = VSimDateHelper.type();
      _members0[1] = new StructMember();
      (_members0[1]).name = "m_End";
      (_members0[1]).type = VSimDateHelper.type();
      typeCode_ = orb.create_struct_tc(VSimDateSpanHelper.id(), "VSimDateSpan", _members0);
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:simulation/VSimDateSpan:1.0";
  }

  public static VSimDateSpan read(InputStream in) {
    VSimDateSpan ret = new VSimDateSpan();
    // The start date is decoded before the end date, matching the order in write.
    ret.m_Start = VSimDateHelper.read(in);
    ret.m_End = VSimDateHelper.read(in);
    return ret;
  }

  public static void write(OutputStream out, VSimDateSpan val) {
    // A null m_Start or m_End throws NullPointerException inside VSimDateHelper.write.
    VSimDateHelper.write(out, val.m_Start);
    VSimDateHelper.write(out, val.m_End);
  }
}
