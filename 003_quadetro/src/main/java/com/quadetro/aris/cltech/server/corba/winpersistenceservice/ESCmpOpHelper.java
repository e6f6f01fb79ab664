/*
 * Marshals ESCmpOp as a CORBA enum: write sends value() as a ulong, and read turns the ulong back
 * into a constant with from_int. type() caches an enum TypeCode in typeCode_, with the member
 * names listed in numeric order.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESCmpOpHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, ESCmpOp data)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, data);
    org.omg.CORBA.portable.InputStream _input = os.create_input_stream();
    any.read_value(_input, type());
  }

  public static ESCmpOp extract(org.omg.CORBA.Any any)
  {
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream input = any.create_input_stream();
      return read(input);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Each name's position must equal its constant's value, 0 to 5, because an enum TypeCode
      // numbers its members by position.
      String[] _names = { "CMP_EQ", "CMP_NEQ", "CMP_LE", "CMP_GT", "CMP_LEQ", "CMP_GEQ" };

      typeCode_ = 
        orb.create_enum_tc(
        id(),
        "ESCmpOp",
        _names
        );
    }
    return typeCode_;
  }

  public static String id() { return "IDL:winpersistenceservice/ESCmpOp:1.0"; }

  public static ESCmpOp read(org.omg.CORBA.portable.InputStream input) {
    // A received number of 6 or more makes from_int throw BAD_PARAM.
    return ESCmpOp.from_int(input.read_ulong());
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, ESCmpOp value) {
    output.write_ulong(value.value());
  }
}
