/*
 * Marshals the three-field VEmailInfo struct to and from CORBA streams and Any values. read and
 * write move the two wide strings and then the attachment in one fixed order, and the attachment
 * is handled by BLOB_tHelper. type() builds the matching struct TypeCode once and caches it in
 * typeCode_, and insert and extract both use it.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

public final class VEmailInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Writes the value into a fresh stream taken from the Any, then has the Any read that stream
   * back with this struct's TypeCode, so the Any ends up holding the encoded struct.
   */
  public static void insert( org.omg.CORBA.Any any, VEmailInfo value )
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write( output, value );
    any.read_value( output.create_input_stream(), type() );
  }

  public static VEmailInfo extract( org.omg.CORBA.Any any )
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other raises
    // BAD_OPERATION.
    if( !any.type().equivalent( type() ) )
      throw new org.omg.CORBA.BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {
    // Built on the first call and reused after that. The member order here must match the field
    // order used by read and write.
    if( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.StructMember members [] = new org.omg.CORBA.StructMember [3];
      members [0] = new org.omg.CORBA.StructMember();
      members [0].name = "m_Subject";
      members [0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members [1] = new org.omg.CORBA.StructMember();
      members [1].name = "m_Text";
      members [1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );
      members [2] = new org.omg.CORBA.StructMember();
      members [2].name = "m_Attachement";
      members [2].type = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.type();
      typeCode_ = orb.create_struct_tc( id(), "VEmailInfo", members );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:serveradmin/VEmailInfo:1.0";
  }

  public static VEmailInfo read( org.omg.CORBA.portable.InputStream _input )
  {
    VEmailInfo _result = new VEmailInfo();
    _result.m_Subject = _input.read_wstring();
    _result.m_Text = _input.read_wstring();
    _result.m_Attachement = com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.read( _input );
    return _result;
  }

  public static void write( org.omg.CORBA.portable.OutputStream _output, VEmailInfo _s )
  {
    _output.write_wstring( _s.m_Subject );
    _output.write_wstring( _s.m_Text );
    com.quadetro.aris.cltech.common.corba.ariscommon.BLOB_tHelper.write( _output, _s.m_Attachement );
  }

}
