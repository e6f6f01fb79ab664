/*
 * Marshals OptionEx for CORBA. It reads and writes OptionEx through portable streams, puts it into
 * and takes it out of an Any, and builds its struct TypeCode. read and write delegate to each
 * part's helper in one fixed order. insert, extract and holders all rely on that same order and on
 * the cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OptionExHelper
{
  /**
   * Cached struct type code, built on the first call to type() and reused after that.
   */
  private static TypeCode typeCode_ = null;

  public static void insert(Any any, OptionEx option)
  {
    // Writes the value into a fresh stream, then loads it into the Any together with the type
    // code, so the Any holds both the data and its type.
    OutputStream stream = any.create_output_stream();
    write(stream, option);
    any.read_value(stream.create_input_stream(), type());
  }

  public static OptionEx extract(Any any)
  {
    // Decodes only when the Any's type code is equivalent to this struct's. Any other content
    // raises BAD_OPERATION.
    if (any.type().equivalent(type()))
      return read(any.create_input_stream());
    throw new BAD_OPERATION();
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The no-argument ORB.init() returns the singleton ORB, which is enough for building type
      // codes.
      ORB orb = ORB.init();
      // Member names and order must stay in step with read and write: transfer, method, special.
      StructMember[] members = new StructMember[3];
      members[0] = new StructMember();
      members[0].name = "m_optTransfer";
      members[0].type = TransferOptionExHelper.type();
      members[1] = new StructMember();
      members[1].name = "m_optMethod";
      members[1].type = MethodOptionHelper.type();
      members[2] = new StructMember();
      members[2].name = "m_optSpecial";
      members[2].type = SpecialOptionHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "OptionEx", members);
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:solar/OptionEx:1.0";
  }

  public static OptionEx read(InputStream stream)
  {
    // Reads the parts in the same order write emits them. Changing one side without the other
    // shifts every field that follows.
    OptionEx option = new OptionEx();
    option.m_optTransfer = TransferOptionExHelper.read(stream);
    option.m_optMethod = MethodOptionHelper.read(stream);
    option.m_optSpecial = SpecialOptionHelper.read(stream);
    return option;
  }

  public static void write(OutputStream stream, OptionEx option)
  {
    // The option must not be null, because its fields are read directly.
    TransferOptionExHelper.write(stream, option.m_optTransfer);
    MethodOptionHelper.write(stream, option.m_optMethod);
    SpecialOptionHelper.write(stream, option.m_optSpecial);
  }
}
