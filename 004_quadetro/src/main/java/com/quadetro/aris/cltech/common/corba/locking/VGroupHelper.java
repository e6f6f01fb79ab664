/*
 * Marshals VGroup to and from CORBA streams and Any values, and supplies its TypeCode. The stream
 * carries no field names, so read, write and type() must list the members in the same order
 * (m_OID, m_parentOID, m_Name). insert and extract are built on write, read and type().
 */
package com.quadetro.aris.cltech.common.corba.locking;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VGroupHelper
{
  private static TypeCode typeCode_;
  
  public VGroupHelper(){}
  
  /**
   * Serializes the struct into a fresh stream, then loads those bytes back into the Any tagged
   * with this TypeCode.
   */
  public static void insert(Any any, VGroup s){
    OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }
  
  /**
   * Accepts only an Any whose TypeCode is equivalent to this struct's; any other content raises
   * BAD_OPERATION instead of being misread.
   */
  public static VGroup extract(Any any){
    if ( any.type().equivalent(type()) )
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }
  
  /**
   * Built on the first call and cached in the static field afterwards; the name is declared as a
   * wide string to match read_wstring and write_wstring.
   */
  public static TypeCode type(){
    if (typeCode_ == null){
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_OID";
      members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
      members[1] = new StructMember();
      members[1].name = "m_parentOID";
      members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_Name";
      members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(id(),"VGroup",members);
    }
    return typeCode_;
  }
  
  public static String id(){
    return "IDL:locking/VGroup:1.0";
  }
  
  public static VGroup read(InputStream in){
    VGroup s = new VGroup();
    s.m_OID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
    s.m_parentOID = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
    s.m_Name = in.read_wstring();
    return s;
  }
  
  public static void write(OutputStream out, VGroup s){
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, s.m_OID);
    com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out, s.m_parentOID);
    out.write_wstring(s.m_Name);
  }
}
