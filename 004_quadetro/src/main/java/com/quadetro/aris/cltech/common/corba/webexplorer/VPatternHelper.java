/*
 * Marshals VPattern values for CORBA. Its TypeCode describes two long members, m_iView and
 * m_iType, with no base type, and is built once and then cached. The insert, extract, read and
 * write methods all use the same repository id.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VPatternHelper {
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VPattern pattern) {
    any.insert_Value(pattern, type());
  }
  
  public static VPattern extract(Any any) {
    // Extraction succeeds only for an Any whose TypeCode is equivalent to this one and that holds
    // null or a VPattern; anything else throws BAD_OPERATION.
    if (any.type().equivalent(type())) {
      Serializable serializable = any.extract_Value();
      if (serializable == null || serializable instanceof VPattern)
        return (VPattern)serializable; 
    } 
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type() {
    if (typeCode_ == null) {
      // Built on the first call; later calls return the cached typeCode_.
      ORB orb = ORB.init();
      ValueMember[] members = new ValueMember[2];
      members[0] = new ValueMember();
      members[0].name = "m_iView";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[0].access = 1;
      members[1] = new ValueMember();
      members[1].name = "m_iType";
      members[1].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1].access = 1;
      typeCode_ = orb.create_value_tc(id(), "VPattern", (short)0, null, members);
    } 
    return typeCode_;
  }
  
  public static String id() {
    return "IDL:webexplorer/VPattern:1.0";
  }
  
  public static VPattern read(InputStream stream) {
    // Value types need the CORBA_2_3 stream methods, so a plain stream is rejected with BAD_PARAM.
    if (!(stream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM(); 
    return (VPattern)((org.omg.CORBA_2_3.portable.InputStream)stream).read_value(id());
  }
  
  public static void write(OutputStream stream, VPattern pattern) {
    if (!(stream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM(); 
    ((org.omg.CORBA_2_3.portable.OutputStream)stream).write_value(pattern, id());
  }
}
