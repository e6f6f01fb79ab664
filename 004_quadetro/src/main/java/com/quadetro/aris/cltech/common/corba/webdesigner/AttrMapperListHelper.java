/*
 * Marshals the AttrMapperList type, a sequence of VAttrMapper values, between Java arrays, CORBA
 * streams and Any values. write emits the element count as an unsigned long and then each element
 * through VAttrMapperHelper, and read consumes the same layout. type() builds and caches an alias
 * TypeCode over an unbounded sequence, which insert and extract use.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AttrMapperListHelper
{
  private static TypeCode typeCode_;

  public static void insert(Any any, VAttrMapper avattrmapper[])
  {
    OutputStream outputstream = any.create_output_stream();
    write(outputstream, avattrmapper);
    any.read_value(outputstream.create_input_stream(), type());
  }

  public static VAttrMapper[] extract(Any any)
  {
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      ORB orb = ORB.init();
      // Bound 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(), "AttrMapperList", orb.create_sequence_tc(0, VAttrMapperHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webdesigner/AttrMapperList:1.0";
  }

  public static VAttrMapper[] read(InputStream inputstream)
  {
    // The unsigned count is held in a Java int and sizes the array before any element is read.
    int i = inputstream.read_ulong();
    VAttrMapper avattrmapper[] = new VAttrMapper[i];
    for(int j = 0; j < i; j++)
      avattrmapper[j] = VAttrMapperHelper.read(inputstream);

    return avattrmapper;
  }

  public static void write(OutputStream outputstream, VAttrMapper avattrmapper[])
  {
    // A null array throws NullPointerException here; an empty array writes just the count 0.
    int i = avattrmapper.length;
    outputstream.write_ulong(i);
    for(int j = 0; j < i; j++)
      VAttrMapperHelper.write(outputstream, avattrmapper[j]);

  }
}
