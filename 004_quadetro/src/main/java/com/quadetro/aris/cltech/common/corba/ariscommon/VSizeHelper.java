/*
 * Marshals the VSize IDL alias, which uses VPosition as its Java value. type() builds an alias
 * TypeCode over VPositionHelper.type(). read and write pass straight to VPositionHelper, so a
 * VSize travels on the wire exactly as a VPosition does.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSizeHelper {
  private static TypeCode typeCode_;

  public static void insert(Any any, VPosition val) {
    OutputStream out = any.create_output_stream();
    write(out,val);
    // Writing the value and then reading it back stores it in the Any under the alias TypeCode
    // rather than the plain VPosition one.
    any.read_value(out.create_input_stream(),type());
  }

  public static VPosition extract(Any any) {
    // Any other type in the Any raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(),"VSize",VPositionHelper.type());
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:ariscommon/VSize:1.0";
  }

  public static VPosition read(InputStream in) {
    VPosition tmp;
    tmp = VPositionHelper.read(in);
    return tmp;
  }

  public static void write(OutputStream out, VPosition val) {
    VPositionHelper.write(out,val);
  }

}
