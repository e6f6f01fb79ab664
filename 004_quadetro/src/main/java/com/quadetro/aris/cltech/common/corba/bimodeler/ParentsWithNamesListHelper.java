/*
 * Marshals an unbounded sequence of ParentWithNames to and from CORBA streams and Any values, and
 * describes it with a type code aliased under the repository id from id().
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public final class ParentsWithNamesListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any a, ParentWithNames[] that )
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write( out, that );
    // The Any takes back the bytes just written together with the alias type code, so extract
    // later recognises the value.
    a.read_value( out.create_input_stream(), type() );
  }

  public static ParentWithNames[] extract( org.omg.CORBA.Any a )
  {
    if( ! a.type().equivalent( type() ) )
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
    return read( a.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {

    // Built on the first call and cached afterwards; a sequence bound of 0 means unbounded.
    if( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc( id(), "ParentsWithNamesList",
                  orb.create_sequence_tc( 0,
                  ParentWithNamesHelper.type() ) );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:bimodeler/ParentsWithNamesList:1.0";
  }

  public static ParentWithNames[] read( org.omg.CORBA.portable.InputStream in )
  {
    ParentWithNames[] that;
    // The element count precedes the elements, matching write; a count above Integer.MAX_VALUE
    // arrives negative, and the allocation then throws NegativeArraySizeException.
    int length = in.read_ulong();
    that = new ParentWithNames[length];
    for( int i = 0; i < that.length; i++ )
    {
      that[i] = ParentWithNamesHelper.read( in );
    }
    return that;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, ParentWithNames[] that )
  {
    out.write_ulong( that.length );
    for( int i = 0; i < that.length; i++ )
    {
      ParentWithNamesHelper.write( out, that[i] );
    }
  }
}
