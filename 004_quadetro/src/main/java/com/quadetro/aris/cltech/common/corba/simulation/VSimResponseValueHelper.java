/*
 * Marshals VSimResponseValue structs to and from CORBA streams and Any values, and builds the
 * six-member struct TypeCode. insert and extract go through write and read. The nested StatValue
 * is handled by StatValueHelper in both the TypeCode and the stream, so its layout sits inside
 * this struct's layout. Field order must match across type(), read and write.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimResponseValueHelper
{
  /**
   * Built once on the first type() call, then reused by insert, extract and the holder classes.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimResponseValue that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // Round-trips the written bytes into the Any together with this TypeCode, so the Any carries
    // both value and type.
    any.read_value(out.create_input_stream(), type());
  }

  public static VSimResponseValue extract(Any any)
  {
    // Decodes only when the Any's type is equivalent to this struct's TypeCode; otherwise it
    // throws BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();

      // The member order must match read and write: object id, stat id, column id, type, response
      // name, value.
      StructMember[] members = new StructMember[6];
      members[0] = new StructMember();
      members[0].name = "m_objectId";
      members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

      members[1] = new StructMember();
      members[1].name = "m_statId";
      members[1].type = orb.get_primitive_tc(TCKind.tk_long);

      members[2] = new StructMember();
      members[2].name = "m_columnId";
      members[2].type = orb.get_primitive_tc(TCKind.tk_long);

      members[3] = new StructMember();
      members[3].name = "m_type";
      members[3].type = orb.get_primitive_tc(TCKind.tk_long);

      members[4] = new StructMember();
      members[4].name = "m_responseName";

      members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);

      members[5] = new StructMember();
      members[5].name = "m_value";

      // The nested member's TypeCode comes from StatValueHelper, so this struct's TypeCode
      // includes the StatValue layout.
      members[5].type = StatValueHelper.type();

      typeCode_ = orb.create_struct_tc(id(), "VSimResponseValue", members);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:simulation/VSimResponseValue:1.0";
  }

  public static VSimResponseValue read(InputStream in)
  {
    VSimResponseValue that = new VSimResponseValue();
    that.m_objectId = in.read_wstring();
    that.m_statId = in.read_long();
    that.m_columnId = in.read_long();
    that.m_type = in.read_long();
    that.m_responseName = in.read_wstring();
    // The StatValue is last in the stream, so it is read only after the five scalar and string
    // fields.
    that.m_value = StatValueHelper.read(in);
    return that;
  }

  public static void write(OutputStream out, VSimResponseValue that) {
    out.write_wstring(that.m_objectId);
    out.write_long(that.m_statId);
    out.write_long(that.m_columnId);
    out.write_long(that.m_type);
    out.write_wstring(that.m_responseName);
    StatValueHelper.write(out, that.m_value);
  }
}
