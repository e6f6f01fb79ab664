/*
 * Marshals an unbounded sequence of strings, aliased as StringSeq, as a Java String array. write
 * sends the count and then each string, and read rebuilds the array from the same layout. insert
 * and extract wrap these two with the alias TypeCode that type() caches.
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
 * Corba Helper StringSeqHelper
 * 
 * Assists in reading, writing, inserting and extracting Any values containing StringSeq IDL
 */
public final class StringSeqHelper {

  private static TypeCode typeCode_;

  public static void insert(Any any, String[] val) {
    org.omg.CORBA.portable.OutputStream out;

    out = any.create_output_stream();

    write(out, val);

    // The written bytes are loaded back into the Any under the StringSeq alias, so extract can
    // later recognise it.
    any.read_value(out.create_input_stream(), type());
  }

  public static String[] extract(Any any) {
    // Equivalence against the alias TypeCode decides extraction; a mismatch raises BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    } else {
      throw new BAD_OPERATION();
    }
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();

      TypeCode _tcOf_members0 = orb.get_primitive_tc(TCKind.tk_string);
      _tcOf_members0 = orb.create_sequence_tc(0, _tcOf_members0);
      typeCode_ = orb.create_alias_tc(StringSeqHelper.id(), "StringSeq", _tcOf_members0);
    }

    return typeCode_;
  }

  public static String id() {
    return "IDL:convertercomponent/StringSeq:1.0";
  }

  public static String[] read(InputStream in) {
    String[] result;
    // The leading count sets the array size; a count of 2 followed by "a" and "b" gives {"a",
    // "b"}.
    int tmp0 = in.read_ulong();

    result = new String[tmp0];

    for (int tmp1 = 0; tmp1 < tmp0; tmp1++) {
      result[tmp1] = in.read_string();
    }

    return result;
  }

  public static void write(OutputStream out, String[] val) {
    int tmp0 = val.length;

    out.write_ulong(tmp0);

    // Strings are written one by one in index order, so read puts them back at the same positions.
    for (int tmp1 = 0; tmp1 < tmp0; tmp1++) {
      out.write_string(val[tmp1]);
    }
  }
}
