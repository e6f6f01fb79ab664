/*
 * Marshals the three-field model-to-symbol struct for CORBA. write and read move its fields
 * through a CDR stream as three longs in one fixed order, and type builds and caches the matching
 * struct TypeCode. insert and extract use these pieces to wrap the struct in an Any and take it
 * out again. The field order in write, read and type must stay the same, or values land in the
 * wrong fields on the other side.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/** 
* Helper class for : VConfAssignModelToSymbol
*  
*/ 
public final class VConfAssignModelToSymbolHelper
{
  /**
   * Built on the first call to type and reused by every later call.
   */
  private static TypeCode typeCode_ = null;

  /** Insert VConfAssignModelToSymbol into an any */
  public static void insert( org.omg.CORBA.Any a, VConfAssignModelToSymbol that )
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // read_value loads the bytes just written back into the Any, together with the struct TypeCode
    // that extract later compares against.
    a.read_value(out.create_input_stream(), type());
  }

  /** Extract VConfAssignModelToSymbol from an any */
  public static VConfAssignModelToSymbol extract( org.omg.CORBA.Any a )
  {
    // An Any holding a value of any other type is rejected with BAD_OPERATION before any bytes are
    // read.
    if ( !a.type().equivalent( type() ) ) throw new org.omg.CORBA.BAD_OPERATION();
    return read( a.create_input_stream() );
  }

  /** Get the TypeCode for VConfAssignModelToSymbol */
  public static TypeCode type()
  {
    if ( typeCode_ == null )
    {
      // The no-argument ORB.init returns the singleton ORB, which is enough for building
      // TypeCodes.
      ORB orb = org.omg.CORBA.ORB.init();
      StructMember[] _members = new StructMember[3];
      int i = 0;
      _members[i] = new StructMember();
      _members[i].name = "m_lModelTypeNum";
      _members[i].type = orb.get_primitive_tc(TCKind.tk_long);
      i++;
      _members[i] = new StructMember();
      _members[i].name = "m_lSymbolTypeNum";
      _members[i].type = orb.get_primitive_tc(TCKind.tk_long);
      i++;
      _members[i] = new StructMember();
      _members[i].name = "m_lOrderNum";
      _members[i].type = orb.get_primitive_tc(TCKind.tk_long);
      i++;
      typeCode_ = orb.create_struct_tc( id(), "VConfAssignModelToSymbol", _members );
    }
    return typeCode_;
  }

  /** Return the repository ID for this type */
  public static String id()
  {
    return "IDL:configcommon/VConfAssignModelToSymbol:1.0";
  }

  /** Read from a stream into a VConfAssignModelToSymbol */
  public static VConfAssignModelToSymbol read( org.omg.CORBA.portable.InputStream in )
  {
    VConfAssignModelToSymbol that = new VConfAssignModelToSymbol();
    // Reads fields in the order write uses: a struct written as 5, 7, 2 comes back with model type
    // 5, symbol type 7 and order 2.
    that.m_lModelTypeNum = in.read_long();
    that.m_lSymbolTypeNum = in.read_long();
    that.m_lOrderNum = in.read_long();
    return that;
  }

  /** Write into a stream from a VConfAssignModelToSymbol */
  public static void write( org.omg.CORBA.portable.OutputStream out, VConfAssignModelToSymbol that )
  {
    out.write_long(that.m_lModelTypeNum);
    out.write_long(that.m_lSymbolTypeNum);
    out.write_long(that.m_lOrderNum);
  }

}
