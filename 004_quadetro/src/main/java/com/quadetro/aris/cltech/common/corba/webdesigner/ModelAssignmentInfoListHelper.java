/*
 * Marshals arrays of VModelAssignmentInfo as the CORBA type ModelAssignmentInfoList, an alias of
 * an unbounded sequence. write emits the ulong length and then each element through
 * VModelAssignmentInfoHelper, and read rebuilds the array in the same order. insert and extract
 * pass this encoding through an Any, checked against the TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ModelAssignmentInfoListHelper
{
  /**
   * Built lazily by type() and reused on later calls.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VModelAssignmentInfo[] s) {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static VModelAssignmentInfo[] extract(Any any) {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    // Raised when the Any's type is not equivalent to ModelAssignmentInfoList.
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "ModelAssignmentInfoList", 
        orb.create_sequence_tc(0, VModelAssignmentInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/ModelAssignmentInfoList:1.0";
  }

  public static VModelAssignmentInfo[] read(InputStream in)
  {
    int _len0 = in.read_ulong();
    VModelAssignmentInfo[] s = new VModelAssignmentInfo[_len0];
    for (int _o1 = 0; _o1 < _len0; _o1++) {
      s[_o1] = VModelAssignmentInfoHelper.read(in);
    }
    return s;
  }

  public static void write(OutputStream out, VModelAssignmentInfo[] s)
  {
    // A null array throws NullPointerException at this line.
    int _len0 = s.length;
    out.write_ulong(_len0);
    for (int _i0 = 0; _i0 < _len0; _i0++)
      VModelAssignmentInfoHelper.write(out, s[_i0]);
  }
}
