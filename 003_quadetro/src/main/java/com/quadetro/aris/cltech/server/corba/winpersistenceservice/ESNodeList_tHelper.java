/*
 * Marshals a VESNode array as the CORBA sequence aliased ESNodeList_t, writing an element count
 * and then each node through VESNodeHelper, and reading them back in that order. type() builds the
 * alias TypeCode once, caches it in typeCode_, and reuses it for insert and extract, so read and
 * write must match exactly.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class ESNodeList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, VESNode[] data)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, data);
    org.omg.CORBA.portable.InputStream _input = os.create_input_stream();
    // The Any is reloaded from the stream just written and tagged with the alias TypeCode, which
    // is what extract checks later.
    any.read_value(_input, type());
  }

  public static VESNode[] extract(org.omg.CORBA.Any any)
  {
    // An Any holding any other type is rejected with BAD_OPERATION before anything is read.
    if (any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream input = any.create_input_stream();
      return read(input);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // A sequence bound of 0 makes the node list unbounded.
      typeCode_ = 
        orb.create_alias_tc(
        id(),
        "ESNodeList_t",
        orb.create_sequence_tc(0, VESNodeHelper.type())
        );
    }
    return typeCode_;
  }
  public static String id() { return "IDL:winpersistenceservice/ESNodeList_t:1.0"; }

  public static VESNode[] read(org.omg.CORBA.portable.InputStream input) {
    VESNode[] value = null;
    // The count read first sizes the array: 2 means two VESNodeHelper.read calls, and 0 returns an
    // empty array.
    int _len0 = input.read_ulong();
    value = new VESNode[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VESNodeHelper.read(input);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, VESNode[] value) {
    // A null array cannot be written, because its length is needed first.
    output.write_ulong(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VESNodeHelper.write(output, value[_i0]);
  }
}
