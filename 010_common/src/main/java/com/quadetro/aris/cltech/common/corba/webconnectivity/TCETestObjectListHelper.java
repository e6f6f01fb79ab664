/*
 * Marshals TCETestObjectList as a Java array of TCETestObject. write emits the length as an
 * unsigned long, followed by each element through TCETestObjectHelper; read takes the length and
 * then that many elements. type builds an alias TypeCode over a sequence of the struct TypeCode,
 * and insert and extract move arrays through an Any as TCETestObjectHelper does for one struct.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

//NB: Unbounded sequence TCETestObjectList

public final class TCETestObjectListHelper
{
  private static TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any any, TCETestObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, that);
    any.read_value(out.create_input_stream(), type());
  }

  public static TCETestObject[] extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type()))
    {
      org.omg.CORBA.portable.InputStream in = any.create_input_stream();
      return read(in);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "TCETestObjectList", orb.create_sequence_tc(0, TCETestObjectHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webconnectivity/TCETestObjectList:1.0";
  }

  public static TCETestObject[] read(org.omg.CORBA.portable.InputStream istream)
  {
    TCETestObject[] result = null;
    // For two elements the stream holds the count 2 followed by the two structs; a count of 0
    // yields an empty array, never null.
    int _len0 = istream.read_ulong();
    result = new TCETestObject[_len0];
    for (int _o1 = 0; _o1 < result.length; ++_o1)
    {
      result[_o1] = TCETestObjectHelper.read(istream);
    }
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, TCETestObject[] value)
  {
    ostream.write_ulong(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
    {
      TCETestObjectHelper.write(ostream, value[_i0]);
    }
  }

}
