/*
 * Marshals VBOItem structs for CORBA: write and read move the two fields over a stream, insert and
 * extract wrap a value in an Any, and type builds the matching struct TypeCode once and caches it.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

public final class VBOItemHelper
{
  /**
   * Built lazily by type() on first use and reused afterwards.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert( org.omg.CORBA.Any any, VBOItem value )
  {
    org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
    write( output, value );
    // The value is written to a scratch stream and then read back into the Any together with the
    // TypeCode, which sets both the Any's content and its type.
    any.read_value( output.create_input_stream(), type() );
  }

  public static VBOItem extract( org.omg.CORBA.Any any )
  {
    if (any.type().equivalent( type() ))
      return read( any.create_input_stream() );
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
      // factory.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_struct_tc( id(), "VBOItem", new org.omg.CORBA.StructMember[]
      {
          new org.omg.CORBA.StructMember( "m_id",
              VActionObjectIdHelper.type(), null ),
          new org.omg.CORBA.StructMember( "m_name",
              orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ), null )
      } );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:boimport/VBOItem:1.0";
  }

  public static VBOItem read( org.omg.CORBA.portable.InputStream input )
  {
    VBOItem value = new VBOItem();
    // Fields are read in the same order write() emits them and the TypeCode lists them: the id
    // first, then the wide-string name.
    value.m_id = VActionObjectIdHelper.read( input );
    value.m_name = input.read_wstring();
    return value;
  }

  public static void write( org.omg.CORBA.portable.OutputStream output, VBOItem value )
  {
    VActionObjectIdHelper.write( output, value.m_id );
    output.write_wstring( value.m_name );
  }
}
