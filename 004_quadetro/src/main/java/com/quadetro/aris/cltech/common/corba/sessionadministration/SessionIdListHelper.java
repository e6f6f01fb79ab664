/*
 * Marshals SessionIdList, an unbounded sequence of session ids, as a Java long[]. write sends the
 * element count as a ulong followed by the elements as longlongs, and read mirrors that. type()
 * builds an alias TypeCode over the sequence once, caches it, and insert and extract use it.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public final class SessionIdListHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, long [] value )
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write( output, value );
    any.read_value( output.create_input_stream(), type() );
  }

  public static long [] extract( org.omg.CORBA.Any any )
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
      // A bound of 0 makes the sequence unbounded. The element TypeCode comes from
      // SessionIdHelper.
      typeCode_ = orb.create_alias_tc(
                                       id(), "SessionIdList", orb.create_sequence_tc(
                                                                                      0, com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.type() ) );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sessionadministration/SessionIdList:1.0";
  }

  public static long [] read( org.omg.CORBA.portable.InputStream _input )
  {
    // The count comes first and sizes the array, then exactly that many longlongs follow. For
    // example, a count of 3 yields a long[3] filled from the next three longlongs.
    int _len0 = _input.read_ulong();
    long [] _result = new long[_len0];
    _input.read_longlong_array( _result, 0, _len0 );
    return _result;
  }

  public static void write( org.omg.CORBA.portable.OutputStream _output, long [] _s )
  {
    // _s must be non-null. An empty array writes only a zero count.
    int _len0 = _s.length;
    _output.write_ulong( _len0 );
    _output.write_longlong_array( _s, 0, _len0 );
  }

}
