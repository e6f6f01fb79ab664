/*
 * Encodes the CoEventMacro struct to and from CORBA streams and Any values, and supplies its
 * struct TypeCode. read and write handle m_scriptInfo first through CoScriptInfoHelper and then
 * m_zipMacroCode through octetlistHelper. The two methods and the member list in type() must keep
 * this same order, or encoded data is read into the wrong fields.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class CoEventMacroHelper {
  /**
   * Set on the first type() call, then returned as is by later calls.
   */
  private static TypeCode typeCode_ = null;
  public CoEventMacroHelper() {}
  
  public static void insert(Any any, CoEventMacro val) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    // The struct is encoded first, then the Any loads those bytes together with type(), so the Any
    // carries both the value and its TypeCode.
    any.read_value(out.create_input_stream(), type());
  }
  
  public static CoEventMacro extract(Any any) {
    // An Any whose type is not equivalent to type() is rejected with BAD_OPERATION before anything
    // is decoded.
    if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }
  
  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = org.omg.CORBA.ORB.init();
      StructMember[] s = new StructMember[2];
      s[0] = new StructMember();
      s[1] = new StructMember();
      s[0].name = "m_scriptInfo";
      s[0].type = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.type();
      s[1].name = "m_zipMacroCode";
      s[1].type = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "CoEventMacro", s);
    }
    return typeCode_;
  }
  
  public static String id() { return "IDL:webreportbase/CoEventMacro:1.0"; }
  
  public static CoEventMacro read(org.omg.CORBA.portable.InputStream in) {
    CoEventMacro _new = new CoEventMacro();
    _new.m_scriptInfo = com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.read(in);
    _new.m_zipMacroCode = com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.read(in);
    return _new;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, CoEventMacro val) {
    // val must be non-null, because its fields are read directly.
    com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoHelper.write(out, val.m_scriptInfo);
    com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper.write(out, val.m_zipMacroCode);
  }
  
}
