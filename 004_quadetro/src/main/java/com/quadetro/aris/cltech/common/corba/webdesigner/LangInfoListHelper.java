/*
 * Marshals arrays of VDesignerLangInfo as the CORBA type LangInfoList, an alias of an unbounded
 * sequence. write puts the ulong length and then each element through VDesignerLangInfoHelper, and
 * read reverses it; a two-entry array is encoded as 2 followed by two elements. insert and extract
 * carry the same encoding inside an Any, checked against the TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LangInfoListHelper
{
  /**
   * Built on the first type() call and reused afterwards.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VDesignerLangInfo[] s) {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static VDesignerLangInfo[] extract(Any any) {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    // Thrown when the Any holds another type, instead of returning null.
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "LangInfoList", 
        orb.create_sequence_tc(0, VDesignerLangInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:webdesigner/LangInfoList:1.0";
  }

  public static VDesignerLangInfo[] read(InputStream in)
  {
    int _len0 = in.read_ulong();
    VDesignerLangInfo[] s = new VDesignerLangInfo[_len0];
    for (int _o1 = 0; _o1 < _len0; _o1++) {
      s[_o1] = VDesignerLangInfoHelper.read(in);
    }
    return s;
  }

  public static void write(OutputStream out, VDesignerLangInfo[] s)
  {
    // A null array throws NullPointerException here, so an empty list must be passed as a
    // zero-length array.
    int _len0 = s.length;
    out.write_ulong(_len0);
    for (int _i0 = 0; _i0 < _len0; _i0++)
      VDesignerLangInfoHelper.write(out, s[_i0]);
  }
}
