/*
 * Marshals a sequence of VUserDefSymbol values for CORBA. write puts an unsigned element count
 * followed by each element via VUserDefSymbolHelper, and read reverses that order. insert and
 * extract move the same encoding into and out of an Any, tagged with the alias type code that type
 * builds on first use.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserDefSymbolList_tHelper
{
  /**
   * Null until the first type() call, then reused by every later call and by insert and extract.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, VUserDefSymbol[] v)
  {
    OutputStream out = any.create_output_stream();
    write(out, v);
    any.read_value(out.create_input_stream(), type());
  }

  public static VUserDefSymbol[] extract(Any any)
  {
    // Extraction only proceeds when the Any's type code is equivalent to this alias; any other
    // content throws BAD_OPERATION without reading.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      // A bound of 0 makes the aliased sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(), "UserDefSymbolList_t", orb.create_sequence_tc(0, VUserDefSymbolHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sysconfig/UserDefSymbolList_t:1.0";
  }

  public static VUserDefSymbol[] read(InputStream in)
  {
    // The count comes first on the wire and sizes the array before the elements are read one by
    // one.
    int _len0 = in.read_ulong();
    VUserDefSymbol[] _val = new VUserDefSymbol[_len0];
    for (int _o1 = 0; _o1 < _val.length; ++_o1) {
      _val[_o1] = VUserDefSymbolHelper.read(in);
    }
    return _val;
  }

  public static void write(OutputStream out, VUserDefSymbol[] value)
  {
    int _size = value.length;
    out.write_ulong(_size);
    for (int _i = 0; _i < _size; ++_i)
      VUserDefSymbolHelper.write(out, value[_i]);
  }
}
