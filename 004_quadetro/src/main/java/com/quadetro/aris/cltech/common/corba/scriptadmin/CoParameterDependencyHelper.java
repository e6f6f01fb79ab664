/*
 * Marshals the parameter-dependency struct for CORBA. write and read move its three fields over a
 * portable stream, and insert and extract wrap the same encoding in an Any. type() describes the
 * struct as a long index, an unbounded sequence of wide strings and a CoOMTypeList; it is built
 * once and then cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.StructMember;

final public class CoParameterDependencyHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert( Any a, CoParameterDependency that )
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write( out, that );
    // Writing first and then reading the stream back with type() leaves the Any holding the
    // encoded struct, with its type code set.
    a.read_value( out.create_input_stream(), type() );
  }

  public static CoParameterDependency extract( Any a )
  {
    // An Any whose type code is not equivalent to this struct's is refused with BAD_OPERATION
    // before any reading.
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
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_nIndex";
      members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
      members[1] = new StructMember();
      members[1].name = "m_lstParameterValues";
      // A bound of 0 makes the sequence unbounded.
      members[1].type = orb.create_sequence_tc( 0, orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_wstring ) );
      members[2] = new StructMember();
      members[2].name = "m_lstResultTypes";
      members[2].type = CoOMTypeListHelper.type();
      typeCode_ = orb.create_struct_tc( id(), "CoParameterDependency", members );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:scriptadmin/CoParameterDependency:1.0";
  }

  public static CoParameterDependency read( org.omg.CORBA.portable.InputStream in )
  {
    CoParameterDependency result = new CoParameterDependency();
    // Fields must be read in exactly the order write emits them. For example, index 3 with values
    // {"a","b"} is a long 3, then a ulong 2, then "a" and "b", then the result types.
    result.m_nIndex = in.read_long();
    int size = in.read_ulong();
    result.m_lstParameterValues = new String[size];
    for (int i1 = 0; i1 < size; i1++)
    {
      result.m_lstParameterValues[i1] = in.read_wstring();
    }
    result.m_lstResultTypes = CoOMTypeListHelper.read( in );
    return result;
  }

  public static void write( org.omg.CORBA.portable.OutputStream out, CoParameterDependency that )
  {
    out.write_long( that.m_nIndex );
    // Both that and its parameter-value array must be non-null, since the array length is read
    // here.
    int size = that.m_lstParameterValues.length;
    out.write_ulong( size );
    for (int i1 = 0; i1 < size; i1++)
    {
      out.write_wstring( that.m_lstParameterValues[i1] );
    }
    CoOMTypeListHelper.write( out, that.m_lstResultTypes );
  }
}
