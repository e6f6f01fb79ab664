/*
 * Converts VUserDefAttrValue structs to and from CORBA streams and Any values, and describes them
 * with a struct TypeCode. insert writes the struct into a fresh output stream and loads those
 * bytes into the Any. extract checks the Any's TypeCode against type() and then reads the fields
 * back. read, write and type() all handle the four members in one fixed order: two longs, then the
 * guid and the name list through their own helpers.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VUserDefAttrValueHelper {

  /**
   * Built on the first call to type() and returned from then on.
   */
  private static TypeCode typeCode_;

  public static void insert(Any a, VUserDefAttrValue that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    // The Any takes its content from an input stream over the bytes just written, tagged with this
    // struct's TypeCode, so a later extract on the same Any passes its type check.
    a.read_value(out.create_input_stream(), type());
  }

  public static VUserDefAttrValue extract(Any a) {
    // Any whose TypeCode is not equivalent to this struct's is rejected with BAD_OPERATION before
    // any bytes are read.
    if (!a.type().equivalent(type())) {
      throw new BAD_OPERATION();
    }
    return read(a.create_input_stream());
  }

  public static TypeCode type() {
    if (typeCode_ == null) {
      // ORB.init() with no arguments gives the singleton ORB, which is used here only as a
      // TypeCode factory.
      ORB orb = ORB.init();
      StructMember m[] = new StructMember[4];
      m[0] = new StructMember();
      m[0].name = "m_nOrderNum";
      m[0].type = orb.get_primitive_tc(TCKind.tk_long);
      m[1] = new StructMember();
      m[1].name = "m_nTypeNum";
      m[1].type = orb.get_primitive_tc(TCKind.tk_long);
      m[2] = new StructMember();
      m[2].name = "m_guid";
      m[2].type = GuidDataHelper.type();
      m[3] = new StructMember();
      m[3].name = "m_ValueNames";
      m[3].type = NameList_tHelper.type();
      // Member order must match read and write, or the TypeCode would describe a layout other than
      // the one streamed.
      typeCode_ = orb.create_struct_tc(id(), "VUserDefAttrValue", m);
    }
    return typeCode_;
  }
        
  public static String id() {
    return "IDL:sysconfig/VUserDefAttrValue:1.0";
  }

  public static VUserDefAttrValue read(org.omg.CORBA.portable.InputStream in) {
    VUserDefAttrValue result = new VUserDefAttrValue();
    result.m_nOrderNum = in.read_long();
    result.m_nTypeNum = in.read_long();
    result.m_guid = GuidDataHelper.read(in);
    result.m_ValueNames = NameList_tHelper.read(in);
    return result;
  }

  /**
   * s must not be null, since its first field is read at once; fields go out in the order read
   * expects them.
   */
  public static void write(org.omg.CORBA.portable.OutputStream out, VUserDefAttrValue s) {
    out.write_long(s.m_nOrderNum);
    out.write_long(s.m_nTypeNum);
    GuidDataHelper.write(out, s.m_guid);
    NameList_tHelper.write(out, s.m_ValueNames);
  }
}
