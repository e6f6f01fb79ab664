/*
 * Marshals VConfTemplate[] as the CORBA alias ConfTemplateList_t. write puts an unsigned-long
 * count followed by each element via VConfTemplateHelper, and read consumes them in that same
 * order. insert and extract move an array into and out of an Any through those two methods.
 * extract first requires the Any's TypeCode to be equivalent to type() and otherwise throws
 * BAD_OPERATION.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfTemplateList_tHelper {

  private static TypeCode typeCode_;

  public static void insert(Any any, VConfTemplate[] t) {
    OutputStream out = any.create_output_stream();
    write(out, t);
    any.read_value(out.create_input_stream(), type());
  }

  public static VConfTemplate[] extract(Any any) {
    if (!any.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    // The TypeCode is built on the first call and cached in the static field; a sequence bound of
    // 0 means an unbounded sequence.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "ConfTemplateList_t",
                                      orb.create_sequence_tc(0, VConfTemplateHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:configcommon/ConfTemplateList_t:1.0";
  }

  public static VConfTemplate[] read(InputStream in) {
    VConfTemplate[] result;
    int size = in.read_ulong();
    // The array is sized from the count before any element is read, and the loop then reads
    // exactly that many elements.
    result = new VConfTemplate[size];
    for (int i = 0; i < result.length; i++)
      result[i] = VConfTemplateHelper.read(in);
    return result;
  }


  public static void write(OutputStream out, VConfTemplate[] s) {
    int len = s.length;
    out.write_ulong(len);
    for (int i = 0; i < len; i++) {
      VConfTemplateHelper.write(out, s[i]);
    }
  }

}
