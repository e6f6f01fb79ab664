/*
 * Marshals VDBSessionList, an unbounded sequence of VDBSession structs, as a Java array. write
 * sends the count as a ulong and then each struct through VDBSessionHelper. read reads the count,
 * allocates the array and decodes that many structs in order. type() builds an alias over a
 * sequence of the struct TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public final class VDBSessionListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, VDBSession [] value )
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write( output, value );
    any.read_value( output.create_input_stream(), type() );
  }

  public static VDBSession [] extract( org.omg.CORBA.Any any )
  {
    if( !any.type().equivalent( type() ) )
      throw new org.omg.CORBA.BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(
                                       id(), "VDBSessionList", orb.create_sequence_tc( 0, VDBSessionHelper.type() ) );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sessionadministration/VDBSessionList:1.0";
  }

  public static VDBSession [] read( org.omg.CORBA.portable.InputStream _input )
  {
    int _len0 = _input.read_ulong();
    VDBSession [] _result = new VDBSession[_len0];
    for( int _i0 = 0; _i0 < _len0; _i0++ )
      _result[_i0] = VDBSessionHelper.read( _input );
    return _result;
  }

  public static void write( org.omg.CORBA.portable.OutputStream _output, VDBSession [] _s )
  {
    // _s and each of its elements must be non-null. An empty array writes only a zero count.
    int _len0 = _s.length;
    _output.write_ulong( _len0 );
    for( int _i0 = 0; _i0 < _len0; _i0++ )
      VDBSessionHelper.write( _output, _s[_i0] );
  }

}
