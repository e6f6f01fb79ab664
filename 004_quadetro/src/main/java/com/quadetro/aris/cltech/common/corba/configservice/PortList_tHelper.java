/*
 * Marshals a Port array as the IDL alias PortList_t, an unbounded sequence of Port, by writing a
 * length prefix and then each element through PortHelper. The type code is built once on first use
 * and then cached. insert and extract use that code to move arrays into and out of a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

/**
 *******************************************************************
 * 
 * Corba Type Helper
 * 
 *******************************************************************
 */
public final class PortList_tHelper {
  private static org.omg.CORBA.TypeCode typeCode_ = null;

  public static void insert(org.omg.CORBA.Any a, Port[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static Port[] extract(org.omg.CORBA.Any a) {
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    return read(a.create_input_stream());
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "PortList_t",
              orb.create_sequence_tc(0, PortHelper.type()));
    }
    return typeCode_;
  }

  public static String id() {
    return "IDL:configservice/PortList_t:1.0";
  }

  public static Port[] read(org.omg.CORBA.portable.InputStream istream) {
    Port[] value = null;
    // The element count comes first as an unsigned long, so three ports are stored as 3 followed
    // by three Port encodings, in the same order that write emits them.
    int _len0 = istream.read_ulong();
    value = new Port[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = PortHelper.read(istream);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream,
          Port[] value) {
    ostream.write_ulong(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      PortHelper.write(ostream, value[_i0]);
  }

}
