/*
 * Marshals the struct, a wide string name followed by a report definition list, to and from CORBA
 * streams and Any values, and builds its struct TypeCode once. The list's encoding and TypeCode
 * come from the report definition list helper, so read, write and type() must all use that helper
 * in the same second position. insert and extract build on write and read.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* Helper for CoRecursiveScriptInfo
 */
final public class CoRecursiveScriptInfoHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo that )
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write( out, that );
    // The Any is loaded from the freshly written stream together with the struct TypeCode, so its
    // type and contents agree.
    any.read_value( out.create_input_stream(), type() );
  }


  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo extract( org.omg.CORBA.Any any )
  {
    // An Any carrying any other TypeCode is rejected with BAD_OPERATION before anything is read.
    if ( !any.type().equivalent( type() ) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_sLocalizedCategoryName";
      members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );

      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_aReportDefinitions";
      members[1].type = CoReportDefinitionInfoListHelper.type();

      typeCode_ = orb.create_struct_tc(
        com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfoHelper.id(),
        "CoRecursiveScriptInfo",
        members );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreportbase/CoRecursiveScriptInfo:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo read(
    org.omg.CORBA.portable.InputStream input )
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo result =
      new com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo();

    result.m_sLocalizedCategoryName = input.read_wstring();
    result.m_aReportDefinitions = CoReportDefinitionInfoListHelper.read( input );

    return result;
  }

  public static void write( 
    org.omg.CORBA.portable.OutputStream output, 
    com.quadetro.aris.cltech.common.corba.webreportbase.CoRecursiveScriptInfo value )
  {
    output.write_wstring( value.m_sLocalizedCategoryName );
    // value must not be null. The name is written before the list, matching read.
    CoReportDefinitionInfoListHelper.write( output, value.m_aReportDefinitions );
  }
}
