/*
 * Converts VSimResponse structs to and from CORBA streams and Any values, and builds the struct
 * TypeCode that matches them. insert and extract go through write and read, and both check against
 * the TypeCode from type(). read, write and the member list in type() must keep the same field
 * order, or values will decode into the wrong fields.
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

public final class VSimResponseHelper
{
  /**
   * Built on the first type() call and reused by every later call.
   */
  private static TypeCode typeCode_;

  public static void insert(Any any, VSimResponse that)
  {
    OutputStream out = any.create_output_stream();
    write(out, that);
    // The bytes just written are read back into the Any together with the struct TypeCode, which
    // sets both its value and its type.
    any.read_value(out.create_input_stream(), type());
  }

  public static VSimResponse extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other type raises
    // BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null) {
      ORB orb = ORB.init();

      // The four members must stay in the same order as the fields in read and write: stat id,
      // response name, column id, type.
      StructMember[] members = new StructMember[4];
      members[0] = new StructMember();
      members[0].name = "m_statId";
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);

      members[1] = new StructMember();
      members[1].name = "m_responseName";

      members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);

      members[2] = new StructMember();
      members[2].name = "m_columnId";
      members[2].type = orb.get_primitive_tc(TCKind.tk_long);

      members[3] = new StructMember();
      members[3].name = "m_type";
      members[3].type = orb.get_primitive_tc(TCKind.tk_long);

      typeCode_ = orb.create_struct_tc(id(), "VSimResponse", members);
    }

    return typeCode_;
  }

  public static String id()
  {
    return "IDL:simulation/VSimResponse:1.0";
  }

  public static VSimResponse read(InputStream in)
  {
    VSimResponse that = new VSimResponse();
    that.m_statId = in.read_long();
    that.m_responseName = in.read_wstring();
    that.m_columnId = in.read_long();
    that.m_type = in.read_long();
    return that;
  }

  public static void write(OutputStream out, VSimResponse that) {
    out.write_long(that.m_statId);
    out.write_wstring(that.m_responseName);
    out.write_long(that.m_columnId);
    out.write_long(that.m_type);
  }
}
