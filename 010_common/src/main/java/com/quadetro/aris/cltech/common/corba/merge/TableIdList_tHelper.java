/*
 * Moves TableIdList_t, an IDL alias for a sequence of 32-bit integers held as int[], between CORBA
 * streams, Any values and Java arrays. The type code is built on first use.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class TableIdList_tHelper
{
  private static TypeCode typeCode_;
  
  public static void insert(Any any, int[] values)
  {
    OutputStream output = any.create_output_stream();
    write(output, values);
    any.read_value(output.create_input_stream(), type());
  }
  
  public static int[] extract(Any any)
  {
    // Only an Any whose type is equivalent to this alias is decoded; any other Any raises
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  

  public static TypeCode type()
  {
    // The type code is created once and then kept in typeCode_ for later calls.
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      
      typeCode_ = orb.create_alias_tc(id(), "TableIdList_t", orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long)));
    }
    
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:merge/TableIdList_t:1.0";
  }
  
  /**
   * The wire layout is a ulong count followed by that many longs. For example, {3, 7} goes out as
   * 2, 3, 7 and reads back as a two-element array.
   */
  public static int[] read(InputStream input)
  {
    int[] values = null;
    int length = input.read_ulong();
    values = new int[length];
    input.read_long_array(values, 0, length);
    return values;
  }
  
  public static void write(OutputStream output, int[] values)
  {
    int length = values.length;
    output.write_ulong(length);
    output.write_long_array(values, 0, length);
  }
}
