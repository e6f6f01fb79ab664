/*
 * Marshals a String[] as the IDL type StringList, an alias of an unbounded string sequence, to and
 * from CORBA streams and Any values. On the wire it is an unsigned count followed by each string,
 * and read and write must keep that order. insert and extract use the same read and write methods,
 * and extract first checks the Any's type code against the one built here.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StringListHelper {
  private static TypeCode typeCode_ = null;

  public static void insert(Any a, String[] that) {
    OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static String[] extract(Any a) {
    if (!a.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  public static TypeCode type() {
    // Built once on first use with the singleton ORB, then returned from the static cache on later
    // calls.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      TypeCode string_tc = orb.get_primitive_tc(TCKind.tk_string);
      typeCode_ =
          orb.create_alias_tc(id(), "StringList",
              orb.create_sequence_tc(0, string_tc));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:bomerge/StringList:1.0";
  }

  public static String[] read(InputStream in) {
    String _value[] = null;
    int _len0 = in.read_ulong();
    _value = new String[_len0];
    for (int _o1 = 0; _o1 < _value.length; ++_o1) {
      _value[_o1] = in.read_string();
    }
    return _value;
  }

  public static void write(OutputStream _out, String[] _value) {
    int _len0 = _value.length;
    _out.write_ulong(_len0);
    for (int _o1 = 0; _o1 < _len0; ++_o1) {
      _out.write_string(_value[_o1]);
    }
  }
}
