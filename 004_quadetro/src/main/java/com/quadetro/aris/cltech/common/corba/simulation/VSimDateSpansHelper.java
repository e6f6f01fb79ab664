/*
 * Marshals VSimDateSpan arrays as the IDL alias VSimDateSpans, a sequence of VSimDateSpan. write
 * emits the element count as an unsigned long and then each element through VSimDateSpanHelper,
 * and read consumes them in that same order. insert and extract carry the same encoding inside a
 * CORBA Any, and extract checks the type code before it reads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class VSimDateSpansHelper {
  /**
   * Built on the first call to type() and reused by every later call.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimDateSpan[] inserted) {
    OutputStream out = any.create_output_stream();
    VSimDateSpansHelper.write(out, inserted);
    // The Any takes its value by reading back the bytes just written, tagged with this alias type
    // code.
    any.read_value(out.create_input_stream(), VSimDateSpansHelper.type());
  }

  public static VSimDateSpan[] extract(Any any) {
    if (any.type().equivalent(VSimDateSpansHelper.type()))
      return VSimDateSpansHelper.read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      final ORB orb = ORB.init();

      // A bound of 0 in create_sequence_tc means the sequence has no fixed maximum length.
      typeCode_ = orb.create_alias_tc(VSimDateSpansHelper.id(), "VSimDateSpans", orb.create_sequence_tc(0, VSimDateSpanHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:simulation/VSimDateSpans:1.0";
  }

  public static VSimDateSpan[] read(InputStream in) {
    // The count comes first: a stream holding 2 followed by two encoded spans yields an array of
    // length 2.
    int _len0 = in.read_ulong();
    VSimDateSpan[] _result = new VSimDateSpan[_len0];
    for (int _o1=0; _o1<_len0; ++_o1) _result[_o1] = VSimDateSpanHelper.read(in);
    return _result;
  }

  public static void write(OutputStream out, VSimDateSpan[] _s) {
    int _len0 = _s.length;
    out.write_ulong(_len0);
    for (int _i0 = 0; _i0 < _len0; ++_i0) {
      VSimDateSpanHelper.write(out, _s[_i0]);
    }
  }

}
