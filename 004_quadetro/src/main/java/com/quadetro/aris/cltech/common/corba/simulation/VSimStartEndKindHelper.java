/*
 * Marshals VSimStartEndKind as an IDL enum, whose wire form is its integer value sent as an
 * unsigned 32-bit number. read maps that number back to the shared instance through from_int.
 * insert and extract wrap the kind in an Any typed by the enum TypeCode built in type().
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimStartEndKindHelper
{
  public static void insert(final Any any, final VSimStartEndKind value)
  {
    OutputStream out = any.create_output_stream();
    write(out, value);
    // Loads the written bytes into the Any under the enum TypeCode, so extract accepts it later.
    any.read_value(out.create_input_stream(),type());
  }

  public static VSimStartEndKind extract(final Any any)
  {
    // A mismatched TypeCode throws BAD_OPERATION.
    if(any.type().equivalent(type()))
      return read(any.create_input_stream());
    else
      throw new BAD_OPERATION();
  }

  private static TypeCode typeCode_;
  public static TypeCode type()
  {
    if(typeCode_ == null)
    {
      final ORB orb = ORB.init();
      // The label order must match the integer values in VSimStartEndKind, because an enum
      // TypeCode numbers its labels from 0.
      typeCode_ = orb.create_enum_tc(id(),"VSimStartEndKind",
                                     new String[] { "ABSOLUTE_START_AND_END", "RELATIVE_START_AND_END", "ABSOLUTE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED", "RELATIVE_START_AND_END_UNTIL_ALL_PROCESS_ARE_FINISHED" });
    }
    return typeCode_;
  }

  public static String id() { return "IDL:simulation/VSimStartEndKind:1.0"; }

  public static VSimStartEndKind read(final InputStream in)
  {
    // A wire value of 4 or more makes from_int throw BAD_PARAM.
    return VSimStartEndKind.from_int(in.read_ulong());
  }

  public static void write(final OutputStream out, final VSimStartEndKind value)
  {
    // value must not be null, because its value() is read directly.
    out.write_ulong(value.value());
  }
}
