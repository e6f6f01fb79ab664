/*
 * Marshals the UserDefModelList_t sequence of VUserDefModel values to and from CORBA streams and
 * Any values, and builds its type code once. insert and extract go through write and read. These
 * put a ulong element count before the elements and hand each element to VUserDefModelHelper, so
 * reader and writer must agree on that order.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : UserDefModelList_t
 * 
 */
public final class UserDefModelList_tHelper
{
  /**
   * Filled by the first call to type() and reused afterwards.
   */
  private static TypeCode typeCode_ = null;
  
  public static void insert( Any any, VUserDefModel[] a )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write( out, a );
    any.read_value( out.create_input_stream(), type() );
  }
  
  public static VUserDefModel[] extract( Any any )
  {
    // An Any whose type code is not equivalent to this alias is rejected with BAD_OPERATION
    // instead of being read.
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
      // Bound 0 makes the sequence unbounded, and the alias gives it the repository id returned by
      // id().
      typeCode_ =
      orb.create_alias_tc( id(), "UserDefModelList_t",
        orb.create_sequence_tc( 0, VUserDefModelHelper.type() )
      );
    }
    return typeCode_;
  }
    
  public static String id()
  {
    return "IDL:sysconfig/UserDefModelList_t:1.0";
  }
    
  public static VUserDefModel[] read( org.omg.CORBA.portable.InputStream in )
  {
    VUserDefModel[] result =
      new VUserDefModel[in.read_ulong()];
    for ( int i = 0; i < result.length ; i++)
    {
      result[i] =
        VUserDefModelHelper.read( in );
    }
    return result;
  }
    
  public static void write( org.omg.CORBA.portable.OutputStream out, VUserDefModel[] value )
  {
    // value must not be null, because its length is written first. A three-element array writes
    // the count 3 and then three elements.
    out.write_ulong( value.length );
    for ( int i = 0; i < value.length; i++ )
    {
      VUserDefModelHelper.write( out, value[i] );
    }
  }
  
  
}
