/*
 * Marshals a sequence of the rules-id struct as a plain Java array, and declares it as a named
 * alias of an unbounded sequence. write sends the element count as an unsigned long and then each
 * struct in order through VBOSheetIdRulesIdHelper. read takes the count first and then that many
 * structs. insert and extract pass these bytes through an Any and check the TypeCode first.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOSheetIdRulesIdListHelper  {

  /**
   * Cached alias TypeCode built by type(); its element type is the struct TypeCode from
   * VBOSheetIdRulesIdHelper.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, VBOSheetIdRulesId[] that) {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VBOSheetIdRulesId[] extract(Any a) {
    // Non-equivalent TypeCodes lead to BAD_OPERATION.
    if (a.type().equivalent(type()))
      return read(a.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // Bound 0 makes the sequence unbounded; the alias gives it its own repository id and name.
      typeCode_ = orb.create_alias_tc(id(), "VBOSheetIdRulesIdList", orb.create_sequence_tc(0, VBOSheetIdRulesIdHelper.type()));
    } 
    return typeCode_;
  }
 
  public static String id() {
    return _id;
  }

  private final static String _id = "IDL:bomerge/VBOSheetIdRulesIdList:1.0";

  public static VBOSheetIdRulesId[] read(InputStream in) {
    // The count comes first; with 2 here the loop reads two structs, each made of two node ids.
    int length = in.read_ulong();
    VBOSheetIdRulesId[] that = new VBOSheetIdRulesId[length];
    for (int i = 0;i < that.length; ++i) {
      that[i] = VBOSheetIdRulesIdHelper.read(in);
    }
    return that;
  }

  public static void write(OutputStream out, VBOSheetIdRulesId[] that) {
    // The array must not be null, since its length is read first; an empty array writes just a
    // count of 0.
    int length = that.length;
    out.write_ulong(length);
    for (int i = 0;i < length; ++i) {
      VBOSheetIdRulesIdHelper.write(out, that[i]);
    }
  }

}
