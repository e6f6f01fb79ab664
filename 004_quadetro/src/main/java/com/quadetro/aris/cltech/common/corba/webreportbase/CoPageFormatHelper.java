/*
 * Marshals the page format struct to and from CORBA streams and Any values, and describes it with
 * a struct TypeCode. read, write and the member list in type() all use the same field order: the
 * wstring name, width, height, the boolean orientation, then six doubles. These three must stay in
 * step, because reordering one alone would make the receiver read values into the wrong fields.
 * insert and extract build on write and read, and they attach or check the cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
* Helper for CoPageFormat
 */
final public class CoPageFormatHelper
{
  /**
   * Built on the first call to type() and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat that )
  {
    // The value is written into a stream obtained from the Any and then read back with the struct
    // TypeCode, so the Any holds both the encoded value and its type.
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write( out, that );
    any.read_value( out.create_input_stream(), type() );
  }


  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat extract( org.omg.CORBA.Any any )
  {
    // Any Any whose TypeCode is not equivalent to this struct's is refused with BAD_OPERATION
    // instead of having its bytes misread.
    if ( !any.type().equivalent( type() ) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read( any.create_input_stream() );
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_ == null )
    {
      // The no-argument ORB.init() returns the singleton ORB, which here serves only as a TypeCode
      // factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

      org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[10];
      members[0] = new org.omg.CORBA.StructMember();
      members[0].name = "m_sFormatName";
      members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring );

      members[1] = new org.omg.CORBA.StructMember();
      members[1].name = "m_dWidth";
      members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      members[2] = new org.omg.CORBA.StructMember();
      members[2].name = "m_dHeight";
      members[2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      members[3] = new org.omg.CORBA.StructMember();
      members[3].name = "m_orientation";
      members[3].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );

      members[4] = new org.omg.CORBA.StructMember();
      members[4].name = "m_brdrTop";
      members[4].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      members[5] = new org.omg.CORBA.StructMember();
      members[5].name = "m_brdrLeft";
      members[5].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      members[6] = new org.omg.CORBA.StructMember();
      members[6].name = "m_brdrBottom";
      members[6].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      members[7] = new org.omg.CORBA.StructMember();
      members[7].name = "m_brdrRight";
      members[7].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      members[8] = new org.omg.CORBA.StructMember();
      members[8].name = "m_distHeader";
      members[8].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      members[9] = new org.omg.CORBA.StructMember();
      members[9].name = "m_distFooter";
      members[9].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_double );

      // The repository id from id() and the name given here identify the struct, and the ten
      // members appear in the order that read and write use.
      typeCode_ = orb.create_struct_tc(
        com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormatHelper.id(),
        "CoPageFormat",
        members );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:webreportbase/CoPageFormat:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat read(
    org.omg.CORBA.portable.InputStream input )
  {
    com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat result =
      new com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat();

    result.m_sFormatName = input.read_wstring();
    result.m_dWidth = input.read_double();
    result.m_dHeight = input.read_double();
    result.m_orientation = input.read_boolean();
    result.m_brdrTop = input.read_double();
    result.m_brdrLeft = input.read_double();
    result.m_brdrBottom = input.read_double();
    result.m_brdrRight = input.read_double();
    result.m_distHeader = input.read_double();
    result.m_distFooter = input.read_double();

    return result;
  }

  public static void write( 
    org.omg.CORBA.portable.OutputStream output, 
    com.quadetro.aris.cltech.common.corba.webreportbase.CoPageFormat value )
  {
    // value must not be null, since its fields are read directly. The order below matches read and
    // the member list in type().
    output.write_wstring( value.m_sFormatName );
    output.write_double( value.m_dWidth );
    output.write_double( value.m_dHeight );
    output.write_boolean( value.m_orientation );
    output.write_double( value.m_brdrTop );
    output.write_double( value.m_brdrLeft );
    output.write_double( value.m_brdrBottom );
    output.write_double( value.m_brdrRight );
    output.write_double( value.m_distHeader );
    output.write_double( value.m_distFooter );
  }
}
