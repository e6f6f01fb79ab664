/*
 * Marshals VBODimensionPair values to and from CORBA streams and Any values, and builds the struct
 * type code that describes them. read and write handle the two node ids in one fixed order,
 * m_Dimensio1 then m_Dimensio2, which the sending side and the receiving side must share. insert
 * and extract are built on write and read, and they use the cached type code from type() to tag
 * and check the Any.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBODimensionPairHelper
{
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VBODimensionPair s)
  {
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  
  public static VBODimensionPair extract(Any any)
  {
    // extract reads only when the Any's type code is equivalent to this struct's type code; any
    // other content raises BAD_OPERATION instead of misreading the stream.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    // The type code is built on the first call and kept in typeCode_, so later calls return the
    // same object.
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] _members = new StructMember[2];
      _members[0] = new StructMember();
      _members[0].name = "m_Dimensio1";
      _members[0].type = VNodeIdHelper.type();
      _members[1] = new StructMember();
      _members[1].name = "m_Dimensio2";
      _members[1].type = VNodeIdHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "VBODimensionPair", _members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:bomerge/VBODimensionPair:1.0";
  }
  
  public static VBODimensionPair read(InputStream istream)
  {
    VBODimensionPair value = new VBODimensionPair();
    value.m_Dimensio1 = VNodeIdHelper.read(istream);
    value.m_Dimensio2 = VNodeIdHelper.read(istream);
    return value;
  }
  
  /**
   * value must be non-null: its fields are read directly, so a null pair throws
   * NullPointerException.
   */
  public static void write(OutputStream ostream, VBODimensionPair value)
  {
    VNodeIdHelper.write(ostream, value.m_Dimensio1);
    VNodeIdHelper.write(ostream, value.m_Dimensio2);
  }
}
