/*
 * Encodes VConfUserDefAttr[] as the CORBA alias ConfUserDefAttrList_t. write sends the length as
 * an unsigned long and then each element through VConfUserDefAttrHelper, in index order. read
 * takes the length and then that many elements, in the same order. insert and extract wrap these
 * two methods for an Any, and extract rejects an Any whose TypeCode is not equivalent to type().
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfUserDefAttrList_tHelper {

  private static TypeCode typeCode_;

  public static void insert(Any any, VConfUserDefAttr[] t) {
    OutputStream out = any.create_output_stream();
    write(out, t);
    any.read_value(out.create_input_stream(), type());
  }

  public static VConfUserDefAttr[] extract(Any any) {
    if (!any.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(any.create_input_stream());
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      // The TypeCode is built on the first call and cached in the static field; the sequence bound
      // of 0 means unbounded.
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "ConfUserDefAttrList_t",
                                      orb.create_sequence_tc(0, VConfUserDefAttrHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:configcommon/ConfUserDefAttrList_t:1.0";
  }

  public static VConfUserDefAttr[] read(InputStream in) {
    VConfUserDefAttr[] result;
    // read_ulong maps the unsigned count onto a Java int, so a count above Integer.MAX_VALUE
    // arrives as a negative number.
    int size = in.read_ulong();
    result = new VConfUserDefAttr[size];
    for (int i = 0; i < result.length; i++)
      result[i] = VConfUserDefAttrHelper.read(in);
    return result;
  }


  public static void write(OutputStream out, VConfUserDefAttr[] s) {
    int len = s.length;
    // The count has to come before the elements, because read sizes its array from it before
    // reading any element.
    out.write_ulong(len);
    for (int i = 0; i < len; i++) {
      VConfUserDefAttrHelper.write(out, s[i]);
    }
  }

}
