/*
 * Converts VUserDefModel structs to and from CORBA streams and Any values, and builds their struct
 * TypeCode. insert streams the struct into the Any, and extract first checks the Any's TypeCode
 * and then reads it back. read, write and type() agree on one member order: two longs, then the
 * guid through GuidDataHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VUserDefModelHelper {

  private static TypeCode typeCode_;

  public static void insert(Any a, VUserDefModel that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any is filled from the bytes just written and tagged with type(), so extract on it
    // passes the equivalence check.
    a.read_value(out.create_input_stream(), type());
  }

  public static VUserDefModel extract(Any a) {
    // A mismatched TypeCode throws BAD_OPERATION before anything is read.
    if (!a.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  public static TypeCode type() {
    // Created once on the first call and cached in typeCode_; later calls return the same object.
    if (typeCode_ == null) {
      ORB orb = ORB.init();
      StructMember m[] = new StructMember[3];
      m[0] = new StructMember();
      m[0].name = "m_nNewModelTypeNum";
      m[0].type = orb.get_primitive_tc(TCKind.tk_long);
      m[1] = new StructMember();
      m[1].name = "m_nRefModelTypeNum";
      m[1].type = orb.get_primitive_tc(TCKind.tk_long);
      m[2] = new StructMember();
      m[2].name = "m_guid";
      m[2].type = GuidDataHelper.type();
      // The member order must stay in step with read and write.
      typeCode_ = orb.create_struct_tc(id(), "VUserDefModel", m);
    }
    return typeCode_;
  }
        
  public static String id() {
    return "IDL:sysconfig/VUserDefModel:1.0";
  }

  /**
   * The two longs come first and the guid last; reading in any other order would assign the bytes
   * to the wrong fields.
   */
  public static VUserDefModel read(org.omg.CORBA.portable.InputStream in) {
    VUserDefModel result = new VUserDefModel();
    result.m_nNewModelTypeNum = in.read_long();
    result.m_nRefModelTypeNum = in.read_long();
    result.m_guid = GuidDataHelper.read(in);
    return result;
  }

  /**
   * s must be non-null; fields are written in the order read consumes them.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, VUserDefModel s) {
    out.write_long(s.m_nNewModelTypeNum);
    out.write_long(s.m_nRefModelTypeNum);
    GuidDataHelper.write(out, s.m_guid);
  }
}
