/*
 * Marshals a VChangedNameInfo array as the IDL alias VChangedNameInfoList, an alias of an
 * unbounded sequence of the struct. On the wire the array is an unsigned long count followed by
 * each element in VChangedNameInfoHelper's format. insert and extract wrap this in an Any the same
 * way the element helper does. The alias TypeCode is built once and cached, and it embeds
 * VChangedNameInfoHelper.type().
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VChangedNameInfoListHelper
{
  public VChangedNameInfoListHelper()
  {
  }

  public static void insert(Any any, VChangedNameInfo val[])
  {
    OutputStream out = any.create_output_stream();
    write(out, val);
    any.read_value(out.create_input_stream(), type());
  }

  public static VChangedNameInfo[] extract(Any any)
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
      // A bound of 0 in create_sequence_tc makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(), "VChangedNameInfoList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoHelper.type()));
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webdesigner/VChangedNameInfoList:1.0";
  }

  public static VChangedNameInfo[] read(InputStream in)
  {
    VChangedNameInfo result[] = null;
    // read_ulong returns a Java int, so a count above Integer.MAX_VALUE arrives negative and the
    // allocation below throws NegativeArraySizeException.
    int length = in.read_ulong();
    result = new VChangedNameInfo[length];
    for(int i = 0; i < result.length; i++)
      result[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoHelper.read(in);

    return result;
  }

  public static void write(OutputStream out, VChangedNameInfo val[])
  {
    // An empty array writes only the count 0; a null array throws NullPointerException here.
    int length = val.length;
    out.write_ulong(length);
    for(int i = 0; i < length; i++)
      com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoHelper.write(out, val[i]);

  }

  private static TypeCode typeCode_ = null;
}
