/*
 * Encodes the CoContext struct to and from CORBA streams and Any values, and describes it with a
 * struct TypeCode. write and read handle m_nItemKind as a long and then m_aItemTypes through
 * longlistHelper. Both methods and the member list in type() must keep that order. insert and
 * extract reuse the same stream methods, using type() to tag and check the Any.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class CoContextHelper {
  /**
   * Set on the first type() call and returned as is by later calls.
   */
  private static TypeCode typeCode_ = null;
  public CoContextHelper() {}
  
  public static void insert(Any any, CoContext val) {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, val);
    // The struct is encoded first, then the Any loads those bytes together with type(), so the Any
    // carries both the value and its TypeCode.
    any.read_value(out.create_input_stream(), type());
  }
  
  public static CoContext extract(Any any) {
    // An Any whose type is not equivalent to type() is rejected with BAD_OPERATION before any
    // bytes are read.
    if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
    return read(any.create_input_stream());
  }
  
  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = org.omg.CORBA.ORB.init();
      StructMember[] s = new StructMember[2];
      s[0] = new StructMember();
      s[1] = new StructMember();
      s[0].name = "m_nItemKind";
      s[0].type = orb.get_primitive_tc(TCKind.tk_long);
      s[1].name = "m_aItemTypes";
      s[1].type = com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "CoContext", s);
    }
    return typeCode_;
  }
  
  public static String id() { return "IDL:webreportbase/CoContext:1.0"; }
  
  public static CoContext read(org.omg.CORBA.portable.InputStream in) {
    CoContext _new = new CoContext();
    _new.m_nItemKind = in.read_long();
    _new.m_aItemTypes = com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.read(in);
    return _new;
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream out, CoContext val) {
    // val must be non-null, because its fields are read directly.
    out.write_long(val.m_nItemKind);
    com.quadetro.aris.cltech.common.corba.webreportbase.longlistHelper.write(out, val.m_aItemTypes);
  }
  
}
