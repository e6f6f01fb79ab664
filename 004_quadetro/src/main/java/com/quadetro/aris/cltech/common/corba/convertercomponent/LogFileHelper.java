/*
 * Marshals an unbounded sequence of octets, aliased as LogFile, as a Java byte array. write emits
 * the element count and then the raw bytes, and read takes them back in that order. insert and
 * extract route Any values through these two, using the alias TypeCode cached by type().
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Corba Helper LogFileHelper
 * 
 * Assists in reading, writing, inserting and extracting Any values containing LogFile IDL
 */
public final class LogFileHelper {

  private static TypeCode typeCode_;

  public static void insert(Any any, byte[] val) {
    org.omg.CORBA.portable.OutputStream out;

    out = any.create_output_stream();

    write(out, val);

    any.read_value(out.create_input_stream(), type());
  }

  public static byte[] extract(Any any) {
    // Only an Any whose TypeCode is equivalent to the LogFile alias is read; anything else raises
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();

      TypeCode _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_octet);
      // Bound 0 makes the sequence unbounded, and the alias wraps it under the LogFile repository
      // ID, so Anys are compared against the alias rather than a plain octet sequence.
      _tcOf_members0 = orb.create_sequence_tc(0, _tcOf_members0);
      typeCode_ = orb.create_alias_tc(LogFileHelper.id(), "LogFile", _tcOf_members0);
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:convertercomponent/LogFile:1.0";
  }

  public static byte[] read(InputStream in) {
    byte[] result;
    // The 32-bit count comes first and sizes the buffer; a count of 3 reads exactly three octets.
    int tmp0 = in.read_ulong();

    result = new byte[tmp0];

    in.read_octet_array(result, 0, tmp0);

    return result;
  }

  public static void write(OutputStream out, byte[] val) {
    int tmp0 = val.length;

    out.write_ulong(tmp0);

    // Bytes go out in one block after the count, matching the layout read expects.
    out.write_octet_array(val, 0, tmp0);
  }
}
