/*
 * Marshals the VDBSession struct to and from CORBA streams and Any values. write sends the id
 * through DbSessionIdHelper, then the database name as a wide string, the schema as a narrow
 * string and the user name as a wide string, and read consumes them in the same order. type()
 * describes the same four members and caches the result in typeCode_, which insert and extract
 * use.
 */
package com.quadetro.aris.cltech.common.corba.sessionadministration;

public final class VDBSessionHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, VDBSession value )
  {
    // Encodes into a scratch stream and lets the Any read it back with this TypeCode, so the Any
    // holds the encoded struct.
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write( output, value );
    any.read_value( output.create_input_stream(), type() );
  }

  public static VDBSession extract( org.omg.CORBA.Any any )
  {
    // Rejects, with BAD_OPERATION, any Any whose TypeCode is not equivalent to VDBSession's.
    if( !any.type().equivalent( type() ) )
      throw new org.omg.CORBA.BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember members [] = new org.omg.CORBA.StructMember [4];
      members [0] = new org.omg.CORBA.StructMember();
      members [0].name = "m_nDBSessionID";
      members [0].type = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.type();
      members [1] = new org.omg.CORBA.StructMember();
      members [1].name = "m_sDBName";
      members [1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members [2] = new org.omg.CORBA.StructMember();
      members [2].name = "m_sDbSchema";
      // The schema is declared tk_string, unlike the other text members, and read and write use
      // the narrow string calls to match. Changing one of the three places alone puts them out of
      // step.
      members [2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_string );
      members [3] = new org.omg.CORBA.StructMember();
      members [3].name = "m_sUserName";
      members [3].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      typeCode_ = orb.create_struct_tc( id(), "VDBSession", members );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:sessionadministration/VDBSession:1.0";
  }

  public static VDBSession read( org.omg.CORBA.portable.InputStream _input )
  {
    VDBSession _result = new VDBSession();
    _result.m_nDBSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read( _input );
    _result.m_sDBName = _input.read_wstring();
    _result.m_sDbSchema = _input.read_string();
    _result.m_sUserName = _input.read_wstring();
    return _result;
  }

  public static void write( org.omg.CORBA.portable.OutputStream _output, VDBSession _s )
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write( _output, _s.m_nDBSessionID );
    _output.write_wstring( _s.m_sDBName );
    _output.write_string( _s.m_sDbSchema );
    _output.write_wstring( _s.m_sUserName );
  }

}
