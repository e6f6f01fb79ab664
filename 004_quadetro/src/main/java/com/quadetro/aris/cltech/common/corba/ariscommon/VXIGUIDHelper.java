/*
 * Marshals the VXIGUID valuetype for Any values and CORBA 2.3 streams. type() builds a value
 * TypeCode once, with VGUIDHelper.type() as its base and the ushort m_Swcv as its only own member.
 * read and write leave valuetype encoding to the stream, keyed by id().
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VXIGUIDHelper {
  private static TypeCode typeCode_;

  public static void insert(Any any, VXIGUID val) {
    // Unlike the struct helpers, the value is stored in the Any directly with the value TypeCode,
    // with no stream round trip.
    any.insert_Value(val,type());
  }

  public static VXIGUID extract(Any any) {
    if (any.type().equivalent(type())) {
      java.io.Serializable ser = any.extract_Value();
      // A null inside a matching Any is returned as null. An object of another class falls through
      // to BAD_OPERATION.
      if (ser == null || ser instanceof VXIGUID)
        return (VXIGUID)ser;
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      ValueMember[] members = new ValueMember[1];
      members[0] = new ValueMember();
      members[0].name = "m_Swcv";
      members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_ushort);
      members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      TypeCode tmp = VGUIDHelper.type();
      // VM_NONE marks the TypeCode as a plain value, neither custom nor truncatable.
      typeCode_ = orb.create_value_tc(id(),"VXIGUID",org.omg.CORBA.VM_NONE.value,tmp,members);
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:ariscommon/VXIGUID:1.0";
  }

  public static VXIGUID read(InputStream in) {
    // Valuetypes need the CORBA 2.3 stream API, so older stream types are rejected with BAD_PARAM.
    if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    return (VXIGUID)(((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id()));
  }

  public static void write(OutputStream out, VXIGUID val) {
    // write has the same requirement and rejects a non-2.3 output stream with BAD_PARAM.
    if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(val,id());
  }

}
