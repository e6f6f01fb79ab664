/*
 * Marshals a list of merge pairs as a CORBA sequence. write sends the element count as an unsigned
 * long and then each pair through VSOIDPairHelper, and read rebuilds the array in that order.
 * type() registers the list as a named alias of an unbounded sequence of the pair struct.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VSOIDPairList_tHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(org.omg.CORBA.Any any, VSOIDPair[] obj)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, obj);
    any.read_value(out.create_input_stream(), type());
  }

  public static VSOIDPair[] extract(org.omg.CORBA.Any any)
  {
    if(!any.type().equivalent(type()))
        throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "VSOIDPairList_t", orb.create_sequence_tc(0, VSOIDPairHelper.type()));
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:merge/VSOIDPairList_t:1.0";
  }

  public static VSOIDPair[] read(org.omg.CORBA.portable.InputStream in)
  {
    VSOIDPair pairs[] = null;
    // The count prefix sets the array length before any element is read, so the loop fills every
    // slot.
    int length = in.read_ulong();
    pairs = new VSOIDPair[length];
    for(int i = 0; i < pairs.length; i++)
      pairs[i] = VSOIDPairHelper.read(in);
    return pairs;
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, VSOIDPair[] obj)
  {
    int size = obj.length;
    out.write_ulong(size);
    for(int i = 0; i < size; i++)
      VSOIDPairHelper.write(out, obj[i]);
  }

}
