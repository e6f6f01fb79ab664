/*
 * Marshals arrays of VBODimensionPair as a CORBA sequence: a ulong length first, then each pair as
 * VBODimensionPairHelper writes it. type() caches an alias type code over a sequence of the pair
 * struct type. insert and extract use that type code in the same way as the pair helper does.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBODimensionPairListHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VBODimensionPair[] s)
  {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static VBODimensionPair[] extract(Any any)
  {
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      // A sequence bound of 0 makes the sequence unbounded, so arrays of any length match this
      // type code.
      typeCode_ = orb.create_alias_tc(id(), "VBODimensionPairList", orb.create_sequence_tc(0, VBODimensionPairHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:bomerge/VBODimensionPairList:1.0";
  }
  
  public static VBODimensionPair[] read(InputStream istream)
  {
    // For two pairs, the stream holds the count 2, then the first pair's m_Dimensio1 and
    // m_Dimensio2, then the second pair's.
    int _len0 = istream.read_ulong();
    VBODimensionPair[] value = new VBODimensionPair[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = VBODimensionPairHelper.read(istream);
    
    return value;
  }
  
  public static void write(OutputStream ostream, VBODimensionPair[] value)
  {
    // value must be non-null, because its length is read before anything is written.
    ostream.write_ulong(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      VBODimensionPairHelper.write(ostream, value[_i0]);
  }
}
