/*
 * Marshals a Member array as the CORBA sequence aliased DataList_t, writing a count and then each
 * element through MemberHelper, and reading them back in the same order. type() builds the alias
 * TypeCode once and keeps it in typeCode_. insert and extract use that TypeCode to tag or check an
 * Any, so read and write must stay exact mirror images.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public final class DataList_tHelper
{
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any any, Member[] data)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    write(os, data);
    org.omg.CORBA.portable.InputStream _input = os.create_input_stream();
    // The written bytes are read back into the Any along with the alias TypeCode, so a later
    // extract finds an equivalent type.
    any.read_value(_input, type());
  }

  public static Member[] extract(org.omg.CORBA.Any any)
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
      // A sequence bound of 0 means the sequence is unbounded.
      typeCode_ = 
        orb.create_alias_tc(
        id(),
        "DataList_t",
        orb.create_sequence_tc(0, MemberHelper.type())
        );
    }
    return typeCode_;
  }
  public static String id() { return "IDL:winpersistenceservice/DataList_t:1.0"; }

  public static Member[] read(org.omg.CORBA.portable.InputStream input) {
    Member[] value = null;
    // The ulong count fixes the array size: a count of 3 leads to three MemberHelper.read calls,
    // and 0 gives an empty array.
    int _len0 = input.read_ulong();
    value = new Member[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = MemberHelper.read(input);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream output, Member[] value) {
    // value must not be null, because its length is written first.
    output.write_ulong(value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      MemberHelper.write(output, value[_i0]);
  }
}
