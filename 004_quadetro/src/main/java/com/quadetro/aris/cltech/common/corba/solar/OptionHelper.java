/*
 * Marshals the Option struct for CORBA. write and read stream its three members in a fixed order
 * by delegating to the member helpers, and insert and extract wrap that same encoding in an Any.
 * type builds the struct TypeCode once and caches it. insert and extract both use type, so the
 * TypeCode must list exactly the members, in the order, that write and read use.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OptionHelper
{
  /**
   * Cached struct TypeCode, built on the first call to type and reused after that.
   */
  private static TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any value, com.quadetro.aris.cltech.common.corba.solar.Option data)
  {
    org.omg.CORBA.portable.OutputStream out = value.create_output_stream();
    write(out, data);
    // The Any reads back the bytes just written and tags them with the struct TypeCode, which is
    // what extract later compares against.
    value.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.solar.Option extract(org.omg.CORBA.Any value)
  {
    // Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else raises
    // BAD_OPERATION instead of being misread.
    if (value.type().equivalent(type()))
    {
      return read(value.create_input_stream());
    }
    else
    {
      throw new org.omg.CORBA.BAD_OPERATION();
    }
  }

  public static TypeCode type()
  {
    if (typeCode_ == null)
    {
      // The argument-less ORB.init returns the singleton ORB, which is enough to create TypeCodes.
      ORB orb = ORB.init();
      typeCode_ = orb.create_struct_tc(
        id(),
        "Option",
        new StructMember[]
        {
          new StructMember("m_optTransfer",
            TransferOptionHelper.type(),
            null),
          new StructMember("m_optMethod",
            MethodOptionHelper.type(),
            null),
          new StructMember("m_optSpecial",
            SpecialOptionHelper.type(),
            null)
        }
      );
    }
    return typeCode_;
  }

  public static String id()
  {
    return "IDL:solar/Option:1.0";
  }

  public static com.quadetro.aris.cltech.common.corba.solar.Option read(InputStream in)
  {
    com.quadetro.aris.cltech.common.corba.solar.Option value = new com.quadetro.aris.cltech.common.corba.solar.Option();
      // Members are read in the order write emits them and the TypeCode lists them. Reordering any
      // one of the three garbles every member after the change.
      value.m_optTransfer = TransferOptionHelper.read(in);
      value.m_optMethod = MethodOptionHelper.read(in);
      value.m_optSpecial = SpecialOptionHelper.read(in);

    return value;
  }

  public static void write(OutputStream out, com.quadetro.aris.cltech.common.corba.solar.Option value)
  {
      TransferOptionHelper.write(out, value.m_optTransfer);
      MethodOptionHelper.write(out, value.m_optMethod);
      SpecialOptionHelper.write(out, value.m_optSpecial);

  }
}
