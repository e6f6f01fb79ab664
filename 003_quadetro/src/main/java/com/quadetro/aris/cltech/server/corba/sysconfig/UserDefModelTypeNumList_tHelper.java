/*
 * Marshals the UserDefModelTypeNumList_t sequence of 32-bit integers to and from CORBA streams and
 * Any values, and caches its type code. write puts a ulong count before the values, and read reads
 * that count to size the array before filling it. insert and extract reuse write and read.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : UserDefModelTypeNumList_t
 * 
 */
public final class UserDefModelTypeNumList_tHelper
{
  /**
   * Built by the first call to type(), then reused.
   */
  private static TypeCode typeCode_ = null;
  
  public static void insert( Any any, int[] a )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write( out, a );
    any.read_value( out.create_input_stream(), type() );
  }
  
  public static int[] extract( Any any )
  {
    // Only an Any with an equivalent type code is read; any other throws BAD_OPERATION.
    if ( any.type().equivalent( type() ) )
    {
      return read( any.create_input_stream() );
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }
  
  public static TypeCode type()
  {
    if ( typeCode_ == null )
    {
      ORB orb = org.omg.CORBA.ORB.init();
      // An unbounded sequence of IDL long, which maps to Java int, aliased under the id from id().
      typeCode_ =
      orb.create_alias_tc( id(), "UserDefModelTypeNumList_t",
        orb.create_sequence_tc( 0, orb.get_primitive_tc( TCKind.tk_long ) )
      );
    }
    return typeCode_;
  }
    
  public static String id()
  {
    return "IDL:sysconfig/UserDefModelTypeNumList_t:1.0";
  }
    
  public static int[] read( org.omg.CORBA.portable.InputStream in )
  {
    // The count read first fixes the array length. A count of 0 gives an empty array, and nothing
    // more is read.
    int[] result =
      new int[in.read_ulong()];
    in.read_long_array( result, 0, result.length );
    return result;
  }
    
  public static void write( org.omg.CORBA.portable.OutputStream out, int[] value )
  {
    // value must be non-null. For {4, 7} this writes the count 2, then 4 and 7 as one block.
    out.write_ulong( value.length );
    out.write_long_array( value, 0, value.length );
  }
  
  
}
