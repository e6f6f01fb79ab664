/*
 * Marshals arrays of VLockedModelInfo as a CORBA sequence. write emits the element count and then
 * each element through VLockedModelInfoHelper, and read rebuilds the array in that same order.
 * insert and extract move this encoding into and out of an Any that is tagged with the alias
 * TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LockedModelInfoListHelper
{
  /**
   * Built on the first call to type() and returned unchanged by every later call.
   */
  private static TypeCode typeCode_;
  
  public static void insert(Any any, VLockedModelInfo[] vModels)
  {
    org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
    write(stream, vModels);
    // Writing to a scratch stream and reading it back loads both the encoded array and the alias
    // TypeCode into the Any.
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static VLockedModelInfo[] extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this alias is decoded; any other content raises
    // BAD_OPERATION.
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
      
      // A bound of 0 declares an unbounded sequence, so the alias accepts arrays of any length.
      typeCode_ = orb.create_alias_tc(id(), "LockedModelInfoList", orb
        .create_sequence_tc(0, 
        VLockedModelInfoHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:graphicsprovider/LockedModelInfoList:1.0";
  }
  
  public static VLockedModelInfo[] read(InputStream input)
  {
    // The count read here sizes the array, so a stream holding 3 followed by three encoded
    // elements yields a 3-element array.
    int length0 = input.read_ulong();
    
    VLockedModelInfo[] value = new VLockedModelInfo[length0];
    for (int i = 0; i < length0; i++) {
      value[i] = VLockedModelInfoHelper.read(input);
    }
    return value;
  }
  
  public static void write(OutputStream output, VLockedModelInfo[] value)
  {
    // value must not be null, because its length is read directly; an empty array writes only the
    // count 0.
    int length0 = value.length;
    
    output.write_ulong(length0);
    for (int i = 0; i < length0; i++) {
      VLockedModelInfoHelper.write(output, value[i]);
    }
  }
}
