/*
 * Marshals arrays of VOldSymbolInfo as the IDL sequence VOldSymbolInfoList, encoding a count
 * followed by each element through VOldSymbolInfoHelper, and wraps that encoding in CORBA Any
 * values. insert and extract both rely on type(), which builds the alias TypeCode once and caches
 * it.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VOldSymbolInfoListHelper
{
  /**
   * Cached TypeCode, null until the first call to type().
   */
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VOldSymbolInfo[] infos)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, infos);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static VOldSymbolInfo[] extract(Any any)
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
      
      // A sequence bound of 0 declares the sequence unbounded.
      typeCode_ = orb.create_alias_tc(id(), "VOldSymbolInfoList", orb.create_sequence_tc(0, VOldSymbolInfoHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:bodesigner/VOldSymbolInfoList:1.0";
  }
  
  public static VOldSymbolInfo[] read(InputStream stream)
  {
    // The count written by write comes first and sets the array length; a count of 3, for example,
    // reads exactly three elements in order.
    int length = stream.read_ulong();
    VOldSymbolInfo[] infos = new VOldSymbolInfo[length];
    for (int i = 0; i < length; i++) {
      infos[i] = VOldSymbolInfoHelper.read(stream);
    }
    return infos;
  }
  
  public static void write(OutputStream stream, VOldSymbolInfo[] infos)
  {
    int length = infos.length;
    stream.write_ulong(length);
    for (int i = 0; i < length; i++) {
      VOldSymbolInfoHelper.write(stream, infos[i]);
    }
  }
}
