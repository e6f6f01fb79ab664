/*
 * Marshals VSimDetailStatData arrays as the IDL alias VSimDetailStatDatas, a sequence of
 * VSimDetailStatData. write emits the element count as an unsigned long and then each struct
 * through VSimDetailStatDataHelper, and read consumes them in that order. insert and extract carry
 * the same bytes inside a CORBA Any, and extract checks the type code first.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class VSimDetailStatDatasHelper {
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimDetailStatData[] inserted) {
    OutputStream out = any.create_output_stream();
    VSimDetailStatDatasHelper.write(out, inserted);
    // The Any is filled by reading back the bytes just written, tagged with this alias type code.
    any.read_value(out.create_input_stream(), VSimDetailStatDatasHelper.type());
  }

  public static VSimDetailStatData[] extract(Any any) {
    if (any.type().equivalent(VSimDetailStatDatasHelper.type()))
      return VSimDetailStatDatasHelper.read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      final ORB orb = ORB.init();

      // A bound of 0 in create_sequence_tc means the sequence has no maximum length.
      typeCode_ = orb.create_alias_tc(VSimDetailStatDatasHelper.id(), "VSimDetailStatDatas", orb.create_sequence_tc(0, VSimDetailStatDataHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:simulation/VSimDetailStatDatas:1.0";
  }

  public static VSimDetailStatData[] read(InputStream in) {
    // The count is read first: a count of 3 makes a three-slot array, filled by three struct
    // reads.
    int _len0 = in.read_ulong();
    VSimDetailStatData[] _result = new VSimDetailStatData[_len0];
    for (int _o1=0; _o1<_len0; ++_o1) _result[_o1] = VSimDetailStatDataHelper.read(in);
    return _result;
  }

  public static void write(OutputStream out, VSimDetailStatData[] _s) {
    int _len0 = _s.length;
    out.write_ulong(_len0);
    for (int _i0 = 0; _i0 < _len0; ++_i0) {
      VSimDetailStatDataHelper.write(out, _s[_i0]);
    }
  }

}
