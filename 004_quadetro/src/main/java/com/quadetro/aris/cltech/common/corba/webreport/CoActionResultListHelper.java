/*
 * Marshals an unbounded sequence of CoActionResult values to and from CORBA streams and Any
 * values, handing each element to CoActionResultHelper. insert writes the array into a scratch
 * output stream and loads the Any from that stream's input view under this alias TypeCode. extract
 * checks type equivalence first and then reads. The TypeCode is built on first use and kept in a
 * static field shared by all callers.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoActionResultListHelper
{
  /**
   * Cached alias TypeCode, null until the first type() call.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[] extract(org.omg.CORBA.Any a) {
    // A mismatched Any, such as one holding a single CoActionResult rather than a list, fails here
    // with BAD_OPERATION before any bytes are read.
    if (!a.type().equivalent(type()))
      throw new org.omg.CORBA.BAD_OPERATION();
    org.omg.CORBA.portable.InputStream in = a.create_input_stream();
    return read(in);
  }
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_alias_tc(id(), "CoActionResultList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webreport.CoActionResultHelper.type()));
    }
    return typeCode_;
  }
  public static String id() {
    return "IDL:webreport/CoActionResultList:1.0";
  }
  public static com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[] read(org.omg.CORBA.portable.InputStream in)
  {
    // The count comes first and the elements follow, so read has to consume them in exactly the
    // order write produced them.
    int size = in.read_ulong();
    com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[] list = new com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[size];
    for (int i=0;i<size;i++){
      list[i] = com.quadetro.aris.cltech.common.corba.webreport.CoActionResultHelper.read(in);
    }
    return list;
  }
  public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webreport.CoActionResult[] s)
  {
    int size = s.length;
    out.write_ulong(size);
    for (int i=0;i<size;i++){
        com.quadetro.aris.cltech.common.corba.webreport.CoActionResultHelper.write(out, s[i]);
      }
  }
}
