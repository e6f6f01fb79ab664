/*
 * Marshals arrays of VLayoutParams as a CORBA sequence. write emits the element count and then
 * each element through VLayoutParamsHelper, and read consumes them in the same order. type() names
 * the sequence with an alias TypeCode that VGraphicOptionsHelper embeds as the type of its
 * m_LayoutParams member. insert and extract carry the encoding inside an Any.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParams;
import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VLayoutParamsListHelper
{
  /**
   * Alias TypeCode created on the first call to type() and then reused.
   */
  private static TypeCode typeCode_;
  
  public static void insert(Any any, VLayoutParams[] vLayoutParams)
  {
    org.omg.CORBA.portable.OutputStream stream = any.create_output_stream();
    write(stream, vLayoutParams);
    any.read_value(stream.create_input_stream(), type());
  }
  
  public static VLayoutParams[] extract(Any any)
  {
    // A mismatched TypeCode raises BAD_OPERATION instead of decoding.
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
      
      // A bound of 0 means the sequence is unbounded.
      typeCode_ = orb.create_alias_tc(id(), "VLayoutParamsList", orb
        .create_sequence_tc(0, 
        VLayoutParamsHelper.type()));
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:graphicsprovider/VLayoutParamsList:1.0";
  }
  
  public static VLayoutParams[] read(InputStream input)
  {
    // The count read first sizes the array; a count of 0 yields an empty array, not null.
    int length0 = input.read_ulong();
    
    VLayoutParams[] value = new VLayoutParams[length0];
    for (int i = 0; i < length0; i++) {
      value[i] = VLayoutParamsHelper.read(input);
    }
    return value;
  }
  
  public static void write(OutputStream output, VLayoutParams[] value)
  {
    // value must not be null; an array of two entries writes 2 and then both encoded elements.
    int length0 = value.length;
    
    output.write_ulong(length0);
    for (int i = 0; i < length0; i++) {
      VLayoutParamsHelper.write(output, value[i]);
    }
  }
}
