/*
 * Marshals a list of VErrorMessages records to and from CORBA streams and Any values. read and
 * write use a wire form of a ulong count followed by each element, each handled by
 * VErrorMessagesHelper. insert and extract wrap those two calls around an Any, and type() supplies
 * the TypeCode they both check against.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VErrorMessagesList_tHelper {
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VErrorMessages[] that) {
    OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static VErrorMessages[] extract(Any any) {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    } else
      throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    // The TypeCode is built on the first call and cached. The alias wraps a sequence with bound 0,
    // which CORBA treats as unbounded.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "VErrorMessagesList_t", orb.create_sequence_tc(0, VErrorMessagesHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:xmlimport/VErrorMessagesList_t:1.0";
  }

  public static VErrorMessages[] read(InputStream istream) {
    VErrorMessages[] value = null;
    int _len0 = istream.read_ulong();
    value = new VErrorMessages[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = VErrorMessagesHelper.read(istream);
    return value;
  }

  public static void write(OutputStream ostream, VErrorMessages[] value) {
    // value must be non-null, because its length is written first as the count that read uses to
    // size the array.
    ostream.write_ulong(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VErrorMessagesHelper.write(ostream, value[_i0]);
  }

}
