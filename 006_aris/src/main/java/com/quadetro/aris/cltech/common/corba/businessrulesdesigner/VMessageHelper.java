/*
 * Marshals a VMessage as an IDL long level followed by a wide-string message, and builds the
 * matching struct TypeCode once for use with CORBA Any values. read and write must follow the
 * member order declared in type(); otherwise Any contents and remote peers would misalign.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMessageHelper
{
  /**
   * Created on the first call to type() and cached for every later call.
   */
  private static TypeCode typeCode_ = null;
  
  public static void insert(Any any, VMessage that)
  {
    OutputStream outS = any.create_output_stream();
    write(outS, that);
    any.read_value(outS.create_input_stream(), type());
  }
  
  public static VMessage extract(Any any)
  {
    // Only an Any whose TypeCode is equivalent is decoded; anything else raises BAD_OPERATION.
    if (any.type().equivalent(type())) {
      return read(any.create_input_stream());
    }
    throw new BAD_OPERATION();
  }
  
  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init();
      StructMember[] members = new StructMember[2];
      
      members[0] = new StructMember();
      members[0].name = "mMessageLevel";
      // tk_long is 32 bits, which matches the Java int field. tk_wstring matches the read_wstring
      // and write_wstring calls below.
      members[0].type = orb.get_primitive_tc(TCKind.tk_long);
      members[1] = new StructMember();
      members[1].name = "mMessage";
      members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
      typeCode_ = orb.create_struct_tc(id(), "VMessage", members);
    }
    return typeCode_;
  }
  
  public static String id()
  {
    return "IDL:businessrulesdesigner/VMessage:1.0";
  }
  
  public static VMessage read(InputStream istream)
  {
    VMessage value = new VMessage();
    // Order matters: the level comes before the text on the wire.
    value.mMessageLevel = istream.read_long();
    value.mMessage = istream.read_wstring();
    return value;
  }
  
  public static void write(OutputStream ostream, VMessage value)
  {
    ostream.write_long(value.mMessageLevel);
    ostream.write_wstring(value.mMessage);
  }
}
