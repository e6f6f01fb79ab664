/*
 * Marshals TCEMatrixValues as an unbounded sequence of longs: a ulong length followed by that many
 * longs. Unlike the exception helper, no repository id goes on the wire. insert and extract move
 * the struct through an Any using this format, and type caches a struct TypeCode built on first
 * use.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TCEMatrixValuesHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any any, TCEMatrixValues val)
  {
    OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static TCEMatrixValues extract(Any any)
  {
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] _members = new StructMember[1];
      _members[0] = new StructMember();
      _members[0].name = "values";
      // A bound of 0 makes the CORBA sequence unbounded, matching a Java array of any length.
      _members[0].type = orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long));
      
      typeCode_ = orb.create_struct_tc(id(), "TCEMatrixValues", _members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:webconnectivity/TCEMatrixValues:1.0";
  }
  
  public static TCEMatrixValues read(InputStream istream)
  {
    TCEMatrixValues value = new TCEMatrixValues();
    // The length is read first and sizes the array. For example, a struct with values {4, 7}
    // arrives as 2, then 4, then 7.
    int _len0 = istream.read_ulong();
    value.values = new int[_len0];
    istream.read_long_array(value.values, 0, _len0);
    return value;
  }
  
  public static void write(OutputStream ostream, TCEMatrixValues value)
  {
    // Requires a non-null values array, because its length is read before anything is written.
    int _len0 = value.values.length;
    ostream.write_ulong(_len0);
    ostream.write_long_array(value.values, 0, _len0);
  }
}
