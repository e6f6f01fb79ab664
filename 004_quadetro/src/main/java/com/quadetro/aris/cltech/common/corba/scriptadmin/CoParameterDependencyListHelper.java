/*
 * Marshals a list of parameter dependencies as a counted sequence, using
 * CoParameterDependencyHelper for each element. type() names the list as an alias of an unbounded
 * sequence of that struct and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;

final public class CoParameterDependencyListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert( Any a, CoParameterDependency[] that )
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write( out, that );
    a.read_value( out.create_input_stream(), type() );
  }

  public static CoParameterDependency[] extract( Any a )
  {
    if ( !a.type().equivalent( type() ) )
    {
      throw new BAD_OPERATION();
    }
    return read( a.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.TypeCode member = null;
      member = orb.create_sequence_tc( 0, CoParameterDependencyHelper.type() );
      typeCode_ = orb.create_alias_tc( CoParameterDependencyListHelper.id(), "CoParameterDependencyList", member );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:scriptadmin/CoParameterDependencyList:1.0";
  }

  public static CoParameterDependency[] read( org.omg.CORBA.portable.InputStream in )
  {
    // The count comes first, then each element in order; an encoded count of 0 yields an empty
    // array, not null.
    int size = in.read_ulong();
    CoParameterDependency[] result = new CoParameterDependency[size];
    for (int i1 = 0; i1 < size; i1++)
    {
      result[i1] = CoParameterDependencyHelper.read( in );
    }
    return result;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, CoParameterDependency[] that )
  {
    // that must be non-null, and so must each element, because its length and each element's
    // fields are read.
    int size = that.length;
    out.write_ulong( size );
    for (int i1 = 0; i1 < size; i1++)
    {
      CoParameterDependencyHelper.write( out, that[i1] );
    }
  }
}
